/*
 * Builds the card content for a reporting document: a toolbar title, an ordered list of bindable
 * items and optional attachment-viewer parameters, all bundled by generateReportingContentModel.
 * The list starts with the subclass's content item, then adds an attachments item and a link item
 * only when their conditions hold. needShowAttachments gates both the attachments item and the
 * viewer parameters. Because it relies on the overridable isEncrypted and getCloudObjectParams, a
 * subclass that overrides those changes both outputs together. The site link and the attachment
 * view holder are fixed at construction and shared by every call.
 */
package ru.gardetra.sbis.reporting.data.mapper

import android.content.Context
import android.net.Uri
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.reporting.data.command.DocumentState
import ru.gardetra.sbis.reporting.data.greendao.Document
import ru.gardetra.sbis.reporting.data.greendao.ReportStage
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingDataModel
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel
import ru.gardetra.sbis.reporting.data.viewmodel.ReportingContentModel
import ru.gardetra.sbis.reporting.data.viewmodel.ReportingToolbarVM
import ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportingAttachmentsVM
import ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportingOpenOutsideVM
import java.util.UUID

/**
 * Базовый класс для мапперов, которые заполняют данные в VM(view model) в контейнере [CARD_VIEW_MODEL].
 * Изменения [CARD_VIEW_MODEL], то есть вызов <code>set...</code> должны осуществляться на стороне
 * потомков данного класса.
 *
 * @param link Ссылка на сайте sbis
 * @param attachmentListViewHolder ViewHolder аттачментов
 */
internal abstract class BaseReportingMapper<CARD_VIEW_MODEL : BaseReportingCardViewModel>(
    context: Context,
    private val link: String?,
    private val attachmentListViewHolder: AttachmentListViewHolder<AttachmentCardListView>
) : BaseModelMapper<ReportingDataModel, CARD_VIEW_MODEL>(context) {

    /**
     * Возвращает контент отчета, тип которого зависит от наследника
     */
    abstract fun getContentItem(document: Document, stageList: List<ReportStage>?): UniversalBindingItem

    /**
     * Проставляет контент.
     */
    private fun setContent(document: Document, stageList: List<ReportStage>?, dataList: ArrayList<UniversalBindingItem>) {
        // Delegates to the subclass, so the subclass-specific item is always the first element of
        // the list.
        dataList.add(getContentItem(document, stageList))
    }

    /**
     * Проставляет ссылку.
     */
    private fun setLink(document: Document, dataList: ArrayList<UniversalBindingItem>) {
        link?.let {
            // The item is added only when a link exists; it carries the formatted URL and the
            // document uuid, while generateViewerParams reads the raw link instead.
            dataList.add(ReportingOpenOutsideVM(UrlUtils.formatUrl(it), document.documentUuid))
        }
    }

    /**
     * Генерирует списочную модель из [document].
     */
    fun generateDataList(document: Document, reportStageList: List<ReportStage>?): ArrayList<UniversalBindingItem> {
        // The resulting order is content, then optional attachments, then optional link; for
        // example, an encrypted document with a link gives [content, open-outside].
        val dataList = arrayListOf<UniversalBindingItem>()
        setContent(document, reportStageList, dataList)
        // This is the same check generateViewerParams uses, but the viewer parameters can still be
        // null when the link is missing or has no guid.
        if (needShowAttachments(document)) {
            dataList.add(ReportingAttachmentsVM(attachmentListViewHolder))
        }
        setLink(document, dataList)
        return dataList
    }

    /**
     * Генерирует модель заголовка.
     */
    fun generateHeaderVM(statusTextRes: Int? = null, statusTextColorAttr: Int? = null, formattedDate: String): NotificationHeaderVM {
        // A null resource id leaves the status text null instead of resolving a string.
        val statusText = statusTextRes?.let { mContext.getString(it) }

        // The colour attribute is passed only when given; otherwise the constructor's default
        // colour applies.
        return if (statusTextColorAttr != null) {
            NotificationHeaderVM(statusText, formattedDate, statusTextColorAttr = statusTextColorAttr)
        } else {
            NotificationHeaderVM(statusText, formattedDate)
        }
    }

    /**
     * Генерирует модель контента отчета.
     */
    open fun generateReportingContentModel(document: Document, stageList: List<ReportStage>?): ReportingContentModel {
        return ReportingContentModel(
                toolbarTitleVM = generateToolbarTitleModel(document),
                dataList = generateDataList(document, stageList),
                params = generateViewerParams(document)
        )
    }

    /**
     * Генерирует toolbar модель из [document].
     */
    fun generateToolbarTitleModel(document: Document): ReportingToolbarVM {
        // A missing inspection name becomes an empty title; the second argument is always null
        // here.
        return ReportingToolbarVM(document.inspectionName ?: "", null, document.iconCode)
    }

    /**
     * Генерирует параметры для отображения вложений.
     */
    fun generateViewerParams(document: Document): DocumentParams? {
        // Evaluated before the gate because the same value is wrapped into CloudObject below.
        val catalogIds = getCloudObjectParams(document)
        if (!needShowAttachments(document) || catalogIds == null) {
            return null
        }
        // The guid comes from the link's "guid" query parameter; a null link or a missing
        // parameter returns null, and a value that is not a valid UUID makes UUID.fromString
        // throw.
        val guid = Uri.parse(link ?: return null).getQueryParameter("guid") ?: return null
        return DocumentParams(
                getBLObjectName(document),
                UUID.fromString(guid),
                CloudObject(catalogIds)
        )
    }

    /**
     * Возвращает название объекта облака для комплекта аттачментов документа.
     */
    open fun getBLObjectName(document: Document): String {
        // By default the document type is the cloud object name; ReportCardMapper replaces this
        // with a fixed name.
        return document.docType
    }

    /**
     * Возвращает параметры облака для комплекта аттачментов документа.
     */
    open fun getCloudObjectParams(document: Document): String? {
        // By default the document id identifies the attachment set; ReportCardMapper reads the
        // catalog ids instead.
        return document.documentId
    }

    /**
     * The base class counts only the ENCRYPTED state as encrypted; both subclasses override this
     * with their own rule.
     */
    open fun isEncrypted(document: Document): Boolean {
        return document.state == DocumentState.ENCRYPTED
    }

    /**
     * Проверяет, требуется ли отбразить вложения в отчете
     */
    open fun needShowAttachments(document: Document): Boolean {
        // All three conditions must hold. docType is checked even when getBLObjectName is
        // overridden and ignores it.
        return !isEncrypted(document) && !document.docType.isNullOrEmpty() && !getCloudObjectParams(document).isNullOrEmpty()
    }
}
