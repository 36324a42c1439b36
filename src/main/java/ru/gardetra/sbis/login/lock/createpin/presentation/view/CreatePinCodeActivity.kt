/*
 * Hosts CreatePinCodeFragment full-screen and turns its outcome into an activity result. The
 * caller builds the intent with createIntent, and the user id travels through to the fragment. The
 * router calls pincodeSet to report RESULT_OK. Any stop that is not a configuration change reports
 * RESULT_CANCELED, and both paths finish the activity.
 */
package ru.gardetra.sbis.login.lock.createpin.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.login.common.utils.BaseThemedActivity

/**
 * Managed activity for launch [CreatePinCodeFragment].
 */
internal class CreatePinCodeActivity : BaseThemedActivity(), PinResultProducer {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is only added on first creation; after recreation the FragmentManager
        // restores it, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty string, which the fragment turns into a null user
            // id.
            val userId = intent?.getStringExtra(ARG_TERMINATED_USED_UUID) ?: ""
            val fragment = CreatePinCodeFragment.newInstance(userId)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, CreatePinCodeFragment.javaClass.canonicalName)
                .commit()
        }
    }

    /**
     * Back is swallowed so the user cannot leave without either setting a pin or stopping the
     * activity.
     */
    override fun onBackPressed() {
        // Назад нажимать нельзя.
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen, for example going to the background, cancels the flow, while
        // rotation keeps the activity alive.
        if (!isChangingConfigurations) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Called by CreatePinCodeRouter.requestResultOk after the fragment result is posted.
     */
    override fun pincodeSet() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        private const val ARG_TERMINATED_USED_UUID = "ARG_TERMINATED_USED_UUID"

        fun createIntent(
            context: Context,
            reLoginUserId: String,
        ): Intent {
            return Intent(context, CreatePinCodeActivity::class.java).apply {
                putExtra(ARG_TERMINATED_USED_UUID, reLoginUserId)
            }
        }
    }
}
