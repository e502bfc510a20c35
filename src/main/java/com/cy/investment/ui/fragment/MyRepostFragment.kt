/*
 * Shows the logged-in user's own reposts in a vertical RecyclerView that loads further pages on
 * pull-up, with pull-down refresh disabled. An avatar-and-nickname message or an "addRepost"
 * message scrolls the list to the top and reloads the first page through onRefreshUI. That reload
 * runs only when SP reports a login and the adapter already has both avatar and nickname; without
 * a login, the empty state is shown instead. After a successful request, userId changes are routed
 * to onLoadRetry and listData results to the adapter.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.cy.investment.app.base.ScrollableFragment
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.MyRepostFragmentBinding
import com.cy.investment.ui.adapter.MyRepostAdapter
import com.cy.investment.ui.viewmodel.MyRepostViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity

class MyRepostFragment : ScrollableFragment<MyRepostViewModel, MyRepostFragmentBinding>() {

    /**
     * This is the log tag used when an avatar message is received.
     */
    private var TAG=MyRepostFragment::class.java.simpleName

    companion object {
        fun newInstance(): MyRepostFragment {
            return MyRepostFragment()
        }
    }

    private val myRepostAdapter by lazy { MyRepostAdapter(mViewModel, mutableListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.userId.value= SP.userId

        //监听更新头像和昵称
        LiveEventBus.get<String>("avatar_and_nickname_me")
            .observe(mActivity){ x->
                Log.d(TAG, "initView: get avatar_img")
                mBind.recyclerView.scrollToPosition(0)
                // The message is used only when it splits into exactly two comma-separated parts:
                // "a.png,Tom" gives avatar "a.png" and nickname "Tom", while "a.png" alone or a
                // three-part message is ignored.
                if (x.split(",").size==2){
                    val avatar:String=x.split(",")[0]
                    val nickname:String=x.split(",")[1]
                    myRepostAdapter.avatar=avatar
                    myRepostAdapter.nickname=nickname

                    mViewModel.userId.value= SP.userId

                    onRefreshUI()
                }
            }

        // Being sticky, this also replays the most recent repost message posted before
        // subscription, so that earlier repost still triggers a reload.
        LiveEventBus.get<String>("addRepost")
            .observeSticky(mActivity){ x->
                mBind.recyclerView.scrollToPosition(0)
                onRefreshUI()
            }

        // getList(false) is called for each pull-up, while refresh is disabled, so pull-up is the
        // only gesture that loads data.
        mBind.listSmartRefresh.loadMore{
            mViewModel.getList(false)//地址回调，每次加载的时候调用这个viewModel的方法
        }.setEnableRefresh(false)

        mBind.recyclerView.vertical().adapter=myRepostAdapter
        myRepostAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                // An empty adapter after a full data change switches the screen to the empty
                // state.
                if (myRepostAdapter.data.size==0){
                    showEmptyUi()
                }
            }
        })

    }

    override fun onRequestSuccess() {

        mViewModel.userId.observe(this,{
            onLoadRetry()
        })

        mViewModel.listData.observe(this){
            myRepostAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Every request error, whatever its request code, is passed to the list's error state.
        myRepostAdapter.loadListError(loadStatus,mBind.listSmartRefresh)
    }

    override fun onLoadRetry() {

        // The loading state is shown first; if avatar or nickname is still null, no request
        // follows, and loading remains until an avatar message arrives.
        if(SP.isLogin()){
            showLoadingUi()
            //avatar and nickname and userId and isLogin可能还没来得及赋值
            if(myRepostAdapter.avatar!=null&&myRepostAdapter.nickname!=null){
                mViewModel.getList(true,true)
            }

        }else{
            showEmptyUi()
        }
    }
    /**
     * This reloads the first page under the same conditions as onLoadRetry but leaves the current
     * rows on screen rather than showing the loading state.
     */
    private fun onRefreshUI(){
        if(SP.isLogin()){
            //avatar and nickname and userId and isLogin可能还没来得及赋值
            if(myRepostAdapter.avatar!=null&&myRepostAdapter.nickname!=null){
                mViewModel.getList(true,true)
            }

        }else{
            showEmptyUi()
        }
    }

    override fun onResume() {
        super.onResume()

        // Checking the login on each resume shows the empty state after a logout made while this
        // screen was hidden.
        if(!SP.isLogin()) showEmptyUi()
    }

}
