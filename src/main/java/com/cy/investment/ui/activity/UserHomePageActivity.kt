/*
 * Shows a user's home page, either another user's or the logged-in user's own. initView reads the
 * USER_ID extra into the view model, sets up three tabbed fragment pages and listens for cover
 * changes. Observers are registered only in onRequestSuccess. The userId observer chooses own-page
 * or other-page mode, builds the toolbar and starts the profile fetch, and the hisInfo observer
 * then renders the header. Follow, block and cover callbacks change fields of the hisInfo object
 * in place, so later reads see the new values, but only the cover path re-notifies observers.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentPagerAdapter
import coil.load
import coil.transform.CircleCropTransformation
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.base.ScrollableFragment
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.ActivityUserHomePageBinding
import com.cy.investment.ui.fragment.HisCircleFragment
import com.cy.investment.ui.fragment.HisOriginalFragment
import com.cy.investment.ui.fragment.HisRetweetFragment
import com.cy.investment.ui.viewmodel.UserHomePageViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class UserHomePageActivity :
    BaseActivity<UserHomePageViewModel, ActivityUserHomePageBinding>() {
    /**
     * Set to true only on the user's own page and passed to initBack, which then hides the more
     * action.
     */
    var hideMore: Boolean = false
    /**
     * Replaced by the own-page title before the toolbar is built in the userId observer.
     */
    var title: String = "TA的主页"
    /**
     * A var because the own page swaps in a list of the same length; its size drives getCount and
     * offscreenPageLimit.
     */
    private var titles = arrayOf("TA的原发", "TA的转发", "TA建的圈子")
    /**
     * Created once per activity; getItem indexes this array, so its order must match titles.
     */
    private val fragments = arrayOf<ScrollableFragment<out BaseViewModel, out ViewDataBinding>>(
        HisOriginalFragment(),
        HisRetweetFragment(),
        HisCircleFragment()
    )

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the extra is absent; the userId observer in onRequestSuccess reacts to this
        // value.
        mViewModel.userId.value = intent.extras?.getString("USER_ID")
        // With this behavior only the visible page reaches the resumed state.
        mBind.viewpager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = titles.size

            override fun getPageTitle(position: Int) = titles[position]

        }
        mBind.tabLayout.setupWithViewPager(mBind.viewpager)
        // With three pages, a limit of 3 keeps every page alive once it has been created, so
        // switching tabs does not rebuild them.
        mBind.viewpager.offscreenPageLimit = titles.size
        // Bound to this activity's lifecycle, so the "changeCover" observer is removed on
        // destroy; the payload is cast to String.
        LiveEventBus.get<Any>("changeCover").observe(this) {

            // Runs only if the profile has loaded; reassigning the same object re-notifies hisInfo
            // observers, which redraw the header with the new cover.
            mViewModel.hisInfo.value?.run {
                data.cover_img = it as String
                mViewModel.hisInfo.value = this
            }
            // Loads the cover even when hisInfo is still null, so the background changes at once.
            mBind.userHomePageBg.load(it) {
                crossfade(true)
            }
        }
    }

    /**
     * Any black_status other than 0, including a null hisInfo, counts as blocked. For example,
     * black_status 1 shows "取消拉黑", and a click calls removeBlackname.
     */
    internal fun more() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.layout_pull_black, null)
        dialog.setContentView(view)
        dialog.show()
        val pullBlackName = view.findViewById<TextView>(R.id.pull_black)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        pullBlackName.text =
            if (mViewModel.hisInfo.value?.black_status != 0) "取消拉黑" else "拉黑"
        pullBlackName.setOnClickListener {
            if (mViewModel.hisInfo.value?.black_status != 0) {
                // On success the flag is changed in place without reposting hisInfo, so only the
                // next opening of this sheet reflects the new state.
                mViewModel.removeBlackname {
                    mViewModel.hisInfo.value?.run {
                        black_status = 0
                    }

                    dialog.cancel()
                    toast("已取消拉黑")
                }
            } else {
                mViewModel.setBlackname {
                    mViewModel.hisInfo.value?.run {
                        black_status = 1
                    }

                    dialog.dismiss()
                    toast("已拉黑")
                }
            }
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * One handler serves all eight views; when the user is not logged in, any of them opens
     * WXLoginActivity instead.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.attention, mBind.sendMsg, mBind.ivUserAvatar, mBind.changeCover,
            mBind.importantPerson, mBind.importantPersonTitle, mBind.fan, mBind.fanTitle
        ) {
            if (SP.isLogin()) {
                when (it.id) {
                    mBind.attention.id -> {

                        // A nonzero or missing status is treated as followed, so a click
                        // unfollows. The button is restyled here because the changed status is not
                        // reposted.
                        if (mViewModel.hisInfo.value?.status != 0) {
                            mViewModel.delFollow {
                                mViewModel.hisInfo.value?.run {
                                    status = 0
                                }
                                mBind.attention.text = "关注"
                                mBind.attention.setTextColor(getColorExt(R.color.colorWhite))
                                mBind.attention.setBackgroundResource(R.drawable.bg_orange_corners_radius)
                            }
                        } else {
                            mViewModel.getFollow {
                                mViewModel.hisInfo.value?.run {
                                    status = 1
                                }
                                mBind.attention.text = "已关注"
                                mBind.attention.setTextColor(getColorExt(R.color.colorBlackGry))
                                mBind.attention.setBackgroundResource(R.drawable.bg_grey_corners_radius)
                            }
                        }
                    }
                    mBind.sendMsg.id -> {
                        val bundle = Bundle()
                        // The nickname is null if the profile has not loaded yet.
                        bundle.putString("USER_ID", mViewModel.userId.value)
                        bundle.putString("USER_NAME", mViewModel.hisInfo.value?.data?.nickname)
                        toStartActivity(MessageDetailActivity::class.java, bundle)
                    }
                    mBind.ivUserAvatar.id -> {
                        XPopup.Builder(this@UserHomePageActivity).asImageViewer(
                            mBind.ivUserAvatar,
                            mViewModel.hisInfo.value?.data?.img,
                            SmartGlideImageLoader()
                        ).show()
                    }
                    mBind.changeCover.id -> {
                        val bundle = Bundle()
                        // Passes the current cover URL, which may be null before the profile
                        // loads.
                        bundle.putString("cover", mViewModel.hisInfo.value?.data?.cover_img)
                        toStartActivity(ChangeCoverActivity::class.java, bundle)
                    }
                    mBind.importantPerson.id, mBind.importantPersonTitle.id -> {
                        val bundle = Bundle()
                        // Uses the id from the loaded profile rather than userId, so it is null
                        // until hisInfo arrives.
                        bundle.putString("USER_ID", mViewModel.hisInfo.value?.data?.id)
                        toStartActivity(MyAttentionUsersActivity::class.java, bundle)
                    }
                    mBind.fan.id, mBind.fanTitle.id -> {
                        val bundle = Bundle()
                        bundle.putString("USER_ID", mViewModel.hisInfo.value?.data?.id)
                        toStartActivity(MyFansActivity::class.java, bundle)
                    }
                }
            } else {
                toStartActivity(WXLoginActivity::class.java)
            }

        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // LiveData delivers the current value on registration, so this runs once the request
        // succeeds and again on each later userId change.
        mViewModel.userId.observe(this@UserHomePageActivity) {
            // Viewing the logged-in user's own homepage
            if (it == SP.getUserId()) {
                title = "我的主页"
                // Same length as the default titles, so getCount and offscreenPageLimit stay
                // valid. The adapter reads this field each time it is asked for a page title,
                // and the tabs ask again when told the adapter changed.
                titles = arrayOf("我的原发", "我的转发", "我建的圈子")
                // Makes the tab layout re-read getPageTitle and pick up the own-page titles.
                mBind.viewpager.adapter?.notifyDataSetChanged()
                hideMore = true
                mBind.sendMsg.gone()
                mBind.attention.gone()
            } else {
                mBind.changeCover.gone()
            }
            // Built only after title and hideMore are decided for this user.
            mToolbar.initBack(
                title,
                hideMore = hideMore,
                onBack = {
                    finish()
                },
                onMore = {
                    more()
                }
            )
            // The fetched profile is expected to arrive through hisInfo, whose observer renders
            // it.
            mViewModel.getHisInfo_2()
        }

        mViewModel.hisInfo.observe(this) {
            mBind.hisInfo = it
            // Broadcasts the avatar and nickname to any bus subscribers on each profile update.
            LiveEventBus.get<String>("avatar_img").post(it.data.img)
            LiveEventBus.get<String>("nickname").post(it.data.nickname)
            // For example, a style of "价值" and a faction of "派" give "价值的派". If both are empty the
            // view is hidden; if only one is set, it is shown alone.
            when {
                it.data.invest_style.isEmpty() && it.data.faction.isEmpty() -> {
                    mBind.userInvestmentStyle.gone()
                }

                it.data.invest_style.isNotEmpty() && it.data.faction.isNotEmpty() -> {
                    mBind.userInvestmentStyle.text = "${it.data.invest_style}的${it.data.faction}"
                }
                else -> {
                    mBind.userInvestmentStyle.text = "${it.data.invest_style}${it.data.faction}"
                }
            }
            mBind.ivUserAvatar.load(it.data.img) {
                placeholder(R.mipmap.ic_default_avatar)
                error(R.mipmap.ic_default_avatar)
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            mBind.userHomePageBg.load(it.data.cover_img) {
                crossfade(true)
            }

            // Uses the same status rule and styling as the follow click: 0 shows "关注" on orange,
            // and any other value shows "已关注" on grey.
            if (it.status == 0) {
                mBind.attention.text = "关注"
                mBind.attention.setTextColor(getColorExt(R.color.colorWhite))
                mBind.attention.setBackgroundResource(R.drawable.bg_orange_corners_radius)
            } else {
                mBind.attention.text = "已关注"
                mBind.attention.setTextColor(getColorExt(R.color.colorBlackGry))
                mBind.attention.setBackgroundResource(R.drawable.bg_grey_corners_radius)
            }
        }
    }

    /**
     * After the base handling, shows the request's error message as a toast.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
    }

}
