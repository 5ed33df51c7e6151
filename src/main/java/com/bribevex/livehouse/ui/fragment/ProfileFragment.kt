package com.bribevex.livehouse.ui.fragment

import android.os.Bundle
import com.syvarex.livepic.databinding.FragmentProfileBinding
import com.bribevex.common.base.BaseViewModel
import com.bribevex.common.base.BaseVmFragment
import com.bribevex.common.ext.self

class ProfileFragment : BaseVmFragment<FragmentProfileBinding, BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.infoLayout.root.contentDescription = self?.username
    }
}
