/*
 * Lets the user pick up to nine images, compresses and uploads each one, and then posts them with
 * a circle id. A new pick replaces selectPhotos and clears uploadImgs and viewPhotos. compression
 * then rebuilds viewPhotos as the chosen photos followed by an "add" tile and hands that list to
 * mAdapter. Each successful upload adds an entry to uploadImgs, and the toolbar button joins those
 * values into the post.
 */
package com.cy.investment.ui.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.callback.OnChooseImageListener
import com.cy.investment.app.ext.fileProviderAuthority
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.AndroidBug5497Workaround
import com.cy.investment.app.util.GlideEngine
import com.cy.investment.databinding.ActivityPostBinding
import com.cy.investment.ui.adapter.ChooseImageAdapter
import com.cy.investment.ui.viewmodel.PostViewModel
import com.forjrking.lubankt.Luban
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.grid
import com.lc.mvvmhelper.ext.logD
import com.lc.mvvmhelper.ext.toast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import org.apache.commons.lang3.StringUtils
import java.io.File

class PostActivity :
	BaseActivity<PostViewModel, ActivityPostBinding>() {
	/**
	 * Maps each chosen photo to the path returned by its upload. An entry appears only after that
	 * photo's upload succeeds, and entries keep the order in which they were added.
	 */
	val uploadImgs = linkedMapOf<Photo, String>() // 上传
	var selectPhotos = ArrayList<Photo>() // 选择相册列表
	/**
	 * Holds the chosen photos plus a trailing "add" tile. The tile is always last, which is why
	 * preview drops the final item.
	 */
	var viewPhotos = ArrayList<Photo>() // 展示列表
	private val mAdapter: ChooseImageAdapter by lazy { ChooseImageAdapter() }

	override fun initView(savedInstanceState: Bundle?) {
		// The right button joins the upload paths. For example, the values text "[a, b]" has its
		// brackets stripped and its spaces removed, giving "a,b". That string goes to post with a
		// success callback that toasts, broadcasts on refresh_new_data and closes the screen.
		mToolbar.initBack(
			"发帖",
			hideMore = true,
			hideMenuWitBg = false,
			rightBtnTitle = "发布",
			onBack = {
				finish()
			},
			onMenuWithBg = {
				val strip = StringUtils.strip(uploadImgs.values.toString(), "[]")
				mViewModel.post(strip.replace(" ", ""),
					{
						toast("发布成功")
						// Posts "1" on the refresh_new_data channel for any observer of it.
						LiveEventBus.get<String>("refresh_new_data").post("1")
						finish()
					})
			},
		)
		AndroidBug5497Workaround.assistActivity(this)
		mBind.vm = mViewModel
		val circlre_id = mViewModel.circlre_id
		// The circle id comes from the CIRCLE_ID extra and stays null when that extra is absent.
		circlre_id.value = intent.extras?.getString("CIRCLE_ID")
		// Seeds the grid with only a placeholder "add" photo that has an empty Uri and no real
		// image data.
		viewPhotos.add(
			Photo(
				"add",
				Uri.parse(""),
				"",
				0L,
				0,
				0,
				0,
				0L,
				0L,
				"add"
			)
		)
		mBind.recyclerView
			.grid(4)
			.adapter = mAdapter
		mAdapter.setNewInstance(viewPhotos)
		mAdapter.setCallback(object : OnChooseImageListener {
			override fun add() {
				// Opens the album with video, puzzle and clean menus off, at most nine picks, and
				// the current selection pre-checked.
				EasyPhotos.createAlbum(
					this@PostActivity,
					true,
					false,
					GlideEngine.newInstance()
				)
					.setFileProviderAuthority(fileProviderAuthority)
					.setPuzzleMenu(false)
					.setCleanMenu(false)
					.setVideo(false)
					.setCount(9)
					.setSelectedPhotos(selectPhotos)
					.start(object : SelectCallback() {
						override fun onResult(
							photos: ArrayList<Photo>?,
							isOriginal: Boolean
						) {
							// A new result replaces the whole selection, so all three collections
							// are cleared before compression rebuilds them.
							selectPhotos.clear()
							uploadImgs.clear()
							viewPhotos.clear()
							if (photos != null) {
								selectPhotos.addAll(photos)
							}
							compression()
						}

						override fun onCancel() {
						}
					})
			}

			override fun remove(position: Int, photo: Photo) {
				// Dropping the photo from selectPhotos stops it from being pre-checked the next
				// time the album opens, and dropping its upload keeps it out of the post.
				selectPhotos.remove(photo)
				uploadImgs.remove(photo)
				mAdapter.removeAt(position)
			}

			override fun preview(view: ImageView, position: Int, recyclerView: RecyclerView) {
				// Opens a full-screen viewer over the chosen images only, with the last "add" tile
				// dropped so viewer indices match grid positions. As the viewer pages, it takes
				// the grid child at that index as the view to return to.
				XPopup.Builder(this@PostActivity)
					.asImageViewer(
						view,
						position,
						viewPhotos.dropLast(1).map { it.uri },
						false,
						true,
						-1,
						-1,
						-1,
						true,
						Color.rgb(32, 36, 46),
						{ popupView, i ->
							val childAt = recyclerView.getChildAt(i)
							popupView.updateSrcView(childAt as ImageView)
						},
						SmartGlideImageLoader(R.mipmap.ic_placeholder),
						null
					).show()
			}
		})
		circlre_id.observe(this) {
			logD(it)
		}
	}

	fun compression() {
		// Starts one asynchronous compression per photo. The grid refresh at the last index runs
		// as soon as that compression is launched, not after any compression or upload has
		// finished.
		selectPhotos.forEachIndexed { index, photo ->
			Luban.with(this@PostActivity)
				.load(photo.uri)
				.compressObserver {
					setOnSuccess { file: File ->
						val file = file.toUri()
						// 上传
						// Each path is kept under its photo while the photo is still chosen, so a
						// removed photo or one from an earlier pick is not posted.
						mViewModel.uploadCircleImg(file) {
							if (photo in selectPhotos) uploadImgs[photo] = it
						}
					}
					// A failed compression only shows its message, and that photo gets no entry in
					// uploadImgs.
					setOnError { ex, _ ->
						toast(ex.message)
					}
				}.launch()
			//触发刷新的时机；
			if (index + 1 == selectPhotos.size) {
				viewPhotos.addAll(selectPhotos)
				viewPhotos.add(
					Photo(
						"add",
						Uri.parse(""),
						"",
						0L,
						0,
						0,
						0,
						0L,
						0L,
						"add"
					)
				)
				mAdapter.setNewInstance(viewPhotos)
				mAdapter.notifyDataSetChanged()
			}
		}
	}
}
