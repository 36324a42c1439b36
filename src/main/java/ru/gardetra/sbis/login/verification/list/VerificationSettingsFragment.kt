/*
 * Hosts the verification settings screen and gives its host a way to start it and read its
 * results. onCreate first builds the DI component and injects the controller factory, then passes
 * that factory a lambda that wraps the fragment's view binding in the view implementation.
 * newInstance writes the confirmation type and switcher flag into the arguments through key specs.
 * settingsResults turns fragment results posted under one key on the host's child fragment manager
 * into a Flow of the parcelable SettingsResult.
 */
package ru.gardetra.sbis.login.verification.list

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.databinding.AuthVerificationSettingsFragmentBinding
import ru.gardetra.sbis.login.verification.list.di.VerificationSettingsAssistedFactory
import ru.gardetra.sbis.login.verification.list.di.VerificationSettingsComponent
import ru.gardetra.sbis.login.verification.list.di.settingsCtKs
import ru.gardetra.sbis.login.verification.list.di.switcherShownKeySpec
import ru.gardetra.sbis.login.verification.list.ui.VerificationSettingsViewImpl
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyContact
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Фрагмент экрана настроек подтверждения.
 *
 * @property injectorFactory фабрика "Инжектора" фрагмента [VerificationSettingsFragment].
 */
internal class VerificationSettingsFragment(
    private val injectorFactory: Lazy<VerificationSettingsComponent.Factory> = lazy {
        /**
         * The default reads the plugin's singleton component only when value is first accessed in
         * onCreate, and a caller may pass a different Lazy instead.
         */
        VerificationPlugin.singletonComponent.verificationSettingsFactory()
    }
) : Fragment(R.layout.auth_verification_settings_fragment) {

    @Inject
    lateinit var controllerFactory: VerificationSettingsAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first so the lateinit controllerFactory is set before it is read
        // below; reading it unset throws UninitializedPropertyAccessException.
        injectorFactory.value.create(this).inject(this)
        super.onCreate(savedInstanceState)
        controllerFactory.inject(this) {
            VerificationSettingsViewImpl(AuthVerificationSettingsFragmentBinding.bind(it))
        }
    }

    companion object {
        /**
         * Stores a SettingsResult as a Parcelable under the key "settingsResultKs", in a Bundle or
         * in Intent extras, reading it back through getParcelableUniversally.
         */
        internal val settingsResultKs: KeySpec<SettingsResult> = KeySpecImpl<SettingsResult>(
            key = "settingsResultKs",
            putter = { bundle: Bundle, key: String, value: SettingsResult? -> bundle.putParcelable(key, value) },
            getter = { bundle: Bundle, key: String -> bundle.getParcelableUniversally(key, SettingsResult::class.java) },
            intentPutter = { intent: Intent, key: String, value: SettingsResult? -> intent.putExtra(key, value) },
            intentGetter = { intent: Intent, key: String -> intent.extras?.getParcelableUniversally(key, SettingsResult::class.java) }
        ).nonNull()

        /**
         * Создаем новый экземпляр фрагмента [VerificationSettingsFragment].
         */
        fun newInstance(
            confirmationType: ConfirmationType,
            isSwitcherShown: Boolean = false
        ): VerificationSettingsFragment {
            return VerificationSettingsFragment().apply {
                // If isSwitcherShown is omitted it is stored as false, so the arguments always
                // hold both entries.
                arguments = Bundle().apply {
                    putKeySpec(switcherShownKeySpec, isSwitcherShown)
                    putKeySpec(settingsCtKs, confirmationType)
                }
            }
        }

        /**
         * Результат настроек подтверждения.
         */
        fun settingsResults(host: Fragment): Flow<SettingsResult> {
            // The flow is cold, so each collection registers its own listener.
            return callbackFlow {
                val fm = host.childFragmentManager
                // A FragmentManager keeps one listener per key, so a second active collector
                // replaces the first. The listener is bound to the host's view lifecycle:
                // collecting before the host has a view makes viewLifecycleOwner throw, and the
                // listener is removed when that view is destroyed. The result of trySend is
                // ignored, so a result is dropped if the flow's buffer is full.
                fm.setFragmentResultListener(
                    ResultKeys.SETTINGS_RESULT,
                    host.viewLifecycleOwner
                ) { _, bundle ->
                    trySend(bundle.getKeySpec(settingsResultKs))
                }
                // Suspends the producer until the collector cancels, then unregisters the
                // listener; callbackFlow throws IllegalStateException if the block ends without
                // awaitClose.
                awaitClose { fm.clearFragmentResultListener(ResultKeys.SETTINGS_RESULT) }
            }
        }

        /**
         * Доступные ключи результатов.
         */
        internal object ResultKeys {
            /**
             * Ключ получения результата настроек подтверждения.
             */
            const val SETTINGS_RESULT = "SETTINGS_RESULT"
        }

        /**
         * Результат настроек подтверждения.
         */
        @Parcelize
        sealed class SettingsResult : Parcelable {
            /**
             * Показать экран ввода и проверки.
             */
            @Parcelize
            data object EnterAndVerifyScreen : SettingsResult()

            /**
             * Показать код для существующего контакта.
             */
            @Parcelize
            data class ShowCodeForExistContact(val contact: VerifyContact) : SettingsResult()
        }
    }
}
