/*
 * Routes a mobile signature approval from a short-lived activity to the next screen. As a
 * lifecycle observer it attaches the CryptoPro and Ralvitor local providers on create, binds the
 * store's labels and sends HandleConfigured on start, and unbinds on stop. Each label opens the
 * document card, starts the signing confirmation screen or shows a popup, and the activity is
 * finished after any of them. A missing opener or signer goes to onNpe, which also finishes the
 * activity.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import ru.gardetra.sbis.crypto_common.R
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.ScopeHolder
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.crypto_operation.push.CryptoPushContentCategory
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

internal class MobileSignatureApprovalController(
    private val activity: AppCompatActivity,
    private val docOpener: DocOpener?,
    private val docSigner: DocumentSignProvider?,
    private val store: MobileSignatureApprovalStore
) : DefaultLifecycleObserver, ScopeHolder, NpeHandler {

    private val pushIntentHelper = PushIntentHelper(activity)
    /**
     * Labels are collected on Main.immediate, so the screen and popup calls run on the main
     * thread; collection is active only between binder.start() in onStart and binder.stop() in
     * onStop.
     */
    private val binder = bind(Dispatchers.Main.immediate) {
        store.labels.bindTo {
            consume(it)
        }
    }

    init {
        // Subscribing in init wires up the callbacks below; a newly added observer is also
        // replayed the lifecycle events up to the current state.
        activity.lifecycle.addObserver(this)
    }

    /**
     * Provider attachment runs in lifecycleScope, so it is cancelled when the activity is
     * destroyed.
     */
    override val coroutineScope: CoroutineScope
        get() = activity.lifecycleScope

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        attachCryptoProviders()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        binder.start()
        // Binding comes first so that labels the store emits in reply to this intent are received;
        // because onStart runs again after each stop, HandleConfigured is sent on every start.
        onEvent(MobileSignatureApprovalEvent.Configured)
    }

    override fun onStop(owner: LifecycleOwner) {
        binder.stop()
        super.onStop(owner)
    }

    override fun onNpe(exception: NullPointerException) {
        super.onNpe(exception)
        // Without the opener or signer the flow cannot continue, so the activity is closed after
        // the default handling.
        activity.finish()
    }

    private fun attachCryptoProviders() {
        attachCryptoPro()
        attachRalvitor()
    }

    private fun attachCryptoPro() {
        DocumentSignPlugin.localCrypto.cryptoProProvider.get().attach(coroutineScope, activity.applicationContext)
    }

    private fun attachRalvitor() {
        DocumentSignPlugin.localCrypto.ralvitorProvider.get().attach(coroutineScope, activity.applicationContext)
    }

    private fun consume(label: MobileSignatureApprovalLabel) {
        when(label) {
            is MobileSignatureApprovalLabel.ShowMobileSignatureApproval -> onShowMobileSignatureApproval(label.params)
            is MobileSignatureApprovalLabel.ShowPopup -> onShowPopup(label.popupData)
        }
    }

    private fun onEvent(event: MobileSignatureApprovalEvent) {
        when(event) {
            is MobileSignatureApprovalEvent.Configured -> onConfigured()
        }
    }

    private fun onConfigured() {
        store.accept(MobileSignatureApprovalIntent.HandleConfigured)
    }

    private fun onShowMobileSignatureApproval(params: MobileSignatureApprovalParams) {
        when(params) {
            is MobileSignatureApprovalParams.DocumentCard -> show(params)
            is MobileSignatureApprovalParams.OperationConfirmation -> show(params)
        }
        // Runs after either show branch, including one that returned early through onNpe.
        activity.finish()
    }

    private fun show(params: MobileSignatureApprovalParams.DocumentCard) {
        // The local copy lets the nullable property be smart-cast after the null check.
        val docOpener = docOpener
        if (docOpener == null) {
            onNpe(getNpe(DocOpener::class))
            return
        }
        val args = DocumentOpenArgs(
            documentUuid = params.docUuid,
            docType = params.docType,
            eventUuid = params.eventUuid,
        )
        val docModel = DefaultDocModel(
            docUuid = params.docUuid,
            docType = params.docType,
            docTitle = "",
            customArgs = args
        )
        val request = OpenDocByModelRequest(docModel = docModel)
        val docCardIntent = docOpener.createOpenIntent(activity, request)
        // PushIntentHelper wraps the card intent into a pending intent with a back stack, and the
        // opener's hash code is passed as the last argument.
        val pendingIntent = pushIntentHelper.createIntentWithBackStack(
            docCardIntent,
            CryptoPushContentCategory(),
            null,
            docOpener.hashCode()
        )
        // Если отложенный интент не удалось отправить, открываем карточку напрямую.
        runCatching { pendingIntent.send() }.apply {
            // runCatching catches whatever send throws, and the fallback starts the card intent
            // without the back stack.
            if (isFailure) activity.startActivity(docCardIntent)
        }
    }

    private fun show(params: MobileSignatureApprovalParams.OperationConfirmation) {
        val docSigner = docSigner
        if (docSigner == null) {
            onNpe(getNpe(DocumentSignProvider::class))
            return
        }
        // isReject is false, so the signing screen opens to approve; a missing thumbprint is
        // passed on as null.
        val operationConfirmationIntent = docSigner.getDocumentSignIntent(
            context = activity,
            isReject = false,
            requestUuid = params.requestUuid,
            thumbprint = params.thumbprint?.value
        )
        activity.startActivity(operationConfirmationIntent)
    }

    private fun onShowPopup(messageData: MessageData.PopupData) {
        val popupType = messageData.style.popupStyle
        // A null message falls back to the common error string, which is resolved against the
        // activity.
        val message = (messageData.message ?: getRes(R.string.crypto_common_error)).getString(activity)
        val icon = messageData.icon
        // Whether an icon is present decides which push overload is used.
        if (icon != null) {
            SbisPopupNotification.push(popupType, message, icon)
        } else {
            SbisPopupNotification.push(popupType, message)
        }
        activity.finish()
    }
}
