/*
 * Shows one verification step as a fragment and reports its outcome to the host screen. The host
 * builds it with newInstance, which stores the config and case in the arguments. In onCreate the
 * fragment injects itself, then hands the injected controller factory a stream of dialog button
 * events and a way to bind the view. Results go back through the fragment-result key
 * VERIFY_RESULT, and the host reads them as a Flow from verifyResults.
 */
package ru.gardetra.sbis.login.verification.verify

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.databinding.AuthVerificationFragmentBinding
import ru.gardetra.sbis.login.verification.host.data.TagToId
import ru.gardetra.sbis.login.verification.verify.di.VerifyAssistedFactory
import ru.gardetra.sbis.login.verification.verify.di.VerifyComponent
import ru.gardetra.sbis.login.verification.verify.di.verifyCaseKeySpec
import ru.gardetra.sbis.login.verification.verify.di.verifyConfigKeySpec
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyCase
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyConfig
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyContact
import ru.gardetra.sbis.login.verification.verify.ui.VerifyViewImpl
import kotlin.Lazy
import kotlin.lazy

/**
 * The component factory is resolved lazily from the plugin's singleton component by default, so it
 * is only touched once onCreate runs; a different factory can be passed through the constructor.
 */
internal class VerifyFragment(
    private val injectorFactory: Lazy<VerifyComponent.Factory> = lazy {
        VerificationPlugin.singletonComponent.verifyFactory()
    }
) : Fragment(R.layout.auth_verification_fragment), ConfirmationButtonHandler {

    companion object {

        /**
         * Stores a VerifyResult as a Parcelable under "verifyResKs" in either a Bundle or Intent
         * extras; nonNull makes reads of it non-nullable.
         */
        internal val verifyResultKs: KeySpec<VerifyResult> = KeySpecImpl(
            "verifyResKs",
            { bundle: Bundle, key: String, value: VerifyResult? -> bundle.putParcelable(key, value) },
            { bundle: Bundle, key: String -> bundle.getParcelableUniversally(key, VerifyResult::class.java) },
            { intent: Intent, key: String, value: VerifyResult? -> intent.putExtra(key, value) },
            { intent: Intent, key: String ->
                intent.extras?.getParcelableUniversally(key, VerifyResult::class.java)
            }
        ).nonNull()

        /**
         * Фабрика для создания верифайфрагмента
         */
        fun newInstance(config: VerifyConfig, vc: VerifyCase) = VerifyFragment().apply {
            // The config and case are written under the same key specs that the injection code
            // reads them back with.
            val args = Bundle()
            args.putKeySpec(verifyConfigKeySpec, config)
            args.putKeySpec(verifyCaseKeySpec, vc)
            arguments = args
        }

        /**
         * Хелпер, возвращающий поток слушания посстраничных результатов верификации
         */
        fun verifyResults(host: Fragment): Flow<VerifyResult> = callbackFlow {
            val fm = host.childFragmentManager
            // The listener is registered on the host's child fragment manager and bound to the
            // host's view lifecycle, so verifyResults must be collected while the host has a view,
            // and the verify fragment has to be a child of that host.
            fm.setFragmentResultListener(
                ResultKeys.VERIFY_RESULT,
                host.viewLifecycleOwner
            ) { _, bundle ->
                trySend(bundle.getKeySpec(verifyResultKs))
            }
            // When collection is cancelled, the listener is removed so a later collector can
            // register the same key.
            awaitClose {
                fm.clearFragmentResultListener(ResultKeys.VERIFY_RESULT)
            }
        }

        object ResultKeys {
            const val VERIFY_RESULT = "VERIFY_RESULT"
        }

        /**
         * Результат посстраничной верификации. Определяет действия хоста
         */
        sealed class VerifyResult : Parcelable {

            /**
             * Показать ввод кода для существующего контакта
             */
            @Parcelize
            data class ShowCodeForExistContact(val contact: VerifyContact) : VerifyResult()

            /**
             * Показать ввод кода для нового контакта
             */
            @Parcelize
            data class ShowCodeForNewContact(val contact: String) : VerifyResult()
        }
    }

    @Inject
    lateinit var controllerFactory: VerifyAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so controllerFactory is already set when the
        // controller is created just below.
        injectorFactory.value.create(this).inject(this)
        super.onCreate(savedInstanceState)
        controllerFactory.inject(this, externalEvents.asSharedFlow()) {
            VerifyViewImpl(AuthVerificationFragmentBinding.bind(it))
        }
    }

    // It has no replay, so an emit that happens before the controller subscribes is dropped.
    private val externalEvents = MutableSharedFlow<TagToId>()

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Emit suspends until every current subscriber takes the event, so the container closes
        // only after the controller has seen the button press.
        viewLifecycleOwner.lifecycleScope.launch {
            externalEvents.emit(TagToId(tag, id))
            sbisContainer.viewModel.closeContainer()
        }
    }
}
