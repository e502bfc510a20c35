/*
 * Search view model whose only state is the entered search text as observable LiveData.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lc.mvvmhelper.base.BaseViewModel

class ArticleSearchViewModel : BaseViewModel() {

    /**
     * 搜索内容
     */
    val searchContent = MutableLiveData<String>()

}
