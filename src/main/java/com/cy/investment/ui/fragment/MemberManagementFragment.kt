/*
 * Shows the members of one circle in a pull-to-refresh list with paging and keyword search, and
 * opens a bottom sheet of actions when a row is tapped. The type argument picks the mode: 0 offers
 * admin, guest, blacklist and remove actions for participating members, and any other value offers
 * unblock and remove for blacklisted ones. On every resume the circle id and type are written into
 * the view model, then the list is reloaded, either in full or through the current search. Results
 * reach the list through the observed member LiveData or, for searches, by replacing the adapter
 * data directly.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.databinding.MemberManagementFragmentBinding
import com.cy.investment.ui.adapter.MemberManagementAdapter
import com.cy.investment.ui.viewmodel.MemberManagementViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.hideKeyboard
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation

//成员管理
class MemberManagementFragment() : BaseFragment<MemberManagementViewModel, MemberManagementFragmentBinding>() {
    /**
     * The no-argument primary constructor lets the system re-create the fragment, and this one
     * only fills the arguments bundle; type defaults to 0 when only a circle id is passed.
     */
    constructor(type: Int = 0, circleId: String) : this() { arguments = bundleOf("type" to type, "circleId" to circleId) }

    /** Kept in the arguments, so a fragment that the system re-creates shows the same page. */
    val type: Int get() = requireArguments().getInt("type")
    /**
     * Throws if the fragment has no arguments or the bundle lacks "circleId", because of
     * requireArguments and the non-null assertion.
     */
    val circleId: String get() = requireArguments().getString("circleId")!!


    /**
     * Created once on first use and shared by the list, the search results and both action sheets.
     */
    private val memberManagementAdapter: MemberManagementAdapter by lazy { MemberManagementAdapter() }


    override fun initView(savedInstanceState: Bundle?) {

        mBind.searchBar.setTextHint("搜索成员关键字")
        mBind.searchBar.setSearchBtnVisibility(View.GONE)
        // Pull-to-refresh calls getMember with true and load-more calls it with false; the flag is
        // the only difference between the two requests.
        mBind.listSmartRefresh.refresh {
            mViewModel.getMember(true)

        }.loadMore { mViewModel.getMember(false) }

        mBind.recyclerView.vertical().divider {
            //颜色
            setColor(getColorExt(R.color.colorDivider));
            //大小 参数一：大小，参数二：单位
            setDivider(1)
            setIncludeVisible(false)
            //方向
            setOrientation(DividerOrientation.HORIZONTAL)
            setEndVisible(true)
        }.adapter = memberManagementAdapter


        // Only type 0 opens the participating-member sheet, and every other type opens the
        // blacklist sheet.
        memberManagementAdapter.setOnItemClickListener { _, _, position ->
            if(type==0){
                participating(position)
            }else{
                blacklist(position)
            }
        }

        // Returning true consumes the search key; other editor actions return false and keep their
        // default handling.
        mBind.searchBar.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 按下搜索按钮后要执行的动作
                val keyword = mBind.searchBar.getTextSearch()

                if (keyword.isNullOrBlank()) {
                    toast("请输入用户昵称")
                    return@setOnEditorActionListener true
                }
                // On success the whole adapter list is swapped for a mutable copy of the view
                // model's member data. The keyboard is hidden whether or not the search succeeded.
                mViewModel.getSearchMember(keyword) {
                    if (it) {
                        memberManagementAdapter.setNewInstance(mViewModel.member.value?.data?.toMutableList());
                    }
                    hideKeyboard(mBind.recyclerView)
                }
                true
            } else {
                false
            }
        }

    }
    /**
     * Bottom sheet for a blacklisted member. Each action closes the sheet as soon as its request
     * starts, and the row is removed only when the request's callback runs.
     */
    private fun blacklist(position: Int) {

        val shareDialog = this@MemberManagementFragment.context?.let { BottomSheetDialog(it) }
        val shareV = LayoutInflater.from(context).inflate(R.layout.layout_black, null)
        shareDialog?.setContentView(shareV)
        shareDialog?.show()

        val unmute = shareV.findViewById<TextView>(R.id.unmute)
        val remove = shareV.findViewById<TextView>(R.id.remove)
        val cancel = shareV.findViewById<TextView>(R.id.cancel)


        // Repeated taps are filtered, so one press starts at most one request.
        setOnclickNoRepeat(unmute, remove,cancel) {
            when (it) {
                unmute -> {

                    // In this sheet the unmute button lifts the block by user id instead of
                    // muting.
                    mViewModel.blacklist_remove(memberManagementAdapter.data.get(position).userid){
                        memberManagementAdapter.removeAt(position)
                    }
                    shareDialog?.cancel()
                }
                remove -> {
                    // Removal needs both the membership record id and the user id of the row.
                    mViewModel.del_member(memberManagementAdapter.data.get(position).id,memberManagementAdapter.data.get(position).userid){
                        memberManagementAdapter.removeAt(position)
                    }

                    shareDialog?.cancel()
                }
                cancel -> {
                    shareDialog?.cancel()
                }

            }
        }

    }
    /**
     * Bottom sheet for a participating member. admin_guest_status 1 means admin and 2 means guest,
     * going by what the callbacks write. For example, with status 1 the admin button reads 取消管理,
     * calls set_admin_cancle and sets the status to 0.
     */
    private fun participating(position: Int) {

        val shareDialog = this@MemberManagementFragment.context?.let { BottomSheetDialog(it) }
        val shareV = LayoutInflater.from(context).inflate(R.layout.layout_participating, null)
        shareDialog?.setContentView(shareV)
        shareDialog?.show()

        val makeAdmin = shareV.findViewById<TextView>(R.id.make_admin)
        val setAsGuest = shareV.findViewById<TextView>(R.id.set_as_guest)
        val unmute = shareV.findViewById<TextView>(R.id.unmute)
        val remove = shareV.findViewById<TextView>(R.id.remove)
        val cancel = shareV.findViewById<TextView>(R.id.cancel)


        // A status holds one value, so at most one label changes; any other value keeps the
        // layout's own texts.
        if(memberManagementAdapter.data.get(position).admin_guest_status==1){
            makeAdmin.text="取消管理"
        }else if(memberManagementAdapter.data.get(position).admin_guest_status==2){
            setAsGuest.text="取消嘉宾"
        }
        setOnclickNoRepeat(makeAdmin,setAsGuest, unmute, remove,cancel) {
            when (it) {
                makeAdmin -> {
                    if(memberManagementAdapter.data.get(position).admin_guest_status==1){
                        //取消管理员
                        mViewModel.set_admin_cancle(memberManagementAdapter.data.get(position).id,memberManagementAdapter.data.get(position).userid){
                            // Only the data object is updated here, and the adapter is not
                            // notified, but the next sheet opened for this row reads the new
                            // status.
                            memberManagementAdapter.data.get(position).admin_guest_status=0
                            toast("操作成功")
                        }
                    }else{
                        //设为管理员
                        mViewModel.set_admin(memberManagementAdapter.data.get(position).id,memberManagementAdapter.data.get(position).userid){
                            memberManagementAdapter.data.get(position).admin_guest_status=1
                            toast("操作成功")
                        }
                    }
                    shareDialog?.cancel()
                }
                setAsGuest -> {
                    // Same toggle as the admin button with status 2: a guest is demoted to 0, and
                    // anyone else becomes a guest with status 2.
                    if(memberManagementAdapter.data.get(position).admin_guest_status==2){
                        //取消嘉宾管理
                        mViewModel.set_guest_cancle(memberManagementAdapter.data.get(position).id,memberManagementAdapter.data.get(position).userid){
                            memberManagementAdapter.data.get(position).admin_guest_status=0
                            toast("操作成功")
                        }
                    }else{
                        //设为嘉宾
                        mViewModel.set_guest(memberManagementAdapter.data.get(position).id,memberManagementAdapter.data.get(position).userid){
                            memberManagementAdapter.data.get(position).admin_guest_status=2
                            toast("操作成功")
                        }
                    }
                    shareDialog?.cancel()
                }
                unmute -> {//加入黑名单

                    mViewModel.set_black_name(memberManagementAdapter.data.get(position).userid){
                        // Here the callback passes a success flag and the row leaves the list only
                        // when it is true, whereas the del_member callbacks remove the row without
                        // checking one.
                        if(it){
                            memberManagementAdapter.removeAt(position)
                        }
                    }

                    shareDialog?.cancel()
                }
                remove -> {//移除成员
                    mViewModel.del_member(memberManagementAdapter.data.get(position).id,memberManagementAdapter.data.get(position).userid){
                        memberManagementAdapter.removeAt(position)
                    }

                    shareDialog?.cancel()
                }
                cancel -> {
                    shareDialog?.cancel()
                }

            }
        }

    }

    override fun getLoadingView(): View {
        // The refresh layout serves as the area where the base class shows its loading state.
        return mBind.listSmartRefresh
    }

    override fun onRequestSuccess() {

        // Registers an observer with the fragment as lifecycle owner; every member emission goes
        // to loadListSuccess, which fills the adapter and updates the refresh layout.
        mViewModel.member.observe(this, Observer {
            memberManagementAdapter.loadListSuccess(it, mBind.listSmartRefresh)

        })

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Request failures go to the same adapter and refresh layout, so the list can show its
        // error state.
        memberManagementAdapter.loadListError(loadStatus, mBind.listSmartRefresh)

    }

    override fun onLoadRetry() {
        // A retry follows what is in the search bar. If the bar is blank it reloads with
        // getMember(true, true); if it holds text it runs the search again, so a filtered list
        // stays filtered after a retry or a resume.
        val keyword = mBind.searchBar.getTextSearch()

        if (keyword.isNullOrBlank()) {
            mViewModel.getMember(true,true)
        }else{
            mViewModel.getSearchMember(keyword){
                if (it) {
                    memberManagementAdapter.setNewInstance(mViewModel.member.value?.data?.toMutableList());
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before onLoadRetry, so these values are in place when each resume's reload starts;
        // every return to this screen refetches the list.
        mViewModel.circle_id.value=circleId
        mViewModel.isBlack.value=type
        onLoadRetry()
    }
}
