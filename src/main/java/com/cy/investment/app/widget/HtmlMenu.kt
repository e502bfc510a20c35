/*
 * Shows a bottom popup toolbar that drives a RichEditor: each button either toggles a formatting
 * state or starts a flow that inserts content. onCreate binds the nine buttons and routes each
 * click, by view id, to one private handler. The toggle handlers flip a boolean flag, swap the
 * button's icon between its default and selected image and call the matching editor command. The
 * link handler opens a dialog that can fill in a title through mViewModel before calling
 * insertLink. The image handler lets the user pick a photo, compresses it and passes the resulting
 * file Uri to the registered OnUploadImageListener.
 */
package com.cy.investment.app.widget

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cy.investment.R
import com.cy.investment.app.callback.OnUploadImageListener
import com.cy.investment.app.ext.getFileProviderAuthority
import com.cy.investment.app.util.GlideEngine
import com.cy.investment.app.widget.richeditor.RichEditor
import com.cy.investment.ui.viewmodel.RIRVM
import com.forjrking.lubankt.Luban
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.getCurrentActivity
import com.lc.mvvmhelper.ext.logE
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.textStringTrim
import com.lc.mvvmhelper.ext.toast
import com.lxj.xpopup.core.BottomPopupView

/**
 * The flags below change only when this popup's buttons are tapped, so they follow taps made here
 * rather than the formatting at the editor's cursor.
 */
class HtmlMenu(context: Context, val richEditor: RichEditor, val mViewModel: RIRVM) : BottomPopupView(context) {
    lateinit var buttonBold: ImageView
    lateinit var buttonTextColor: ImageView
    lateinit var buttonImage: ImageView
    lateinit var buttonItalic: ImageView
    lateinit var buttonAlignCenter: ImageView
    lateinit var buttonAlignLeft: ImageView
    lateinit var buttonBgcolor: ImageView
    lateinit var buttonH: ImageView
    lateinit var buttonUrl: ImageView
    /**
     * Each flag starts false and is flipped only by its own handler; it picks the next icon and,
     * for text color and background, the next color to apply.
     */
    var isClickBold = false
    var isRedText = false
    var isItalic = false
    var isAlignCenter = false
    var isAlignLeft = false
    var isYellowBg = false
    /**
     * Stays null until setOnUploadImageListener is called; until then a compressed image is
     * dropped without notice because of the safe call.
     */
    private var onUploadImageListener: OnUploadImageListener? = null
    fun setOnUploadImageListener(onUploadImageListener: OnUploadImageListener) {
        this.onUploadImageListener = onUploadImageListener
    }

    override fun onCreate() {
        super.onCreate()
        buttonBold = findViewById(R.id.button_bold)
        buttonTextColor = findViewById(R.id.button_text_color)
        buttonImage = findViewById(R.id.button_image)
        buttonItalic = findViewById(R.id.button_italic)
        buttonAlignLeft = findViewById(R.id.button_align_left)
        buttonAlignCenter = findViewById(R.id.button_align_center)
        buttonBgcolor = findViewById(R.id.button_bgcolor)
        buttonH = findViewById(R.id.button_h)
        buttonUrl = findViewById(R.id.button_url)
        // The button fields are lateinit, so they must be assigned above before the click routing
        // below reads their ids.
        setOnclickNoRepeat(
            buttonBold, buttonTextColor, buttonImage, buttonItalic,
            buttonAlignLeft, buttonAlignCenter, buttonBgcolor, buttonH,buttonUrl,
        ) {
            when (it.id) {
                buttonBold.id -> {
                    buttonBold()
                }
                buttonTextColor.id -> {
                    buttonTextColor()
                }
                buttonImage.id -> {
                    buttonImage()
                }
                buttonItalic.id -> {
                    buttonItalic()
                }
                buttonAlignLeft.id -> {
                    buttonAlignLeft()
                }
                buttonAlignCenter.id -> {
                    buttonAlignCenter()
                }
                buttonBgcolor.id -> {
                    buttonBgColor()
                }
                buttonH.id -> {
                    buttonH()
                }
                buttonUrl.id -> {
                    buttonUrl()
                }
            }
        }

    }

