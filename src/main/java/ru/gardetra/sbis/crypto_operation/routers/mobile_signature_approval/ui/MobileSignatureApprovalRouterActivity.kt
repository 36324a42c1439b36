/*
 * Opens the mobile signature approval flow: it reads MobileSignatureApprovalParams from its launch
 * intent, builds a Dagger component from them, and wraps that component's store, the local crypto
 * document opener and the signer provider in a MobileSignatureApprovalController. Setup does not
 * run in a lifecycle override. The base entry-point activity calls ContentFactory.create, which
 * calls configure. configure registers the back handler first and then builds the component. When
 * the params are absent, onNpe reports the error and the activity finishes. The companion
 * getIntent builds the matching launch intent under the same extras key.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.BaseEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DisableRotationBehaviour
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di.DaggerMobileSignatureApprovalDiComponent
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di.MobileSignatureApprovalDiComponent
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi.MobileSignatureApprovalController
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Активити для запуска СОП.
 */
class MobileSignatureApprovalRouterActivity :
    BaseEntryPointActivity<MobileSignatureApprovalRouterActivity>(
        ContentFactory(),
        DisableRotationBehaviour()
    ), NpeHandler {

    /**
     * Set at most once, in configureComponent, and left null when the params are missing from the
     * intent.
     */
    private var controller: MobileSignatureApprovalController? = null

    /**
     * Enabled from construction, so every back press goes through finish().
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Конфигурация активити, вызывается из [ActivityContentFactory.create].
     */
    private fun configure() {
        configureBackNavigation()
        configureComponent()
    }

    private fun configureBackNavigation() {
        onBackPressedDispatcher.addCallback(backPressCallback)
    }

    private fun configureComponent() {
        // Both a null extras bundle and a null lookup result lead into the error branch below.
        val msaParams = intent.extras?.getParcelableUniversally(
            MSA_PARAMS_ARG,
            MobileSignatureApprovalParams::class.java
        ) ?: run {
            onNpe(getNpe(MobileSignatureApprovalParams::class))
            // Returning here skips store and controller creation, so controller stays null while
            // onNpe finishes the activity.
            return
        }

        // The store factory comes from a component created with this launch's params, so each
        // store is tied to the params of the intent that started the activity.
        val store = createDiComponent(msaParams).storeFactory.create()

        // docOpener is null when the local crypto plugin exposes no opener provider, while
        // docSigner is passed as the provider itself.
        controller = MobileSignatureApprovalController(
            activity = this,
            docOpener = DocumentSignPlugin.localCrypto.docOpenerProvider?.get(),
            docSigner = DocumentSignPlugin.localCrypto.docSignerProvider,
            store = store
        )
    }

    private fun createDiComponent(
        msaParams: MobileSignatureApprovalParams
    ): MobileSignatureApprovalDiComponent {
        return DaggerMobileSignatureApprovalDiComponent.factory().create(
            params = msaParams
        )
    }

    override fun onNpe(exception: NullPointerException) {
        super.onNpe(exception)
        // Closes the activity after the base handling, so it does not remain open without a
        // controller.
        finish()
    }

    companion object {

        /**
         * getIntent writes the params under this key and configureComponent reads them back with
         * it, so both sides must use the same constant.
         */
        private const val MSA_PARAMS_ARG = "MOBILE_SIGNATURE_APPROVAL_PARAMS_ARG"

        fun getIntent(
            context: Context,
            msaParams: MobileSignatureApprovalParams
        ): Intent {
            return Intent(context, MobileSignatureApprovalRouterActivity::class.java).apply {
                putExtra(MSA_PARAMS_ARG, msaParams)
            }
        }
    }

    /**
     * Фабрика для создания содержимого активити контроллера электронной подписи.
     */
    class ContentFactory : ActivityContentFactory<MobileSignatureApprovalRouterActivity> {
        override fun create(
            activity: MobileSignatureApprovalRouterActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) {
            // The only caller of configure, so setup runs whenever the base activity asks this
            // factory for content.
            activity.configure()
        }
    }
}
