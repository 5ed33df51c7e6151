/*
 * Posts a moment through CommonRepository and publishes the returned MomentSO both to the shared
 * eventVM stream and to this view model's own onPostMoment, while failures reach
 * onPostMomentError.
 */
package com.bribevex.livehouse.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.bribevex.common.base.BaseViewModel
import com.bribevex.common.base.eventVM
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.network.response.MomentSO

class PostVM : BaseViewModel() {
    val onPostMoment = UnPeekLiveData<MomentSO?>()
    val onPostMomentError = UnPeekLiveData<Throwable?>()
    var localImage: String? = null
    fun postMoment(pic: String, vType: CommonRepository.VisibleType) {
        requestError(messageError = { onPostMomentError.value = it }) {
            CommonRepository.postMoment(pic, vType).apply {
                // The shared event is set first, so observers of eventVM outside this screen also
                // receive the new moment.
                eventVM.onPostMoment.value = this
                onPostMoment.value = this
            }
        }
    }
}
