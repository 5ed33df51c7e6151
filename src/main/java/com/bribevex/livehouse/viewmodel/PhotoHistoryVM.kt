/*
 * Pages the moments of the user whose id is in targetId, through the same repository call as
 * MomentUserVM; targetId defaults to 0.
 */
package com.bribevex.livehouse.viewmodel

import com.bribevex.common.base.BaseListViewModel
import com.bribevex.common.repository.CommonRepository

/**
 * 历史头像相关
 */
class PhotoHistoryVM : BaseListViewModel() {

    // 目标id
    var targetId = 0L

    override suspend fun onRequest(
        offset: Long,
        keyword: String?
    ): Pair<List<Any>, Long> {
        val so = CommonRepository.getTargetMomentList(targetId, offset)
        return so.list to so.offset
    }

}
