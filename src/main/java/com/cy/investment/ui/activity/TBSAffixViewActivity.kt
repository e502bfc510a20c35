/*
 * Shows a document attachment in the Tencent TBS reader view after downloading it to app storage.
 * Start-up runs in order: the storage permission is requested, then the X5 core is checked or
 * initialised, with the result arriving as a Boolean on the "X5App" event channel. Next the reader
 * view is attached and the "affix" extra is put into the view model's annex. The annex observer
 * starts the download, and the localFilePath observer passes the result to displayFile. onDestroy
 * stops the reader and deletes the downloaded copy.
 */
package com.cy.investment.ui.activity

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.widget.RelativeLayout
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.SP
import com.cy.investment.app.util.X5App
import com.cy.investment.databinding.ActivityTbswebViewBinding
import com.cy.investment.ui.viewmodel.TBSAffixViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.dismissLoadingExt
import com.lc.mvvmhelper.ext.logD
import com.lc.mvvmhelper.ext.showLoadingExt
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.permissionx.guolindev.PermissionX
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

/**
 *  @describe 文件查看
 */
class TBSAffixViewActivity : BaseActivity<TBSAffixViewModel, ActivityTbswebViewBinding>() {

    /**
     * Created only once X5 is ready, and stays null if the permission is denied or X5 never
     * reports success, so displayFile must not run before initTbsReaderView.
     */
    private var tbsReaderView: TbsReaderView? = null
    /**
     * Scratch folder passed to the reader as tempPath; it sits on shared external storage, outside
     * the app's own files directory.
     */
    private val tbsReaderTemp: String = Environment.getExternalStorageDirectory().toString() + "/TbsReaderTemp"
    private var mFile: File? = null

    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.initBack("预览文件", hideMore = true, onBack = {
            finish()
        })

        //申请读写内存卡内容的权限
        PermissionX.init(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // If the X5 core is already loaded, the reader is built at once; otherwise the
                    // loading indicator stays up until the "X5App" event below arrives.
                    if (SP.isLoadX5App()) {
                        initTbsReaderView()
                    } else {
                        showLoadingExt()
                        X5App.initX5app(this)
                    }
                } else {
                    toast("您拒绝了读取文件权限，无法查看文件")
                    finish()
                }
            }


        // Takes the X5 initialisation result: true builds the reader and false starts
        // initialisation again, so each failure triggers another attempt.
        LiveEventBus.get<Boolean>("X5App").observe(this) {
            dismissLoadingExt()
            if (it){
                initTbsReaderView()
            }else{
                X5App.initX5app(this)
            }
        }

    }

    private fun initTbsReaderView(){

        tbsReaderView = TbsReaderView(this) { p0, p1, p2 -> }

        tbsReaderView?.layoutParams = android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )

        val rl_params =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        tbsReaderView?.let { mBind.ll.addView(it, rl_params) }


        // Setting annex starts the download through the observer registered in onRequestSuccess;
        // LiveData also replays this latest value to an observer added later.
        mViewModel.annex.value = intent.extras?.getString("affix")

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.annex.observe(this) {

            // Keeps only the text after the last slash, so "files/report.pdf" gives "report.pdf";
            // with no slash, lastIndexOf returns -1 and the whole string is used.
            val options = it.substring(it.lastIndexOf("/") + 1)
            logD(options,"filename")
            val filePath = getExternalFilesDir(null)?.absolutePath + File.separator + options
            mViewModel.downloadFile(filePath)
        }

        mViewModel.localFilePath.observe(this) {

            mFile =  File(it)
            if (mFile!=null) {
                displayFile(mFile!!.path, mFile!!.name)
            }else{
                toast("预览文件失败，请重新尝试")
            }
        }
    }

    private fun displayFile(filePath: String, fileName: String) {

        // mkdir creates only the last folder level; a failure is only logged, and opening
        // continues.
        val mkDir = File(tbsReaderTemp)
        if (!mkDir.exists()) { //创建/TbsReaderTemp文件夹
            Log.d("print", "准备创建/TbsReaderTemp！！")
            if (!mkDir.mkdir()) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！")
            }
        }
        val bundle = Bundle()
        Log.d("print", "filePath" + filePath)
        Log.d("print", "tempPath" + tbsReaderTemp)
        bundle.putString("filePath", filePath)
        bundle.putString("tempPath", tbsReaderTemp)
        // preOpen gets the extension from getFileType; when it returns false the file is not
        // opened and a toast is shown instead.
        val result = tbsReaderView!!.preOpen(getFileType(fileName), false)
        Log.d("print", "查看文档---$result")
        if (result) {
            tbsReaderView!!.openFile(bundle)
        } else {
            toast("查看文档失败，请稍后再试")
        }
    }

    /**
     * Returns the text after the last dot, so "report.v2.pdf" gives "pdf"; an empty name, or one
     * with no dot such as "readme", gives an empty string.
     */
    private fun getFileType(paramString: String): String {
        var str = ""
        if (TextUtils.isEmpty(paramString)) {
            return str
        }
        val i: Int = paramString.lastIndexOf('.')
        if (i <= -1) {
            return str
        }
        str = paramString.substring(i + 1)
        return str
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != tbsReaderView) tbsReaderView!!.onStop()
        if (tbsReaderView != null) {
            if (tbsReaderView != null) tbsReaderView!!.onStop()

        }
        // Removes the downloaded copy kept in mFile; the TbsReaderTemp folder is left in place.
        if (mFile!=null && mFile!!.exists() && mFile!!.isFile) {
            val boo = mFile!!.delete()
            if (boo) {
                Log.d("deleteFile", "删除成功")
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
    }

}
