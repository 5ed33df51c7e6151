/*
 * Manages a paged white list: entries are added or removed one at a time, a select-all flag is
 * saved and echoed back to observers, and pages load through onRequest.
 */
package com.bribevex.livehouse.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.bribevex.common.base.BaseListViewModel
import com.bribevex.common.repository.CommonRepository

class WidgetSettingVM : BaseListViewModel() {
    val onSaveWhiteListSelectAll = UnPeekLiveData<Boolean?>()
    val onSaveWhiteListSelectAllError = UnPeekLiveData<Throwable?>()
    fun addWhiteList(id: Long) {
        request(true) { CommonRepository.addWhiteList(id) }
    }
    fun removeWhiteList(id: Long) {
        request(true) { CommonRepository.removeWhiteList(id) }
    }
    fun requestWhiteListSelectAll(isChecked: Boolean) {
        requestError(true, onError = { onSaveWhiteListSelectAllError.value = it }) {
            CommonRepository.saveWhiteListSelectAll(isChecked)
            // This runs only if the save returned without throwing, so observers see the flag only
            // after it is stored.
            onSaveWhiteListSelectAll.value = isChecked
        }
    }

    /**
     * Pairs the fetched page's list with the offset carried in that same response, for the base
     * list view model's paging.
     */
    override suspend fun onRequest(offset: Long, keyword: String?) =
        CommonRepository
            .getWhiteList(offset)
            .run { list to this.offset }
}
