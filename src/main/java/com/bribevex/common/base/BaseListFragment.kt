package com.bribevex.common.base

import androidx.viewbinding.ViewBinding
import com.bribevex.common.ext.BaseBindingAdapter
import com.bribevex.network.entity.ErrorEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A screen around one paged list: pull to refresh, load more at the end, first page on first show.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel, T> : BaseVmFragment<VB, VM>() {

    abstract val listAdapter: BaseBindingAdapter<T, out ViewBinding>

    abstract fun getRefresher(): SmartRefreshLayout

    override fun initViewExt() {
        getRefresher().setOnRefreshListener { viewModel.refresh() }
        getRefresher().setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.onGetDataList.observe(viewLifecycleOwner) { (list, hasMore) ->
            @Suppress("UNCHECKED_CAST")
            val items = list as MutableList<T>
            // The adapter shares the view model's list, so later pages only need a rebind.
            if (listAdapter.data === items) {
                listAdapter.notifyDataSetChanged()
            } else {
                listAdapter.setNewInstance(items)
            }
            getRefresher().finishRefresh()
            if (hasMore) {
                getRefresher().finishLoadMore()
            } else {
                getRefresher().finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initDataExt() {
        viewModel.refresh()
    }

    override fun onRequestError(loadStatus: ErrorEntity) {
        getRefresher().finishRefresh(false)
        getRefresher().finishLoadMore(false)
    }
}
