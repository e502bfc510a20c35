/*
 * Shows the logged-in user's own list in a vertical RecyclerView that loads further pages on
 * pull-up but cannot be pulled down to refresh. Two event-bus channels scroll the list to the top
 * and reload the first page through onRefreshUI: one carries a new avatar and nickname, the other
 * announces an added item. A first-page load runs only when SP reports a login and the adapter
 * holds both avatar and nickname; if SP reports no login, the empty state is shown.
 * onRequestSuccess connects the ViewModel: a userId change runs onLoadRetry, and listData is
 * handed to the adapter.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.cy.investment.app.base.ScrollableFragment
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.MyPrimaryFragmentBinding
import com.cy.investment.ui.adapter.MyPrimaryAdapter
import com.cy.investment.ui.viewmodel.MyPrimaryViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity

class MyPrimaryFragment : ScrollableFragment<MyPrimaryViewModel, MyPrimaryFragmentBinding>() {
    companion object {
        fun newInstance(): MyPrimaryFragment {
            return MyPrimaryFragment()
        }
    }

    private val myPrimaryAdapter by lazy { MyPrimaryAdapter(mViewModel, mutableListOf()) }

    var hasRefreshedAfterLogin:Boolean=false

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.userId.value= SP.userId

        //监听更新头像和昵称
        LiveEventBus.get<String>("avatar_and_nickname_me")
            .observe(mActivity){ x->
                mBind.recyclerView.scrollToPosition(0)
                // The message must split into exactly two comma-separated parts. For example,
                // "a.png,Tom" sets avatar "a.png" and nickname "Tom", while a nickname that itself
                // contains a comma gives three parts, and the message is ignored.
                if (x.split(",").size==2){
                    val avatar:String=x.split(",")[0]
                    val nickname:String=x.split(",")[1]
                    myPrimaryAdapter.avatar=avatar
                    myPrimaryAdapter.nickname=nickname

                    mViewModel.userId.value= SP.userId

                    onRefreshUI()
                }
            }

        // observeSticky also delivers the last message posted before subscribing, so an item added
        // before this fragment was created still causes a reload.
        LiveEventBus.get<String>("addMsg")
            .observeSticky(mActivity){ x->
                mBind.recyclerView.scrollToPosition(0)
                onRefreshUI()
            }

        // With refresh disabled, the first page is loaded again only by the event handlers, by
        // onLoadRetry, or by the userId observer.
        mBind.listSmartRefresh.loadMore{
            mViewModel.getList(false)//地址回调，每次加载的时候调用这个viewModel的方法
        }.setEnableRefresh(false)

        mBind.recyclerView.vertical().adapter=myPrimaryAdapter
        myPrimaryAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                // The empty state is shown whenever a full data change leaves the adapter with no
                // items.
                if (myPrimaryAdapter.data.size==0){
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
            myPrimaryAdapter.loadListSuccess(it,mBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of this request feed the list's error state; failures of any other request
        // leave the list untouched.
        if (loadStatus.requestCode == "/apps/api/fupanapi/mynote") {
            myPrimaryAdapter.loadListError(loadStatus,mBind.listSmartRefresh)
        }
    }

    override fun onLoadRetry() {

        // The loading state is shown before the avatar and nickname check, so if either is still
        // null, loading stays on screen until an avatar message arrives.
        if(SP.isLogin()){
            showLoadingUi()
            //avatar and nickname and userId and isLogin可能还没来得及赋值
            if(myPrimaryAdapter.avatar!=null&&myPrimaryAdapter.nickname!=null){
                mViewModel.getList(true,true)
            }

        }else{
            showEmptyUi()
        }
    }

    /**
     * This makes the same checks as onLoadRetry without showing the loading state, so the current
     * rows stay visible while the first page reloads.
     */
    private fun onRefreshUI(){
        //avatar and nickname and userId and isLogin可能还没来得及赋值
        if(SP.isLogin()){
            if(myPrimaryAdapter.avatar!=null&&myPrimaryAdapter.nickname!=null){
                mViewModel.getList(true,true)
            }

        }else{
            showEmptyUi()
        }
    }

    override fun onResume() {
        super.onResume()

        // The login check is repeated on every resume, so a logout made elsewhere leaves this list
        // in its empty state.
        if(!SP.isLogin()) showEmptyUi()
    }
}
