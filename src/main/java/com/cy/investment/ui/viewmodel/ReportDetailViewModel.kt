/*
 * Backs a report detail screen with three requests. getReportDetail_2 fetches the report named by
 * sourceId into reportDetail, and getComplaintList fills complaint_list on its own.
 * complaintReport sends the user's text against the id read from reportDetail, so the detail
 * should already be loaded before a complaint is sent.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ReportDetail
import com.cy.investment.data.response.ReportDetailCompalint
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ReportDetailViewModel : BaseViewModel() {
    val reportDetail: MutableLiveData<ReportDetail> = MutableLiveData()
    val sourceId: MutableLiveData<String> = MutableLiveData()
    val is_prize: MutableLiveData<Int> = MutableLiveData()

    //获取点评数据
    val complaint_list: MutableLiveData<ReportDetailCompalint> = MutableLiveData()
    /**
     * Set sourceId before calling. The parsed detail replaces reportDetail's value.
     */
    fun getReportDetail_2() {
        rxHttpRequest {
            onRequest = {
                reportDetail.value = RxHttp.get("/apps/api/report/report_detail")
                    .add("source_id", sourceId.value)
                    .toParser(object : ResponseParser<ReportDetail>() {}).await()
            }
        }
    }

    //获取点评列表数据
    fun getComplaintList() {
        rxHttpRequest {
            onRequest = {
                complaint_list.value = RxHttp.get("/apps/api/fupanapi/complaint_list")
                    .toParser(object : ResponseParser<ReportDetailCompalint>() {}).await()
            }
        }
    }

    //点评
    fun complaintReport(text: String?, success: (Boolean) -> Unit) {
        // success(true) runs only after the request returns and parses. If await throws, the
        // lambda stops before that line, so the callback is not invoked.
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/complaint_report")
                    .add("userid", SP.userId)
                    .add("source_id", reportDetail.value?.data?.id)
                .add("content",text)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
        }
    }
}
