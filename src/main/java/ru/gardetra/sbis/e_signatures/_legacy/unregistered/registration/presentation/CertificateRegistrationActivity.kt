/*
 * Hosts the legacy certificate registration screen. newIntent stores the registration item in
 * IntentBundleBuffer under a random UUID and puts only that UUID in the intent. On first creation,
 * ContentFactory reads the UUID back and places a CertificateRegistrationFragment built from it.
 * The outcome arrives through handleResult, the CertificateRegistrationListener callback, and is
 * posted to liveResult. The observer that create attaches first then turns that outcome into an
 * activity result and finishes.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import java.util.UUID
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.RegistrationItem
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationListener
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Экран регистрации сертификата.
 * При старте из неё поднимается [CertificateRegistrationFragment].
 */
class CertificateRegistrationActivity :
    FlexibleEntryPointActivity<CertificateRegistrationActivity>(
        ContentFactory(),
        rightInRightOutBehaviour()
    ),
    UserActivityTrackable by ScreenTrackable(CertificateRegistrationActivity::class.java.name),
    AuthAware by authAware(),
    CertificateRegistrationListener {

    /**
     * Carries the registration outcome, from handleResult or from the fallback in create, to the
     * observer set in observe.
     */
    private val liveResult = SingleLiveEvent<RegistrationResult>()

    override fun handleResult(result: RegistrationResult) {
        liveResult.value = result
    }

    class ContentFactory :
        ActivityContentFactory<CertificateRegistrationActivity> {

        @SuppressLint("CommitTransaction")
        override fun create(
            activity: CertificateRegistrationActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) {
            // The observer is attached before the fallback below can post Failure, so that value
            // is handled and closes the activity. The observer is attached on every creation,
            // including recreation after a state restore.
            activity.observe()
            // On recreation the fragment manager restores the existing fragment, so no new one is
            // added.
            if (savedInstanceState == null) {
                // Android 13 (TIRAMISU) added the typed getSerializable. Older versions use the
                // deprecated untyped call with a safe cast, which yields null for a value that is
                // not a UUID.
                val bundleId = activity.intent?.extras?.let { extras ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable(INTENT_BUNDLE_KEY, UUID::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getSerializable(INTENT_BUNDLE_KEY) as? UUID
                    }
                }
                val fragment = bundleId?.let {
                    CertificateRegistrationFragment.create(it)
                }
                if (fragment != null) {
                    activity.supportFragmentManager.beginTransaction()
                        .replace(parent.id, fragment, "CERTIFICATE_REGISTRATION_FRAGMENT_TAG")
                        .commit()
                } else {
                    // Reached when the intent, its extras or the UUID is missing. safeNpe is
                    // called with the fragment class and Failure is posted, which the observer
                    // maps to RESULT_CANCELED before finishing.
                    safeNpe(CertificateRegistrationFragment::class)
                    activity.liveResult.value = RegistrationResult.Failure
                }
            }
        }

        private fun CertificateRegistrationActivity.observe() {
            // Success maps to RESULT_OK, while Failure and Cancel both map to RESULT_CANCELED. The
            // result object itself is put into the intent under REGISTRATION_RESULT_TAG, so the
            // caller can still tell Failure from Cancel.
            liveResult.observe(this) { regResult ->
                val resultCode = when (regResult) {
                    is RegistrationResult.Success -> Activity.RESULT_OK
                    is RegistrationResult.Failure,
                    is RegistrationResult.Cancel -> Activity.RESULT_CANCELED
                }
                setResult(resultCode, Intent().putExtra(REGISTRATION_RESULT_TAG, regResult))
                finish()
            }
        }
    }

    companion object {

        /** Тег для сохранения результатов регистрации сертификата. */
        const val REGISTRATION_RESULT_TAG = "LEGACY_CERTIFICATE_REGISTRATION_RESULT_TAG"

        /** Тег для кеша аргументов запуска. */
        const val INTENT_BUNDLE_KEY = "INTENT_BUNDLE_KEY"

        /** Аргумент типа [RegistrationItem], необходимого сертификата для регистрации. */
        const val REGISTRATION_ITEM_ARG = "REGISTRATION_ITEM_ARG"

        /** Создание intent. */
        fun newIntent(context: Context, registrationItem: RegistrationItem): Intent {
            val intent = Intent(context, CertificateRegistrationActivity::class.java)
            val bundle = bundleOf(REGISTRATION_ITEM_ARG to registrationItem)
            // A fresh UUID is used as the buffer key, and only that key travels in the intent.
            // create reads it back under INTENT_BUNDLE_KEY.
            val uuid = UUID.randomUUID()
            IntentBundleBuffer.push(uuid, bundle)
            intent.putExtra(INTENT_BUNDLE_KEY, uuid)
            // A start from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK. This
            // assignment replaces any flags already set on the intent.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            return intent
        }
    }
}
