/*
 * Turns a JSON notification model about a document into a document notification view model.
 * mapViewModel runs the parent mapping, then copies the document ids, type, names, text and amount
 * from model keys. It asks subclasses for the status through the abstract createStatus, builds the
 * comment through createComment and the overridable getCommentColor, and finally hands attachments
 * to the attachment mapper. generateButtonVM reads ids that mapViewModel has already written into
 * the view model, so it must be called after that mapping.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.document

import android.content.Context
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.config.PassageUiConfig
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.model.action.NotificationFragmentAction
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.BaseDocumentNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.document.DocumentNotificationViewModelHelper

/**
 * Базовый класс создания view model для уведомления связанного с документом СБИС.
 *
 * @see BaseDocumentNotificationVM
 *
 */
abstract class BaseDocumentNotificationVMMapper<T : BaseDocumentNotificationVM> : PoolNotificationMapper<T> {

    /**
     * Shared by preparePool and mapViewModel, so attachment pooling and attachment mapping both go
     * through the instance supplied at construction.
     */
    private val attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>

    internal constructor (
        context: Context,
        type: NotificationSyncType,
        usePool: Boolean,
        attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
    ): super(context, type, usePool) {
        this.attachmentMapper = attachmentMapper
    }

    /**
     * @return сформированный комментарий по данным блока "comment"
     */
    open fun createComment(model: JsonViewModel): NotificationComment? {
        // Gives null when getAsString yields null for "comment", so no comment is built; the
        // return inside let exits the whole method with the built comment.
        return (model.getAsString("comment"))?.let { text ->
            return NotificationComment(text, getCommentColor(model))
        }
    }

    /**
     * Создаёт [NotificationButtonVM] модель для действий связанных с [PassageComponent].
     *
     * @see BaseDocumentNotificationVM
     * @see PassageComponent
     */
    fun generateButtonVM(
        vm: BaseDocumentNotificationVM,
        title: String,
        passageComponentFactory: PassageComponentFactory?
    ): NotificationButtonVM {
        // Null when documentUuid does not parse as a UUID; the button still gets its title but no
        // action.
        val config = createPassageDocumentIds(vm.documentUuid, vm.docType, vm.eventUuid)?.let { ids ->
            PassageConfig(ids,PassageDataProvider.Default, PassageUiConfig(true, null))
        }
        val action = if (config != null) {
            // With a valid config but no factory, the problem is passed to safeThrow, and the
            // action stays null if that call returns.
            if (passageComponentFactory != null) {
                object : NotificationFragmentAction {
                    override fun invoke(fragment: Fragment, manager: FragmentManager) {
                        // The component is resolved for the fragment that invokes the action and
                        // started with the manager given at that moment, not at mapping time.
                        passageComponentFactory
                            .getOrCreatePassageComponent(fragment)
                            .start(manager, config)
                    }
                }
            } else {
                "The \"${PassageComponentFactory::class.java.name}\" is null, action unavailable!".let {
                    safeThrow(it, UnsupportedOperationException(it))
                }
                null
            }
        } else null
        return NotificationButtonVM(title, action)
    }

    /**
     * @return цвет текста комментария
     */
    @ColorInt
    open fun getCommentColor(model: JsonViewModel): Int
        = TextColor.LABEL_CONTRAST.getValue(mContext)

    /**
     * @return признак уведомление содержит идентификаторы документа связанного с ним
     *
     * @see BaseDocumentNotificationVM
     */
    fun hasIdentifiers(vm: BaseDocumentNotificationVM): Boolean {
        // Both ids must be non-null and non-empty; an empty string counts as missing.
        return !vm.documentId.isNullOrEmpty() && !vm.documentUuid.isNullOrEmpty()
    }

    override fun preparePool(list: List<UniversalBindingItem>) {
        attachmentMapper.preparePool(list)
    }

    /**
     * Returns a theme attribute id, not a resolved color, and it is the same for every document
     * notification whatever the model holds.
     */
    override fun getHeaderColorAttr(model: JsonViewModel, vm: T): Int
        = ru.gardetra.sbis.design.R.attr.secondaryTextColor

    override fun getHeaderTitle(model: JsonViewModel, vm: T): CharSequence? {
        return model.getAsStringNonEmpty("docTypeName")
    }

    override fun mapViewModel(vm: T, model: JsonViewModel) {
        // The parent mapping runs first, so the fields set below take precedence; documentId is
        // filled below only if it is still empty after this call.
        super.mapViewModel(vm, model)
        // documentUuid is replaced only when "docUid" has a value, while eventUuid on the next
        // line is always overwritten, possibly with null.
        model.getAsStringNonEmpty("docUid")?.let {
            vm.documentUuid = it
        }
        vm.eventUuid = model.getAsStringNonEmpty("eventUid")
        vm.docType = DocumentNotificationViewModelHelper.parseDocType(model)
        vm.attachId = DocumentNotificationViewModelHelper.parseAttachId(model)
        vm.redactionId = DocumentNotificationViewModelHelper.parseRedactionId(model)
        vm.documentName = model.getAsStringNonEmpty("senderName")
        vm.text = model.getAsStringNonEmpty("text")
        // "documentUid" is only a fallback: an id already present on the view model is kept.
        if (vm.documentId.isNullOrEmpty()) {
            vm.documentId = model.getAsStringNonEmpty("documentUid")
        }
        val money = model.getAsDouble("money")
        // Only a positive amount is formatted, for example 1500.0 becomes a currency spannable;
        // for 0.0 or a negative value vm.money keeps its previous value.
        if (money > 0) {
            vm.money = FormatCurrencyUtil.formatCurrencyAsSpannable(mContext, money, false)
        }
        // Status and comment are built after the fields above and read only the model; subclasses
        // choose the status and may override the comment color.
        vm.status = createStatus(model)
        vm.comment = createComment(model)
        attachmentMapper.mapAttachments(vm, model)
    }

    /**
     * @return статус уведомления, сформированный по данным модели
     */
    abstract fun createStatus(model: JsonViewModel): NotificationStatus?

    private fun createPassageDocumentIds(
        documentUuid: String?,
        docType: String?,
        eventUuid: String?,
    ): PassageDocumentIds? {
        // When UUIDUtils.fromString yields null, no ids are returned, and this disables the
        // passage action in generateButtonVM.
        val documentUUID = UUIDUtils.fromString(documentUuid)
        if (documentUUID == null) {
            return null
        }

        // A null or empty docType falls back to a fixed default type string.
        val docTypeLocal = if (docType.isNullOrEmpty()) {
            // дефолтное значение для типа документа
            "СлужЗап"
        } else {
            docType
        }

        // The event id is optional: if it does not parse, the ids carry a null event UUID.
        return PassageDocumentIds(
            documentUuid = documentUUID,
            docType = docTypeLocal,
            eventUuid = UUIDUtils.fromString(eventUuid)
        )
    }
}
