package com.bribevex.module_auth.ui.fragment

import android.os.Bundle
import android.view.View
import com.bribevex.common.base.BaseViewModel
import com.bribevex.common.base.BaseVmFragment
import com.bribevex.common.ext.clickNoRepeat
import com.bribevex.common.ext.nav
import com.bribevex.module_auth.R
import com.bribevex.module_auth.databinding.FragmentLoginMainBinding

/**
 * The log-in flow's first screen: sign up, or log in with a name.
 */
class LoginMainFragment : BaseVmFragment<FragmentLoginMainBinding, BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.btnLoginPhone.visibility = View.GONE
        viewBinding.btnLogin.clickNoRepeat { nav(R.id.signUpUserFragment) }
        viewBinding.btnLoginUser.clickNoRepeat { nav(R.id.loginUserFragment) }
    }
}
