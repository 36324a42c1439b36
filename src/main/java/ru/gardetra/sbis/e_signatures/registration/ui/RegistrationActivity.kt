/*
 * Hosts the e-signature registration screen. The companion's create builds an Intent carrying a
 * RegistrationUseCase extra. On first creation, ContentFactory asks the activity to read that
 * extra back and place a RegistrationFragment into the parent container, so the use case travels
 * from the Intent extra into the fragment's arguments. When the activity is recreated with saved
 * state, no fragment is added because the fragment manager restores the existing one.
 */
package ru.gardetra.sbis.e_signatures.registration.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.activity.behaviour.fadeInFadeOutBehaviour
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase
import ru.gardetra.sbis.e_signatures.registration.ui.RegistrationContract.Companion.REGISTRATION_USE_CASE_KEY
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Активити регистрации ЭП.
 */
class RegistrationActivity : FlexibleEntryPointActivity<RegistrationActivity>(
    ContentFactory(),
    fadeInFadeOutBehaviour()
), UserActivityTrackable by TrackableActivityDelegate(RegistrationActivity::class.java.name),
    AuthAware by authAware() {

    /**
     * Инициализация фрагмента регистрации.
     */
    private fun initFragment(parent: ViewGroup) {
        // If the intent is null, or the extra is absent or not a RegistrationUseCase, the screen
        // falls back to RegistrationUseCase.Undefined instead of failing.
        val useCase = intent?.let {
            // API 33 offers a type-checked getParcelableExtra; older versions need the deprecated
            // untyped call followed by a safe cast.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(REGISTRATION_USE_CASE_KEY, RegistrationUseCase::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(REGISTRATION_USE_CASE_KEY) as? RegistrationUseCase
            }
        } ?: RegistrationUseCase.Undefined
        val fragment = RegistrationFragment.create(useCase)
        // replace, keyed by TAG, leaves exactly one registration fragment in the parent container.
        supportFragmentManager.beginTransaction()
            .replace(parent.id, fragment, RegistrationFragment.TAG)
            .commit()
    }

    companion object {

        /**
         * Создать intent из [context] для запуска [RegistrationActivity] с заданным [useCase].
         */
        fun create(context: Context, useCase: RegistrationUseCase): Intent =
            Intent(context, RegistrationActivity::class.java).apply {
                putExtra(REGISTRATION_USE_CASE_KEY, useCase)
                // Starting an activity from a non-Activity context, such as the application
                // context, requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
    }

    /**
     * Класс, формирующий контент заданного [activity].
     */
    class ContentFactory : ActivityContentFactory<RegistrationActivity> {

        @SuppressLint("CommitTransaction")
        override fun create(activity: RegistrationActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // A non-null bundle means the activity is being recreated and the fragment manager
            // restores the previous fragment, so adding another would duplicate it.
            if (savedInstanceState == null) {
                activity.initFragment(parent)
            }
        }
    }
}
