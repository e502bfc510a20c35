/*
 * Shows one circle's home page, taking the circle from a link's owner_user_id and circle_id query
 * parameters or from a parcelable "circle" extra and storing it in the view model's circle
 * LiveData. In onRequestSuccess, each change of circle fetches details, and each circleDetail
 * emission fills the header, sets the post button's visibility and installs a three-tab pager.
 * LiveEventBus events from other screens patch fields of the cached detail, and an "exit_circle"
 * event closes the page. A bottom sheet offers subscribing, leaving or settings depending on
 * owner_status, and every way out goes through finishPage.
 */
package com.cy.investment.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import coil.load

import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.app.ext.initBack
import com.cy.investment.data.response.Circle
import com.cy.investment.databinding.ActivityCircleHomeAddedBinding
import com.cy.investment.databinding.CircleContentFragmentBinding
import com.cy.investment.ui.fragment.CircleContentFragment
import com.cy.investment.ui.fragment.CircleEssenceFragment
import com.cy.investment.ui.fragment.LeadersGuestsFragment
import com.cy.investment.ui.viewmodel.CircleDetailViewModel
import com.cy.investment.ui.viewmodel.CircleHomeAddedViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.base.MvvmHelper
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.net.LoadStatusEntity

class CircleHomeAddedActivity : BaseActivity<CircleHomeAddedViewModel, ActivityCircleHomeAddedBinding>() {

    private var TAG = CircleHomeAddedActivity::class.java.simpleName

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(getString(R.string.app_name), hideMore = true, onBack = {
            finishPage()
        })


        val uri = (intent).data

        Log.i(TAG, "onCreate get data uri: $uri")
        // Both parameters must be present. The Circle is built positionally with only circle_id
        // (second argument) and owner_user_id (tenth) filled, so reordering the Circle constructor
        // would silently swap fields.
        if (uri != null && uri.getQueryParameter("owner_user_id") != null && uri.getQueryParameter("circle_id") != null) {
            val uri_string = uri.toString()

            // A link without either query parameter falls back to the "circle" extra below.
            val owner_user_id = uri.getQueryParameter("owner_user_id")!!
            val circle_id = uri.getQueryParameter("circle_id")!!
            // This value is set before any observer exists. LiveData hands its current value to an
            // observer when it becomes active, so the circle observer added in onRequestSuccess
            // still triggers the first detail fetch.
            mViewModel.circle.value = Circle("", circle_id, "", 0, "", "", "", "", 0, owner_user_id, "")
        } else {
            mViewModel.circle.value = intent.extras?.getParcelable<Circle>("circle")
        }

        // The Int events change the detail object in place without reassigning the LiveData, so
        // nothing re-renders. The new values only matter to later reads, such as the fab rule on
        // the next emission or the settings bundle. If no detail has loaded yet, the update is
        // dropped.
        LiveEventBus.get<Int>("circler_talk").observe(this) {
            val cw = mViewModel.circleDetail.value?.data
            cw?.circler_talk =it
        }
        LiveEventBus.get<Int>("open_status").observe(this) {
            val cw = mViewModel.circleDetail.value?.data
            cw?.open_status =it
        }

