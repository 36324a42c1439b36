/*
 * Builds view models for notifications about documents awaiting a signature. mapViewModel fills
 * the sign icon, document and event identifiers, document type, attachment and redaction ids,
 * message and details, then creates the reject and accept buttons. Each button's action is an
 * intent from documentSignProvider for the model's operation id, started through the shared
 * debounce handler. Without an operation id there are no buttons; without a provider the buttons
 * have titles but no action.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.cryptooperation

import android.content.Context

import java.util.UUID

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.cryptooperation.CryptoOperationNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.document.DocumentNotificationViewModelHelper

/**
 * Маппер view-model для нотификаций о документах на подпись.
 * @property documentSignProvider Провайдер для осуществления действий, связанных с подписью документов.
 * @param context Контекст.
 * @param type Тип нотификации.
 *
 * @see BaseNotificationVMMapper.mapViewModel
 */
internal class CryptoOperationNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isEnabled: Boolean,
    private val documentSignProvider: DocumentSignProvider?
) : BaseNotificationVMMapper<CryptoOperationNotificationVM>(context, type, isEnabled) {

    /** Обработчик событий (защита от дабл клика). */
    private val actionHandler: DebounceActionHandler = DebounceActionHandler()

    override fun createBlank(type: String): CryptoOperationNotificationVM {
        return CryptoOperationNotificationVM(type)
    }

    override fun mapViewModel(vm: CryptoOperationNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        // The icon is always the sign glyph, turned into a one-character string.
        vm.setIcon(SbisMobileIcon.Icon.smi_sign.character.toString())
        vm.setDocumentUuid(model.getAsString("docUid"))
        vm.setEventUuid(model.getAsStringNonEmpty("event_uuid"))
        vm.docType = DocumentNotificationViewModelHelper.parseDocType(model)
        vm.attachId = DocumentNotificationViewModelHelper.parseAttachId(model)
        vm.redactionId = DocumentNotificationViewModelHelper.parseRedactionId(model)
        vm.message = model.getAsString("message")
        vm.details = model.getAsString("detail")
        // Titles from the model take precedence; the localized defaults are used only when the
        // model gives none.
        val acceptButtonTitle = model.getAsStringNonEmpty("acceptButtonTitle")
            ?: mContext.getString(R.string.notification_crypto_operation_accept)
        val rejectButtonTitle = model.getAsStringNonEmpty("rejectButtonTitle")
            ?: mContext.getString(R.string.notification_crypto_operation_reject)
        // Reject goes to the secondary button and accept to the primary one; isReject tells the
        // provider which intent to build.
        vm.button = generateButtonVM(rejectButtonTitle, true, model)
        vm.primaryButton = generateButtonVM(acceptButtonTitle, false, model)
    }

    /**
     * Генерация вью-моделей кнопок.
     */
    private fun generateButtonVM(title: String, isReject: Boolean, model: JsonViewModel): NotificationButtonVM? {
        val operationUuidAsString = model.getAsStringNonEmpty("operationId")
        // No operationId means no button at all; a malformed id makes UUID.fromString throw
        // IllegalArgumentException, which is not caught here.
        val operationUuid = if (operationUuidAsString != null) UUID.fromString(operationUuidAsString) else return null
        // Copying the property into a local value lets the null check smart-cast it.
        val provider = documentSignProvider
        // Без провайдера действие недоступно: сообщаем об ошибке и оставляем кнопку без действия.
        val openAction = if (provider == null) {
            val message = "The \"${DocumentSignProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            // A null intent also leaves the button without an action; otherwise each tap starts
            // the activity through actionHandler, which both buttons share.
            provider.getDocumentSignIntent(mContext, isReject, operationUuid)?.let { intent ->
                Runnable { actionHandler.handle { mContext.startActivity(intent) } }
            }
        }
        // Button parameters stay null here, unlike the invitation buttons, which carry a decision
        // code.
        return NotificationButtonVM(title, null, openAction)
    }
}