    /**
     * A new dialog and layout are built on every tap, so the fields start empty each time the link
     * dialog opens.
     */
    private fun buttonUrl() {
        var view = LayoutInflater.from(context).inflate(R.layout.layout_add_url, null)
        val builder = AlertDialog.Builder(context)
            .setView(view)
        val dialog = builder.create()
        // A transparent window background lets the inflated layout's own background and shape show
        // instead of the dialog's default frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Taps outside do not close the dialog; only cancel or a confirm that passes its checks
        // dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        var url = view.findViewById<EditText>(R.id.url)
        var urlTitle = view.findViewById<EditText>(R.id.url_title)
        var parse = view.findViewById<TextView>(R.id.parse)
        var cancel = view.findViewById<TextView>(R.id.tv_cancel)
        var confirm = view.findViewById<TextView>(R.id.tv_confirm)
        setOnclickNoRepeat(parse, cancel, confirm) {
            when (it.id) {
                parse.id -> {
                    // A blank trimmed address shows a toast and sends no request.
                    if (url.textStringTrim() == "") {
                        toast("请输入网址")
                    } else {
                        // The callback writes the returned text into the title field, and the user
                        // can still edit it before confirming.
                        mViewModel.parse(url.textStringTrim()) {
                            urlTitle.setText(it)
                        }
                    }
                }
                cancel.id -> {
                    dialog.dismiss()
                }
                confirm.id -> {
                    // The address is checked before the title, so with both blank only the address
                    // prompt appears.
                    if(url.textStringTrim()==""){
                        toast("请输入网址")
                    }else{
                        if(urlTitle.textStringTrim()==""){
                            toast("请输入标题")
                        }else{
                            richEditor.insertLink(url.textStringTrim(),urlTitle.textStringTrim())
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
        dialog.show()
    }

    private fun buttonH() {
        // Always applies heading level 1; there is no flag or icon change, so repeated taps send
        // the same command.
        richEditor.setHeading(1)
    }

    /**
     * First tap: selected icon and yellow background; second tap: default icon and transparent
     * background, and so on alternately.
     */
    private fun buttonBgColor() {
        if (isYellowBg) {
            buttonBgcolor.setImageResource(
                R.mipmap.ic_richtext_background_default
            )
            richEditor.setTextBackgroundColor(
                getColorExt(R.color.color_transparent))
        } else {
            buttonBgcolor.setImageResource(
                R.mipmap.ic_richtext_background_select
            )
            richEditor.setTextBackgroundColor(
                getColorExt(R.color.colorYellow))
        }
        isYellowBg = !isYellowBg
    }

    private fun buttonAlignCenter() {
        if (isAlignCenter) {
            buttonAlignCenter.setImageResource(
                R.mipmap.ic_richtext_center_align_default
            )
        } else {
            buttonAlignCenter.setImageResource(
                R.mipmap.ic_richtext_center_align_select
            )
        }
        isAlignCenter = !isAlignCenter
        // The flag and icon alternate, but setAlignCenter is called on every tap whatever the flag
        // says.
        richEditor.setAlignCenter()
    }

    private fun buttonAlignLeft() {
        if (isAlignLeft) {
            buttonAlignLeft.setImageResource(
                R.mipmap.ic_richtext_both_sides_default
            )
        } else {
            buttonAlignLeft.setImageResource(
                R.mipmap.ic_richtext_both_sides_select
            )
        }
        isAlignLeft = !isAlignLeft
        // As with centering, the editor command runs on every tap and only the icon alternates.
        richEditor.setAlignLeft()
    }

    private fun buttonItalic() {
        if (isItalic) {
            buttonItalic.setImageResource(
                R.mipmap.ic_richtext_italic_default
            )
        } else {
            buttonItalic.setImageResource(
                R.mipmap.ic_richtext_italic_select
            )
        }
        isItalic = !isItalic
        // setItalic is called on each tap, while the flag only decides which icon is shown.
        richEditor.setItalic()
    }

    private fun buttonTextColor() {
        // When the flag is false the text turns red with the selected icon; when true it goes back
        // to black with the plain icon.
        if (!isRedText) {
            buttonTextColor.setImageResource(
                R.mipmap.ic_richtext_textcolor_select
            )
            richEditor.setTextColor(getColorExt(R.color.colorRed))
        } else {
            buttonTextColor.setImageResource(
                R.mipmap.ic_richtext_textcolor
            )
            richEditor.setTextColor(getColorExt(R.color.colorBlack))
        }
        isRedText = !isRedText
    }

    /**
     * Opens the album with a camera button, using the app's file provider authority so camera
     * shots can be written; the puzzle and clean menus are turned off.
     */
    private fun buttonImage() {
        // arguments: activity, show camera button, use width/height data
        EasyPhotos.createAlbum(
            getCurrentActivity(),
            true,
            false,
            GlideEngine.newInstance()
        )
            .setFileProviderAuthority(getFileProviderAuthority())
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(object : SelectCallback() {
                override fun onResult(photos: java.util.ArrayList<Photo>?,Camera:Boolean) {
                    // Only the first selected photo is compressed; a null list ends here with
                    // nothing uploaded.
                    if (photos == null) return
                    Luban.with().load(photos[0].uri).compressObserver {
                        setOnSuccess {
                            // The compressed output is a File, wrapped as a file-scheme Uri before
                            // being handed to the listener.
                            onUploadImageListener?.onUploadImage(Uri.fromFile(it))
                        }
                        // Compression failures are only logged, so the user sees no message and
                        // nothing is uploaded.
                        setOnError { e, uri ->
                            logE(e.localizedMessage)
                        }
                    }.launch()
                }

                // Closing the picker without a choice leaves the editor and flags as they were.
                override fun onCancel() {

                }
            })
    }

    private fun buttonBold() {
        if (isClickBold) {
            buttonBold.setImageResource(
                R.mipmap.ic_richtext_bold_default
            )
        } else {
            buttonBold.setImageResource(
                R.mipmap.ic_richtext_bold_select
            )
        }
        isClickBold = !isClickBold
        // Bold follows the same pattern: the icon alternates with the flag, and setBold is called
        // each time.
        richEditor.setBold()
    }

    /**
     * Supplies the layout that holds the nine button ids looked up in onCreate.
     */
    override fun getImplLayoutId(): Int = R.layout.layout_html_menu
}
