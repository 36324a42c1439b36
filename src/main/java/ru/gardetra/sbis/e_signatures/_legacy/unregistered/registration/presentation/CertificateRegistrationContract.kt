/*
 * Connects the activity-result API to the registration screen. createIntent delegates to
 * CertificateRegistrationActivity.newIntent, and parseResult reads back the RegistrationResult
 * that the activity put under REGISTRATION_RESULT_TAG.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.RegistrationItem
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult

/**
 * Контракт соответствия входящих и исходящих данных для регистрации сертификата.
 */
class CertificateRegistrationContract : ActivityResultContract<RegistrationItem, RegistrationResult>() {

    override fun createIntent(
        context: Context,
        input: RegistrationItem
    ): Intent = CertificateRegistrationActivity.newIntent(context, input)

    /**
     * resultCode is not used. A null intent, missing extras or a missing value, for example when
     * the activity finished without setting a result, gives Cancel.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): RegistrationResult = intent?.extras?.getParcelableUniversally(
        CertificateRegistrationActivity.REGISTRATION_RESULT_TAG, RegistrationResult::class.java
    ) ?: RegistrationResult.Cancel
}
