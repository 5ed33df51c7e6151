/*
 * Hosts the log-in flow's navigation graph in a fragment added to the window's content and made
 * primary, so back presses reach its navigation controller.
 */
package com.bribevex.module_auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.bribevex.module_auth.databinding.ActivityRegisterBinding

/**
 * The log-in flow: log-in entries, log in with a name, sign up.
 */
class RegisterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityRegisterBinding.inflate(layoutInflater).root)
        // On recreation the fragment manager restores the host itself; adding another one here
        // would stack a second graph.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.nav_auth)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
