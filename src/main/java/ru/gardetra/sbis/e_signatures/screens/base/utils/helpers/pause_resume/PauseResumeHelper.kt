/*
 * Runs a two-step pause/resume of a certificate. A public call stores the certificate and shows a
 * confirmation dialog built by the subclass, and the chosen button id then either runs the
 * operation or clears state. A run takes one of two paths. In the subscription path,
 * RegistryStatus events arrive on a callback and are relayed to onStatus. In the direct path, the
 * returned status is handled at once and may loop through password or NFC prompts. Both paths end
 * in handleSuccess or handleFailure, which show a dialog, invoke the matching callback and reset
 * the shared entity, job and subscription.
 */
package ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.pause_resume

import androidx.annotation.StringRes
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.OnCertOperationCallback
import ru.gardetra.sbis.cryptography.generated.RegistryStatus
import ru.gardetra.sbis.cryptography.generated.RegistryStatus.CONTRACTOR_REQUIRED
import ru.gardetra.sbis.cryptography.generated.RegistryStatus.DISPLAY_NFC_DIALOG
import ru.gardetra.sbis.cryptography.generated.RegistryStatus.DISPLAY_REVOKE_DIALOG
import ru.gardetra.sbis.cryptography.generated.RegistryStatus.ERROR
import ru.gardetra.sbis.cryptography.generated.RegistryStatus.OPEN_EXISTS_CERT
import ru.gardetra.sbis.cryptography.generated.RegistryStatus.OPEN_EXISTS_PETITION
import ru.gardetra.sbis.cryptography.generated.RegistryStatus.PASSWORD_INCORRECT
import ru.gardetra.sbis.cryptography.generated.RegistryStatus.PASSWORD_REQUIRED
import ru.gardetra.sbis.cryptography.generated.RegistryStatus.SUCCESS
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs.CommonDialogProvider
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.getSubstitutableString
import ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.CryptoOperationHelper
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Base implementation for [CryptoOperationHelper] with pause/resume certificate
 * operation strategies applied.
 */
