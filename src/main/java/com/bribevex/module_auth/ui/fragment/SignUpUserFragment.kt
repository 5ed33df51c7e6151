/*
 * Sign-up screen that keeps the sign-up button enabled only while the name, password and
 * confirmation fields all hold non-blank text, and re-checks this after every edit in any of the
 * three. On tap it compares password and confirmation before handing the name and password to
 * LoginUserViewModel.signUp. When the view model reports success through onRegSuccess, it sets a
 * flag on the shared event model, opens the main route and finishes the current activity.
 */
package com.bribevex.module_auth.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.hjq.toast.ToastUtils
import com.bribevex.common.base.BaseVmFragment
import com.bribevex.common.base.eventVM
import com.bribevex.common.ext.clickNoRepeat
import com.bribevex.common.ext.nav
import com.bribevex.module_auth.R
import com.bribevex.module_auth.databinding.FragmentSignUpBinding
import com.bribevex.module_auth.viewmodel.LoginUserViewModel
import com.sankuai.waimai.router.Router

class SignUpUserFragment : BaseVmFragment<FragmentSignUpBinding, LoginUserViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        // All three watchers call the same checkButton after each edit, so the button state always
        // reflects every field, whichever one changed last.
        viewBinding.inputName.vb.inputArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButton()
            }
        })
        viewBinding.inputPassword.vb.inputArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButton()
            }
        })
        viewBinding.inputPasswordVerify.vb.inputArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButton()
            }

        })
        viewBinding.btnSignUp.clickNoRepeat {
            // Both sides are trimmed before comparing, so "abc " and "abc" count as matching; a
            // mismatch shows a toast and returns before the view model is called.
            if (viewBinding.inputPassword.vb.inputArea.text.toString().trim() != viewBinding.inputPasswordVerify.vb.inputArea.text.toString().trim()) {
                ToastUtils.show(getString(R.string.password_conflict))
                return@clickNoRepeat
            }
            // Only the trimmed name and password are sent; the confirmation field is used just for
            // the check above.
            viewModel.signUp(
                viewBinding.inputName.vb.inputArea.text.toString().trim(),
                viewBinding.inputPassword.vb.inputArea.text.toString().trim()
            )
        }
        // Goes to the login fragment, passing loginMainFragment as popUpToId.
        viewBinding.btnLogIn.clickNoRepeat {
            nav(
                R.id.loginUserFragment,
                popUpToId = R.id.loginMainFragment
            )
        }
    }

    override fun initData() {
        // justReg is set on the shared event model before the main page is opened, and the
        // activity is finished afterwards so Back does not return to the sign-up screen.
        viewModel.onRegSuccess.observe(this) {
            eventVM.justReg = true
            Router.startPageUri(requireActivity(), "/path/main")
            requireActivity().finish()
        }
    }

    /**
     * Text made only of spaces counts as empty, so a name of "  " keeps the button disabled even
     * when both password fields are filled.
     */
    private fun checkButton() {
        val hasName = viewBinding.inputName.vb.inputArea.text.toString().trim().isNotEmpty()
        val hasPassword = viewBinding.inputPassword.vb.inputArea.text.toString().trim().isNotEmpty()
        val hasPasswordVerify = viewBinding.inputPasswordVerify.vb.inputArea.text.toString().trim().isNotEmpty()
        viewBinding.btnSignUp.isEnabled = hasName && hasPassword && hasPasswordVerify

    }

}
