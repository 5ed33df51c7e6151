package com.bribevex.module_auth.ui.fragment

import android.os.Bundle
import com.bribevex.common.base.BaseViewModel
import com.bribevex.common.base.BaseVmFragment
import com.bribevex.common.ext.clickNoRepeat
import com.bribevex.common.ext.nav
import com.bribevex.module_auth.R
import com.bribevex.module_auth.databinding.FragmentLoginMainBinding

/**
 * The log-in flow's first screen: sign up, or log in with a name. Phone log-in has no screen, so
 * its entry opens sign-up.
 */
class LoginMainFragment : BaseVmFragment<FragmentLoginMainBinding, BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.btnLoginPhone.clickNoRepeat { nav(R.id.signUpUserFragment) }
        viewBinding.btnLoginUser.clickNoRepeat { nav(R.id.loginUserFragment) }
    }
}
