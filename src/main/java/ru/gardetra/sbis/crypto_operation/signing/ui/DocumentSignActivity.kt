/*
 * Runs a document-signing request in an activity that gets its request UUID, certificate
 * thumbprint and reject flag from intent extras built by getIntent, and passes them to the view
 * model through DocumentSignDelegate. When the base activity creates content, initialize inflates
 * the layout, observes this activity's own lifecycle and the view model's result events, installs
 * the back-press callback, builds the pin-code feature over the view model, and then attaches the
 * CryptoPro and Ralvitor providers. The view model starts observing the lifecycle only after
 * CryptoPro attaches; if CryptoPro fails to attach, signing ends as Failure. Ralvitor NFC
 * foreground dispatch is switched on in onResume and off in onPause. Signing results from the view
 * model and from failed setup both go through onResult, which sets the activity result and
 * finishes.
 */
package ru.gardetra.sbis.crypto_operation.signing.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.activity.BaseEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DisableRotationBehaviour
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.decl.domain.signing.SigningResult
import ru.gardetra.sbis.crypto_operation.signing.base.models.PasswordInputResult
import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/** Activity подписания документа: запрашивает код подтверждения и возвращает результат подписания */
@SuppressLint("TensorEntryPointIssue")
internal class DocumentSignActivity : BaseEntryPointActivity<DocumentSignActivity>(
    contentFactory = ContentFactory(),
    DisableRotationBehaviour()
), DocumentSignDelegate, DefaultLifecycleObserver {
    /**
     * Stays null when the view model gives no repository or the facade returns null; in that case
     * showCodeInput ends signing as Failure. It is cleared in onDestroy.
     */
    private var pinCodeFeature: PinCodeFeature<PasswordInputResult>? = null

    internal val viewModel by lazy {
        ViewModelProvider(this)[DocumentSignViewModel::class.java]
    }

    /**
     * Enabled from the start, so every system back press goes to handleOnBackPressed instead of
     * the default finish.
     */
    private val backPressCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() = this@DocumentSignActivity.handleOnBackPressed()
    }

    /**
     * The attach callback decides the flow: on success the view model begins observing this
     * lifecycle, and on failure the activity finishes with RESULT_CANCELED.
     */
    private fun attachCryptoPro() = (DocumentSignPlugin.localCrypto.cryptoProProvider.get() as CryptoProvider.CryptoPro).attach(
        lifecycleScope,
        applicationContext,
    ) { isAttached ->
        this@DocumentSignActivity.log("attachCryptoPro isAttached=$isAttached")

        if (isAttached) {
            // Lifecycle delivers catch-up events up to the current state, so the view model gets
            // its earlier callbacks even if attachment completes late.
            lifecycle.addObserver(viewModel)
        } else {
            onResult(SigningResult.Failure)
        }
    }

    /**
     * Only the CryptoPro outcome can end the activity; a Ralvitor attach failure is only logged.
     */
    private fun attachCryptoProviders() {
        attachCryptoPro()
        attachRalvitor()
    }

    /**
     * If attachment completes before RESUMED, dispatch is left to onResume.
     */
    private fun attachRalvitor() {
        (DocumentSignPlugin.localCrypto.ralvitorProvider
            .get() as CryptoProvider.Ralvitor)
            .attach(
                lifecycleScope,
                applicationContext,
            ) { isAttached ->
                this@DocumentSignActivity.log("attachRalvitor isAttached=$isAttached")

                // NFC-диспетчеризация включается сразу, только если activity уже на экране
                if (isAttached && this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    (DocumentSignPlugin.localCrypto.ralvitorProvider
                        .get() as CryptoProvider.Ralvitor)
                        .enableNfcForegroundDispatch(this)
                }
            }
    }

    /**
     * The view model itself is the repository; the nullable type lets initializePinCodeFeature
     * skip feature creation through let.
     */
    private val pinCodeRepository: PinCodeRepository<PasswordInputResult>?
        get() = viewModel

    /**
     * While the view model forbids closing, a back press only shows an information popup. When
     * closing is allowed, it finishes without setting a result here.
     */
    private fun handleOnBackPressed() {
        if (viewModel.isCloseAvailable) {
            finish()
        } else {
            showMessage(
                getRes(R.string.cryop_user_back_key),
                SbisPopupNotificationStyle.INFORMATION
            )
        }
    }

    /**
     * attachToRoot is true, so the layout is added directly into the frame passed in by
     * ContentFactory.
     */
    private fun inflate(parent: ViewGroup) {
        layoutInflater.inflate(R.layout.cryop_legacy_document_sign_activity, parent, true)
    }

    /**
     * The pin feature is created before the providers attach. Because the view model only starts
     * observing after CryptoPro attaches, code input it requests will find the feature ready.
     */
    private fun initialize(parent: ViewGroup) {
        inflate(parent)

        // This routes the onResume, onPause and onDestroy overrides below.
        lifecycle.addObserver(this)

        // Each emitted result goes to onResult, which finishes the activity.
        viewModel.signResultEvents.observe(this, ::onResult)
        onBackPressedDispatcher.addCallback(backPressCallback)

        initializePinCodeFeature()
        attachCryptoProviders()
    }

    private fun initializePinCodeFeature() {
        // The facade receives a lambda that returns the repository captured here.
        pinCodeFeature = pinCodeRepository?.let { repository ->
            PinCodeFeatureFacade.createPinCodeFeature(this) { repository }?.also { feature ->
                lifecycleScope.launch {
                    // Cancel and period changes from the pin UI are forwarded to the view model,
                    // scoped to this activity as owner.
                    feature.onCanceled.observe(this@DocumentSignActivity) {
                        viewModel.onCancel()
                    }
                }
                lifecycleScope.launch {
                    feature.onPeriodChanged.observe(this@DocumentSignActivity) {
                        viewModel.onPeriodChanged(it)
                    }
                }
            }
        }
    }

    /**
     * Success maps to RESULT_OK and Failure to RESULT_CANCELED, then the activity finishes.
     */
    private fun onResult(result: SigningResult) {
        val isSuccess = result is SigningResult.Success
        log(
            "DocumentSignActivity: результат подписания: success=$isSuccess",
        )
        when (result) {
            is SigningResult.Success -> setResult(RESULT_OK)
            is SigningResult.Failure -> setResult(RESULT_CANCELED)
        }
        finish()
    }

    private fun releasePinCodeFeature() {
        pinCodeFeature = null
    }

    /**
     * Defaults to true when the extras or the key are missing, so a request without the flag
     * counts as a rejection.
     */
    override fun checkIfRejected() = intent.extras?.getBoolean(REQUEST_TYPE, true) ?: true

    override val requestUuid: UUID? get() = intent.extras
        ?.let {
            // On API 33 and above, the type-checked overload is used. Older versions cast with
            // as?, so a value of another type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(REQUEST_ID, UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(REQUEST_ID) as? UUID
            }
        }
        ?: run {
            null
        }

    /**
     * Null when no thumbprint was passed, since getIntent accepts a null thumbprint.
     */
    override val thumbprint: String? get() = intent.extras?.getString(CERTIFICATE_THUMBPRINT)

    override fun onDestroy(owner: LifecycleOwner) = super<DefaultLifecycleObserver>.onDestroy(owner).also {
        releasePinCodeFeature()
    }

    /**
     * Dispatch is disabled on every pause and enabled again on every resume, which complements the
     * RESUMED check in attachRalvitor.
     */
    override fun onPause(owner: LifecycleOwner) = super<DefaultLifecycleObserver>.onPause(owner).also {
        log("DocumentSignActivity onPause")
        (DocumentSignPlugin.localCrypto.ralvitorProvider
            .get() as CryptoProvider.Ralvitor)
            .disableNfcForegroundDispatch(this)
    }

    override fun onResume(owner: LifecycleOwner) = super<DefaultLifecycleObserver>.onResume(owner).also {
        log("DocumentSignActivity onResume")
        (DocumentSignPlugin.localCrypto.ralvitorProvider
            .get() as CryptoProvider.Ralvitor)
            .enableNfcForegroundDispatch(this)
    }

    /**
     * If the feature is missing, safeNpe reports it and signing ends as Failure.
     */
    override fun showCodeInput(message: PlatformSbisString, hasPeriod: Boolean) {
        pinCodeFeature?.show(
            this,
            PinCodeUseCase.ConfirmSignature(
                message.getString(this),
                hasPeriod
            )
        ) ?: run {
            safeNpe(PinCodeFeature::class)
            onResult(SigningResult.Failure)
        }
    }

    override fun showMessage(message: PlatformSbisString, type: SbisPopupNotificationStyle) {
        SbisPopupNotification.push(type, message.getString(this))
    }

    /**
     * The base activity calls create with its parent frame, and all setup is delegated to
     * initialize.
     */
    internal class ContentFactory : ActivityContentFactory<DocumentSignActivity> {
        @SuppressLint("SourceLockedOrientationActivity")
        override fun create(
            activity: DocumentSignActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) = activity.initialize(parent)
    }

    companion object {
        private const val CERTIFICATE_THUMBPRINT = "DocumentSignActivity.CERTIFICATE_THUMBPRINT"
        private const val REQUEST_ID = "DocumentSignActivity.REQUEST_ID"
        private const val REQUEST_TYPE = "DocumentSignActivity.REQUEST_TYPE"

        /**
         * isReject is stored under REQUEST_TYPE and read back by checkIfRejected, while
         * requestUuid is stored as a Serializable and read back by requestUuid.
         */
        fun getIntent(
            context: Context,
            isReject: Boolean,
            requestUuid: UUID,
            thumbprint: String?
        ): Intent {
            return Intent(context, DocumentSignActivity::class.java).apply {
                putExtra(CERTIFICATE_THUMBPRINT, thumbprint)
                putExtra(REQUEST_ID, requestUuid)
                putExtra(REQUEST_TYPE, isReject)
            }
        }
    }
}
