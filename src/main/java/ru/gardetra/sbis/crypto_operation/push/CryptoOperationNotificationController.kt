/*
 * Decides for each crypto-operation push whether to show a notification or act on it silently, and
 * builds the tap intent for shown ones. needToShow reads the certificate through getState to
 * classify the operation as READY, PASSWORD_REQUIRED or PUSH_REQUIRED. READY enqueues a background
 * worker. PASSWORD_REQUIRED opens the signing screen, or falls back to the worker, and both of
 * these suppress the notification. Notifications are not grouped, and tapping one opens the
 * document with a back stack or falls back to the main activity.
 */
package ru.gardetra.sbis.crypto_operation.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import java.util.UUID
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.crypto_operation.signing.base.models.SigningReadinessState
import ru.gardetra.sbis.crypto_operation.signing.service.CryptoOperationWorker
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.deeplink.HandlePushNotificationDeeplinkAction
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Контроллер для уведомлений о криптооперациях.
 *
 * @property context контекст
 * @property registryApi компоент для работы с реестром сертификатов
 * @property cryptoMobileApi компонент для работы с контейнерами ключей
 * @property docOpener компонет для открытия документа
 * @property documentSignProvider провайдер для получения диалога подписи
 */
class CryptoOperationNotificationController(
    context: Context,
    private val registryApi: Lazy<RegistrySignaturesApi>,
    private val cryptoMobileApi: Lazy<CryptoMobileApi>,
    private val docOpener: DocOpener? = null,
    private val documentSignProvider: DocumentSignProvider
) : GroupedNotificationController<CryptoOperationPushData>(context, CryptoOperationPushDataFactory()) {

    override fun getContentCategory() = CryptoPushContentCategory()

    override fun getPluralsTitleRes() = R.plurals.cryop_notification_title

    /**
     * The extras carry a deeplink action keyed by the message type's int value, and are attached
     * to every intent the method below builds.
     */
    private fun buildBundle(data: CryptoOperationPushData): Bundle {
        return Bundle().apply {
            putSerializable(
                "EXTRA_DEEPLINK_ACTION",
                HandlePushNotificationDeeplinkAction(setOf(data.message.type.intValue))
            )
        }
    }

    /**
     * Every path that lacks either UUID, has a malformed one, or gets no intent from docOpener
     * ends in the main-activity intent, so a non-null intent is returned whenever the helper
     * provides one.
     */
    override fun createIntentForSingle(data: CryptoOperationPushData, requestCode: Int): PendingIntent? {
        fun getMainActivityIntent(category: PushContentCategory, extras: Bundle, requestCode: Int) =
            pushIntentHelper.createMainActivityPendingIntent(category, extras, requestCode)

        val category = contentCategory
        val extras = buildBundle(data)
        if (data.docUuid.isNullOrEmpty() || data.eventUuid.isNullOrEmpty()) {
            return getMainActivityIntent(category, extras, requestCode)
        }

        // Both IDs must parse as UUIDs; an exception from fromString becomes null and triggers the
        // fallback.
        val eventId = runCatching { UUID.fromString(data.eventUuid) }.getOrNull()
            ?: return getMainActivityIntent(category, extras, requestCode)
        val docId = runCatching { UUID.fromString(data.docUuid) }.getOrNull()
            ?: return getMainActivityIntent(category, extras, requestCode)
        val docType = data.docType.orEmpty()
        val tasksOpenArgs = DocumentOpenArgs(documentUuid = docId, docType = docType, eventUuid = eventId)
        val openDocByModelRequest = OpenDocByModelRequest(
            DefaultDocModel(docUuid = docId, docType = docType, docTitle = "", customArgs = tasksOpenArgs)
        )
        val intent = docOpener?.createOpenIntent(context, openDocByModelRequest)
        return intent?.let { pushIntentHelper.createIntentWithBackStack(it, category, extras, requestCode) }
            ?: getMainActivityIntent(category, extras, requestCode)
    }

    /**
     * Returning false hides the notification. A missing or unparsable operation ID hides it with
     * no action taken, and a missing thumbprint defers to the stored push preference.
     */
    override fun needToShow(data: CryptoOperationPushData): Boolean {
        val operationId = UUIDUtils.fromString(data.operationId) ?: return false
        val onPushRequired = {
            log(this, "Вызов onPushRequired")
            SharedPreferencesUtils.getShowPushForNotificationTypes(context)
        }
        val thumbprint = data.thumbprint ?: return onPushRequired()

        val onReady = {
            log(this, "Вызов onReady")
            runWorker(operationId, thumbprint)
            false
        }
        // runActivity reports whether an intent was obtained; if none was, the worker is enqueued
        // instead, so the operation is still started.
        val onPasswordRequired = {
            log(this, "Вызов onPasswordRequired")
            if (!runActivity(operationId, thumbprint)) runWorker(operationId, thumbprint)
            false
        }
        return when (getState(thumbprint, data.isFromCurrentDevice)) {
            SigningReadinessState.READY -> onReady()
            SigningReadinessState.PUSH_REQUIRED -> onPushRequired()
            SigningReadinessState.PASSWORD_REQUIRED -> onPasswordRequired()
        }
    }

    /**
     * The result is true only when the provider returned an intent and startActivity was called.
     * NEW_TASK is required because the activity is started from a plain Context.
     */
    private fun runActivity(operationId: UUID, thumbprint: Thumbprint): Boolean {
        log(this, "Вызов runActivity: operationId=$operationId, thumbprint=$thumbprint")
        return documentSignProvider
            .getDocumentSignIntent(context, false, operationId, thumbprint.value)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ?.also { context.startActivity(it) } != null
    }

    private fun runWorker(operationId: UUID, thumbprint: Thumbprint) {
        log(this, "Вызов runWorker: operationId=$operationId, thumbprint=$thumbprint")
        WorkManager.getInstance(context)
            .enqueue(CryptoOperationWorker.createRequest(operationId, thumbprint))
    }

    private fun getState(thumbprint: Thumbprint, isFromCurrentDevice: Boolean): SigningReadinessState {
        // Accessing value resolves the lazy API at this point. An unknown certificate always means
        // the user must act through the push.
        val certificate = registryApi.value
            .readCert(thumbprint.value)?.certificate
            ?: return SigningReadinessState.PUSH_REQUIRED

        // Any failure is treated as "PIN needed", which pushes the decision towards asking the
        // user rather than signing silently.
        val checkHasPassword = {
            try {
                cryptoMobileApi.value.isNeedPinForContainer(certificate.keyContainerName)
            } catch (e: Throwable) {
                log(this@CryptoOperationNotificationController, e)
                true
            }
        }
        val checkPasswordNow = {
            try {
                cryptoMobileApi.value.isNeedPinForContainerNowByThumbprint(thumbprint.value)
            } catch (e: Throwable) {
                log(this@CryptoOperationNotificationController, e)
                true
            }
        }

        // When the push comes from this device while the app is in the foreground, auto-usage is
        // not checked and only the current PIN need decides between password and ready.
        if (isFromCurrentDevice && isAppResumed()) {
            return if (checkPasswordNow()) SigningReadinessState.PASSWORD_REQUIRED else SigningReadinessState.READY
        }

        // A null flag counts as disabled.
        if (certificate.isAutoUsageEnabled != true) return SigningReadinessState.PUSH_REQUIRED
        if (checkHasPassword()) {
            if (checkPasswordNow()) return SigningReadinessState.PUSH_REQUIRED
        } else {
            return SigningReadinessState.READY
        }
        return SigningReadinessState.READY
    }

    private fun isAppResumed(): Boolean {
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    override fun needToGroup(): Boolean {
        return false
    }
}
