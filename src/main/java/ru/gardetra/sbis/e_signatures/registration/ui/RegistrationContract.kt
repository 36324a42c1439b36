/*
 * Adapts the registration screen to the Activity Result API. createIntent delegates to
 * RegistrationActivity.create, and parseResult reads a RegistrationResult from the returned
 * extras, treating a missing result as Failure.
 */
package ru.gardetra.sbis.e_signatures.registration.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase

/**
 * Контракт для регистрации ЭП.
 */
class RegistrationContract : ActivityResultContract<RegistrationUseCase, RegistrationResult>() {

    override fun createIntent(context: Context, input: RegistrationUseCase): Intent {
        return RegistrationActivity.create(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): RegistrationResult {
        // resultCode is ignored and only the extra decides the outcome, so a screen closed without
        // a result extra yields Failure.
        return intent?.extras
            ?.getParcelableUniversally(
                REGISTRATION_RESULT_TAG,
                RegistrationResult::class.java
            ) ?: RegistrationResult.Failure
    }

    companion object {
        /**
         * Extra keys shared by the activity, fragment and contract; the writer and the reader must
         * use the same strings.
         */
        const val REGISTRATION_USE_CASE_KEY = "CERTIFICATE_REGISTRATION_USE_CASE_KEY"
        const val REGISTRATION_RESULT_TAG = "CERTIFICATE_REGISTRATION_RESULT_TAG"
    }
}