internal abstract class PauseResumeHelper(
    override val cryptoOperationComponent: CryptoOperationComponent?,
    override val entityInteractor: CertificateEntityInteractor,
    override val resourceProvider: ResourceProvider,
    override val showDialog: (ConfirmationDialog<*>) -> Unit,
    override val request: (suspend CoroutineScope.() -> Unit) -> Job,
    override val onSuccess: () -> Unit,
    override val onFailure: () -> Unit,
    private val requestPassword: (onPassword: (String) -> Unit) -> Unit,
    private val requestNfc: (certificateId: String, onCertificates: (List<NfcCertificate>) -> Unit) -> Unit
) : CryptoOperationHelper {

    /**
     * Set by the public execute and read by the private one after confirmation. When it is null,
     * the private execute reports an NPE and returns.
     */
    override var entity: CertificateOrPetition? = null
    /**
     * The coroutine of the latest run or retry. The cancellation handler in execute compares
     * against it to tell whether its run is still current.
     */
    internal var job: Job? = null

    /**
     * Set to null only by resetSubscription. Disabling it stops further callback statuses from
     * reaching onStatus.
     */
    private var subscription: Subscription? = null
    /**
     * SupervisorJob keeps one failed relay from cancelling the scope. reset cancels only its
     * children, so the scope can be reused.
     */
    private val callbackScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Chooses the subscription path only with a crypto component, a qualified entity and a
     * certificate key type of ON_CLIENT or ON_MOBILE. A null certificate falls to the direct path.
     */
    private fun CertificateOrPetition.checkIfCryptoOperation(): Boolean {
        return cryptoOperationComponent != null
                && qualified
                && (certificate?.type == CertKeyType.ON_CLIENT || certificate?.type == CertKeyType.ON_MOBILE)
    }

    /**
     * The outcome of this path comes from callback events, not from the return of pauseOrResume,
     * so the subscription is registered first.
     */
    private suspend fun CertificateOrPetition.executeAsCryptoOperation() {
        val callback = object : OnCertOperationCallback() {
            override fun onEvent(status: RegistryStatus) {
                log("Вызов OnCertOperationCallback: status=$status")
                // Relays to the main dispatcher, running inline when already on it, so that reset
                // can discard relays that are still queued.
                callbackScope.launch(Dispatchers.Main.immediate) {
                    onStatus(status)
                }
            }
        }

        subscription = entityInteractor.getSubscription(callback).enabled
        try {
            entityInteractor.pauseOrResume(thumbprint ?: "")
        } catch (ce: CancellationException) {
            // Rethrown past the Throwable branch; execute(), the only caller, resets on
            // cancellation.
            throw ce
        } catch (t: Throwable) {
            // A thrown error fails the run without a message, so no error dialog appears.
            this@PauseResumeHelper.log(t)
            handleFailure()
        }
    }

    /**
     * The password and NFC prompts restart this method in a new request job, so a run can cycle
     * several times before it succeeds or fails.
     */
    internal suspend fun CertificateOrPetition.executeAsLegacyOperation(password: String?) {
        val result = entityInteractor.pauseOrResume(this, password)
        when (result.status) {
            SUCCESS -> handleSuccess()
            // The previous job is cancelled before the retry is stored, so only the newest retry
            // counts as current.
            PASSWORD_REQUIRED -> requestPassword { newPassword ->
                job?.cancel()
                job = request {
                    executeAsLegacyOperation(newPassword)
                }
            }
            // The NFC certificate list is ignored. Its arrival only triggers a retry without a
            // password.
            DISPLAY_NFC_DIALOG -> requestNfc(thumbprint ?: "") {
                job?.cancel()
                job = request {
                    executeAsLegacyOperation(null)
                }
            }
            // Here result.message is passed on, so handleFailure shows it in an error dialog when
            // it is non-null.
            ERROR, PASSWORD_INCORRECT -> handleFailure(result.message)
            CONTRACTOR_REQUIRED,
            OPEN_EXISTS_PETITION,
            OPEN_EXISTS_CERT,
            DISPLAY_REVOKE_DIALOG -> {
                // Unexpected for pause/resume, so the status is reported and then treated as a
                // failure.
                this@PauseResumeHelper.safeIse("Unexpected result status: ${result.status}.")
                handleFailure(result.message)
            }
        }
    }

    private fun getAsString(@StringRes resId: Int): String = resourceProvider.getSubstitutableString(resId)

    /**
     * Handle error of entity operation with optional [message].
     */
    private fun handleFailure(message: String? = null) {
        // With a null message no dialog is shown, but onFailure and reset still run.
        message?.also {
            showDialog(CommonDialogProvider.Error(message).dialog)
        }
        onFailure()

        reset()
    }

    /**
     * Handle success entity operation.
     */
    private fun handleSuccess() {
        showDialog(CommonDialogProvider.Success(getAsString(successMessageResId)).dialog)
        onSuccess()

        reset()
    }

    /**
     * Handle [RegistryStatus] of pause/resume operation.
     */
    internal fun onStatus(status: RegistryStatus) {
        // Intermediate statuses are ignored and the run keeps waiting. Only SUCCESS, ERROR and
        // PASSWORD_INCORRECT end it, and both failures carry no message.
        when (status) {
            SUCCESS -> handleSuccess()
            PASSWORD_REQUIRED,
            DISPLAY_NFC_DIALOG -> Unit
            CONTRACTOR_REQUIRED,
            OPEN_EXISTS_PETITION,
            OPEN_EXISTS_CERT,
            DISPLAY_REVOKE_DIALOG -> Unit
            ERROR -> handleFailure()
            PASSWORD_INCORRECT -> handleFailure()
        }
    }

    /**
     * Returns the helper to idle: callbacks stop, the pending entity is dropped, the job is
     * cancelled and queued relays are discarded.
     */
    private fun reset() {
        resetSubscription()

        entity = null

        job?.cancel()
        job = null

        callbackScope.coroutineContext.job.cancelChildren()
    }

    private fun resetSubscription() {
        subscription?.disable()
        subscription = null
    }

    /**
     * Show common confirmation dialog depending on [ScreenType].
     */
    private fun showConfirmationDialog(screenType: ScreenType, entity: CertificateOrPetition) {
        showDialog(getConfirmationDialog(screenType, entity))
    }

    /**
     * Execute pause/resume operation for [entity].
     */
    fun execute(screenType: ScreenType, entity: CertificateOrPetition) {
        // A non-certificate entity is reported, and the stored entity is left unchanged with no
        // dialog shown.
        if (entity.type != CpType.CERTIFICATE) {
            safeIse("Unexpected entity: $entity.")
            return
        }

        // Stored before the dialog appears, because handleConfirmation later relies on it.
        this.entity = entity
        showConfirmationDialog(screenType, entity)
    }

    /**
     * For operation performing need to use override function to show specific dialog.
     */
    abstract fun getConfirmationDialog(screenType: ScreenType, entity: CertificateOrPetition): ConfirmationDialog<*>

    /**
     * Supplied by each subclass and resolved for the success dialog.
     */
    @get:StringRes
    abstract val successMessageResId: Int

    /**
     * It needs to be processed confirmation received from [ConfirmationDialog].
     */
    fun handleConfirmation(id: String) {
        // Button ids arrive as strings, so each resource id is compared through its toString form.
        when (id) {
            R.id.esigns_pause_resume_button_continue.toString() -> execute()
            R.id.esigns_pause_resume_button_cancel.toString() -> reset()
            else -> {
                // An unknown id still clears the pending entity and job before it is reported.
                reset()
                safeIse("Unexpected id: $id.")
            }
        }
    }

    private fun execute() {
        // Stops any earlier run so it does not continue alongside the new one.
        job?.cancel()

        val entity = entity
        if (entity == null) {
            safeNpe(CertificateOrPetition::class)
            return
        }
        job = request {
            try {
                if (entity.checkIfCryptoOperation()) {
                    with(entity) {
                        executeAsCryptoOperation()
                    }
                } else {
                    with(entity) {
                        executeAsLegacyOperation(null)
                    }
                }
            } catch (ce: CancellationException) {
                // Resets only if the cancelled coroutine is still the stored job. When a retry has
                // already replaced it, the newer run keeps its state.
                if (job === currentCoroutineContext().job) reset()
                throw ce
            } catch (t: Throwable) {
                // Any other error from either path is logged and treated as a failure without a
                // message.
                log(t)
                handleFailure()
            }
        }
    }

}
