/*
 * Feeds the moment list from either the followed-users feed or the world feed. momentType is read
 * at each page request, so change it before reloading the list.
 */
package com.bribevex.livehouse.viewmodel

import com.bribevex.common.base.BaseListViewModel
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.network.response.MomentSO
import com.bribevex.livehouse.ui.activity.MainActivity

class MomentVM : BaseListViewModel() {

    /**
     * 当前选择的moment类型
     */
    var momentType: MomentType = MomentType.Following

    override suspend fun onRequest(
        offset: Long,
        keyword: String?
    ): Pair<List<Any>, Long> {
        val so = if (momentType == MomentType.Following) {
            CommonRepository.getStatusList(offset)
        } else {
            CommonRepository.getWorldList(offset)
        }
        // 只有 Following 的朋友圈 需要更新头像
        if (momentType == MomentType.Following && offset == 0L) {
            // Runs only when the first page (offset 0) is loaded, not on later pages.
            MainActivity.updateImages()
        }
        return so.list to so.offset
    }

    fun follow(momentSO: MomentSO) = request {
        // Skips the call when the moment has no user.
        momentSO.user?.let { CommonRepository.follow(it.id) }
    }

}
