/*
 * Screen where a user logs in with a name and a password. The log-in button is enabled only while
 * both fields hold non-blank text, a tap sends the trimmed values to the view model, and its
 * success event opens the main page.
 */
package com.bribevex.module_auth.ui.fragment

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.bribevex.common.base.BaseVmFragment
import com.bribevex.common.ext.clickNoRepeat
import com.bribevex.common.ext.nav
import com.bribevex.module_auth.R
import com.bribevex.module_auth.databinding.FragmentLoginBinding
import com.bribevex.module_auth.viewmodel.LoginUserViewModel
import com.sankuai.waimai.router.Router

/**
 * Log in with name and password.
 */
class LoginUserFragment : BaseVmFragment<FragmentLoginBinding, LoginUserViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        val name = viewBinding.inputName.vb.inputArea
        val password = viewBinding.inputPassword.vb.inputArea
        viewBinding.btnLogin.isEnabled = false
        name.doAfterTextChanged { checkButton() }
        password.doAfterTextChanged { checkButton() }
        viewBinding.btnLogin.clickNoRepeat {
            viewModel.login(name.text.toString().trim(), password.text.toString().trim())
        }
        viewBinding.btnSignUp.clickNoRepeat {
            nav(R.id.signUpUserFragment, popUpToId = R.id.loginMainFragment)
        }
    }

    override fun initData() {
        viewModel.onLoginSuccess.observe(this) {
            // The main page is opened by its router path and this activity is finished, so back
            // does not return to log-in.
            Router.startPageUri(requireActivity(), "/path/main")
            requireActivity().finish()
        }
    }

    private fun checkButton() {
        // Blank input counts as empty, which matches the trimmed values sent on log-in; for
        // example, three spaces keep the button disabled.
        viewBinding.btnLogin.isEnabled =
            viewBinding.inputName.vb.inputArea.text.toString().trim().isNotEmpty() &&
                viewBinding.inputPassword.vb.inputArea.text.toString().trim().isNotEmpty()
    }
}
