package com.bribevex.common.base

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.bribevex.network.entity.ErrorEntity

/**
 * A list loaded page by page: refresh starts again at offset 0, loadMore goes on from the offset
 * the last page returned.
 */
abstract class BaseListViewModel : BaseViewModel() {

    private val dataList = mutableListOf<Any>()

    private var nextOffset = 0L

    var keyword: String? = null

    /**
     * (every item loaded so far, whether the last page brought any).
     */
    val onGetDataList = UnPeekLiveData<Pair<MutableList<Any>, Boolean>>()

    /**
     * Returns one page from offset and the offset of the next page.
     */
    abstract suspend fun onRequest(offset: Long, keyword: String?): Pair<List<Any>, Long>

    fun refresh() = load(0L)

    fun loadMore() = load(nextOffset)

    private fun load(offset: Long) = request {
        val (list, next) = onRequest(offset, keyword)
        if (offset == 0L) {
            dataList.clear()
        }
        dataList.addAll(list)
        nextOffset = next
        if (dataList.isEmpty()) {
            loadingChange.showEmpty.value = ErrorEntity(2, "")
        }
        onGetDataList.value = dataList to list.isNotEmpty()
    }
}