        LiveEventBus.get<Int>("new_join").observe(this) {
            val cw = mViewModel.circleDetail.value?.data
            cw?.new_join =it
        }
        // Unlike the Int events, this one re-sets the same object, so every circleDetail observer
        // runs again, rebuilding the header, fab and pager.
        LiveEventBus.get<String>("img").observe(this) {
            val value = mViewModel.circleDetail.value
            if (value != null) {
                value.data.img = it
                mViewModel.circleDetail.value = value
            }
        }



    }

    /**
     * Only a link carrying both parameters changes the circle here; otherwise the current circle
     * stays. Setting the value fires the circle observer, which fetches details for the new id.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val uri = (intent)?.data

        Log.i(TAG, "onCreate get data uri: $uri")
        if (uri != null && uri.getQueryParameter("owner_user_id") != null && uri.getQueryParameter("circle_id") != null) {
            val uri_string = uri.toString()

            val owner_user_id = uri.getQueryParameter("owner_user_id")!!
            val circle_id = uri.getQueryParameter("circle_id")!!
            mViewModel.circle.value = Circle("", circle_id, "", 0, "", "", "", "", 0, owner_user_id, "")
        }
    }


    /**
     * The title count drives both getCount and offscreenPageLimit, and titles[i] labels
     * fragments[i], so the two arrays must match in length and order.
     */
    val titles = arrayOf("全部", "圈主和嘉宾", "精华")

    val fragments = arrayOf<BaseFragment<CircleDetailViewModel, CircleContentFragmentBinding>>(
        CircleContentFragment("/apps/api/circleapi?"),
        LeadersGuestsFragment("/apps/api/circleapi/get_circle_owner?"),
        CircleEssenceFragment("/apps/api/circleapi/get_essence?")
    )

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.circle.observe(this) {
            mViewModel.getCircleDetail_2()
        }

        mViewModel.circleDetail.observe(this) { circleDetail ->
            mBind.ivCircleBg.load(circleDetail.data.circle_imgbg) {
                crossfade(true)
            }
            mBind.circleTitle.text = circleDetail.data.title
            mBind.userName.text = circleDetail.data.nickname
            mToolbar.setTitle(circleDetail.data.title)

            mBind.ivMore.setOnClickListener {
                circleSet()
            }

            mBind.fab.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("CIRCLE_ID", mViewModel.circle.value?.id)
                // The circle id comes from circle, not from the loaded detail, and is sent with
                // request code 1000.
                toStartActivity(PostActivity::class.java, 1000, bundle)
            }
            // Example: with black_status 0, circler_talk 1 and owner_status 3, the button is
            // hidden. With circler_talk 0, it shows for any owner_status. With black_status 1, it
            // is always hidden.
            if (circleDetail.data.black_status==1){
                mBind.fab.gone()

            }else {
                if (circleDetail.data.circler_talk == 1) {
                    when (circleDetail.owner_status) {
                        0 -> {
                            mBind.fab.gone()
                        }
                        1 -> {
                            mBind.fab.visible()
                        }
                        2 -> {
                            mBind.fab.visible()
                        }
                        3 -> {
                            mBind.fab.gone()
                        }
                        else -> {
                            mBind.fab.gone()
                        }
                    }

                } else {
                    mBind.fab.visible()
                }
            }


            // A new adapter is set on every emission. The limit of 3 keeps all pages alive, while
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible one.
            mBind.viewPager.adapter =
                object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getItem(position: Int): Fragment {
                        return fragments[position]
                    }

                    override fun getCount(): Int {
                        return titles.size
                    }

                    override fun getPageTitle(position: Int): CharSequence? {
                        return titles[position]
                    }
                }
            mBind.tableLayout.setupWithViewPager(mBind.viewPager)
            mBind.viewPager.offscreenPageLimit = titles.size
        }

        LiveEventBus.get<Int>("exit_circle").observe(this) {
            finish()
        }



    }

    fun circleSet() {
        val dialog = BottomSheetDialog(this)

        val inflate = LayoutInflater.from(this).inflate(R.layout.layout_circle_set, null)

        dialog.setContentView(inflate)
        dialog.show()
        val setup = inflate.findViewById<TextView>(R.id.setup)
        //订阅
        val mSubscription = inflate.findViewById<TextView>(R.id.subscription)
        //退圈
        val mQuitCircle = inflate.findViewById<TextView>(R.id.quit)
        val mCancel = inflate.findViewById<TextView>(R.id.cancel)

        // Owner statuses 0 and 3 hide settings, while 1 and 2 hide quitting, matching the fab
        // grouping. Any other value or a missing detail shows every option.
        when (mViewModel.circleDetail.value?.owner_status) {
            0 -> {
                setup.gone()
            }
            1 -> {
                mQuitCircle.gone()
            }
            2 -> {
                mQuitCircle.gone()
            }
            3 -> {
                setup.gone()
            }
        }

        //订阅状态
        mSubscription.text = if (mViewModel.circleDetail.value?.data?.sub_status == "0") {
            "订阅圈子"
        } else {
            "取消订阅"
        }

        // The dialog is cancelled right after any click, before the async subscription or quit
        // callbacks return.
        setOnclickNoRepeat(mSubscription, mQuitCircle, setup, mCancel, block = {
            when (it.id) {
                mSubscription.id -> {
                    // The callback gets the new status, where 0 means unsubscribed. It is stored
                    // back as a string, so with "0" the next dialog labels the button as
                    // subscribe, and after subscribing (1) it labels it as cancel.
                    mViewModel.subscription(mViewModel.circleDetail.value?.data?.sub_status) {
                        if (it == 0) toast("取消成功") else toast("订阅成功")
                        mViewModel.circleDetail.value?.data?.sub_status = it.toString()
                    }
                }
                mQuitCircle.id -> {
                    // After a successful quit, the broadcast lets other screens react. This page
                    // finishes both directly and through its own exit_circle observer.
                    mViewModel.quitCircle() {
                        LiveEventBus.get<Int>("exit_circle").post(1)
                        toast("操作成功")
                        finish()
                    }
                }
                setup.id->{

                    val bundle = Bundle()
                    // The whole cached detail is passed, including any fields patched in place by
                    // the LiveEventBus observers.
                    bundle.putParcelable("CIRCLE_DETAIL",mViewModel.circleDetail.value)

                    toStartActivity(CircleSetUpActivity::class.java,bundle)
                }
            }
            dialog.cancel()
        })

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only an error whose message equals this exact text is toasted and closes the page; this
        // override does nothing for other errors.
        if (loadStatus.errorMessage.equals("还没建圈子")) {
            toast(loadStatus.errorMessage)
            finish()
        }
    }

    /**
     * Hardware back takes the same route as the toolbar arrow.
     */
    override fun onBackPressed() {
        finishPage()
    }

    /**
     * HomeActivity is started first only when MvvmHelper.isOpen() returns false. RESULT_OK is set
     * on every exit, whichever way it is taken.
     */
    private fun finishPage() {
        if (!MvvmHelper.isOpen()) {
            toStartActivity(HomeActivity::class.java)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }
}
