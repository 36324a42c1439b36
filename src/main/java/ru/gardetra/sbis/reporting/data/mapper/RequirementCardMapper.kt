/*
 * Turns a reporting data model that holds a requirement document into a card view model. apply
 * builds the content model through inherited helpers and adds an action button chosen from the
 * document state. getContentItem fills a RequirementContentVM with a state-based header, a name
 * built from the company name, a deadline message with its colour, and the encrypted flag.
 * setDetailsData chooses one deadline date and passes it to both lessThanLimitWithTime and
 * getDetails, so the colour and the text are based on the same moment. All strings and colours are
 * resolved from resources through mContext.
 */
package ru.gardetra.sbis.reporting.data.mapper

import android.content.Context
import android.text.format.DateUtils

import androidx.core.content.ContextCompat

import java.util.Date

import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.business_tools_decl.reporting.RequirementRefuseMessageType
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.reporting.data.command.DocumentState
import ru.gardetra.sbis.reporting.data.greendao.Document
import ru.gardetra.sbis.reporting.data.greendao.ReportStage
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingDataModel
import ru.gardetra.sbis.reporting.data.viewmodel.ReportingButtonModel
import ru.gardetra.sbis.reporting.data.viewmodel.ReportingContentModel
import ru.gardetra.sbis.reporting.data.viewmodel.RequirementButtonActionType
import ru.gardetra.sbis.reporting.data.viewmodel.RequirementCardViewModel
import ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.RequirementContentVM
import ru.gardetra.sbis.reporting.util.ReportingDateUtils

/**
 * Маппер, основной деятельностью которого является преобразование
 * данных о требовании для их отображения на UI в виде карточки отчета.
 */
class RequirementCardMapper(context: Context, link: String?, attachmentListViewHolder: AttachmentListViewHolder<AttachmentCardListView>) :
    BaseReportingMapper<RequirementCardViewModel>(context, link, attachmentListViewHolder) {

    /**
     * Chooses the card's action button from the document state. A confirmed document that is not
     * finished gets "mark as finished", and an active one gets "confirmation". Every other state,
     * including confirmed and finished, gets null, which means no button.
     */
    private fun generateButtonModel(document: Document): ReportingButtonModel<RequirementButtonActionType>? {
        return when {
            document.state === DocumentState.CONFIRMED && !document.isFinished ->
                ReportingButtonModel(mContext.getString(ru.gardetra.sbis.business_tools_decl.R.string.business_tools_decl_requirement_mark_as_finished_btn_title),
                    RequirementButtonActionType.MARK_AS_FINISHED)
            document.state === DocumentState.ACTIVE ->
                ReportingButtonModel(mContext.getString(ru.gardetra.sbis.common.R.string.common_requirement_confirmation_btn_title),
                    RequirementButtonActionType.CONFIRMATION)
            else -> null
        }
    }

    /**
     * Builds the deadline text. For a rejected document the stage comment is read as a refusal
     * code, and an unknown code gives null. For any other state a null date gives null. A null
     * term from formatDateAsTerm counts as overdue and produces an overdue message.
     */
    private fun getDetails(date: Date?, documentState: DocumentState?,
                           stageComment: String?, finished: Boolean): String? {
        if (documentState === DocumentState.REJECTED) {
            val messageType: RequirementRefuseMessageType? = RequirementRefuseMessageType.fromCode(stageComment)
            return if (messageType != null) mContext.getString(messageType.userMessageRes) else null
        }

        if (date == null) return null

        val reactionTime: String? = DateFormatUtils.formatDateAsTerm(mContext, date.time)
        // A confirmed document that is finished shows no text, so getContentItem sets a null
        // message. Otherwise confirmed documents use the response-term wording, and all other
        // states use the confirmation-expiry wording.
        return if (documentState === DocumentState.CONFIRMED) {
            when {
                finished -> null
                reactionTime != null -> mContext.getString(ru.gardetra.sbis.business_tools_decl.R.string.business_tools_decl_requirement_confirmation_term_message,
                    reactionTime)
                else -> mContext.getString(ru.gardetra.sbis.business_tools_decl.R.string.business_tools_decl_confirmation_overdue_response_time_message)
            }
        } else {
            when {
                reactionTime != null -> mContext.getString(ru.gardetra.sbis.common.R.string.common_confirmation_expiring_time_message, reactionTime)
                else -> mContext.getString(ru.gardetra.sbis.common.R.string.common_confirmation_overdue_message)
            }
        }
    }

    /**
     * The expiring check is tested first, so it wins over done. A confirmed document whose
     * response date falls within a day is shown in the error colour. Rejected documents never get
     * a date, so they always get the done colour.
     */
    private fun getDetailsColor(isExpiringDate: Boolean, done: Boolean): Int {
        val resId: Int = when {
            isExpiringDate -> ru.gardetra.sbis.design.R.color.text_color_error
            done -> ru.gardetra.sbis.design.R.color.text_color_black_2
            else -> ru.gardetra.sbis.design.R.color.text_color_black_3
        }
        return ContextCompat.getColor(mContext, resId)
    }

    /**
     * Returns true when the date has already passed or lies less than timeLimit ahead. With a
     * one-day limit, a date 10 hours ahead gives true and a date 30 hours ahead gives false. A
     * null date gives false, so it never triggers the error colour.
     */
    private fun lessThanLimitWithTime(date: Date?, timeLimit: Long): Boolean {
        if (date == null) return false

        val currentTimeInMillis: Long = System.currentTimeMillis()
        val dateInMillis: Long = date.time
        return currentTimeInMillis >= dateInMillis || dateInMillis - currentTimeInMillis < timeLimit
    }

    /**
     * Here done means the requirement was answered, whether confirmed or rejected.
     */
    private fun setDetailsData(document: Document, contentItem: RequirementContentVM) {
        val done: Boolean = document.state === DocumentState.CONFIRMED ||
                            document.state === DocumentState.REJECTED
        var date: Date? = null

        if (document.state === DocumentState.CONFIRMED) {
            if (!document.isFinished &&
                document.dateForResponseTimeStamp != null) {
                // A confirmed, unfinished document uses its response deadline. A finished one
                // keeps a null date.
                date = Date(document.dateForResponseTimeStamp!!)
            }
        } else if (document.state !== DocumentState.REJECTED &&
                   document.lastSyncDateStamp != null &&
                   document.confirmationDateStamp != null) {
            // The deadline is the sum of the two stamps. For example, 1,000,000 + 86,400,000 gives
            // 87,400,000 ms. Both stamps must be non-null, otherwise the date stays null.
            date = Date(document.lastSyncDateStamp!! + document.confirmationDateStamp!!)
        }

        // Uses a one-day window to decide on the error colour.
        contentItem.setConfirmationTextColor(getDetailsColor(lessThanLimitWithTime(date, DateUtils.DAY_IN_MILLIS), done))
        contentItem.setConfirmationTimeMessage(getDetails(date, document.state, document.stageComment, document.isFinished))
    }

    /**
     * Only the encrypted state, finished confirmed documents and the rejected state get their own
     * header text and theme colour attribute. All other cases pass nulls and keep only the
     * creation date.
     */
    private fun setStatusData(document: Document, content: RequirementContentVM, date: String) {
        content.headerModel = when (document.state) {
            DocumentState.ENCRYPTED -> generateHeaderVM(ru.gardetra.sbis.reporting.R.string.reporting_encrypted_status,
                ru.gardetra.sbis.design.R.attr.unaccentedTextColor, date)
            DocumentState.CONFIRMED ->
                if (document.isFinished) {
                    generateHeaderVM(ru.gardetra.sbis.business_tools_decl.R.string.business_tools_decl_requirement_status_finished, ru.gardetra.sbis.design.R.attr.successTextColor, date)
                } else {
                    //Для данного статуса будет использоваться статус из заголовка списка требований
                    generateHeaderVM(null, null, date)
                }
            DocumentState.REJECTED -> generateHeaderVM(ru.gardetra.sbis.reporting.R.string.reporting_requirement_confirmation_reject_message,
                ru.gardetra.sbis.design.R.attr.dangerTextColor, date)
            // Для данных статусов будет использоваться статус из заголовка списка требований
            else -> generateHeaderVM(null, null, date)
        }
    }

    /**
     * The stage list is passed through unchanged to generateDataList. State and stage comment are
     * copied straight from the document.
     */
    override fun generateReportingContentModel(document: Document,
                                               stageList: List<ReportStage>?): ReportingContentModel {
        return ReportingContentModel(generateToolbarTitleModel(document),
            generateDataList(document, stageList),
            document.state,
            document.stageComment,
            generateViewerParams(document))
    }

    /**
     * If the creation date cannot be formatted, the header gets an empty string. If there is no
     * company name, requirementName is left unset.
     */
    override fun getContentItem(document: Document,
                                stageList: List<ReportStage>?): UniversalBindingItem {
        val item = RequirementContentVM()

        setStatusData(document,
            item,
            ReportingDateUtils.getDateTimeFormat(document.creationDateStamp) ?: "")

        document.companyName?.let {
            item.requirementName = mContext.getString(ru.gardetra.sbis.common.R.string.common_requirement_text_template,
                it)
        }
        setDetailsData(document, item)
        item.isEncrypted = isEncrypted(document)
        return item
    }

    /**
     * Without a document an empty view model is returned. With one, the stage list is always
     * passed as null.
     */
    override fun apply(dataModel: ReportingDataModel): RequirementCardViewModel {
        val document: Document? = dataModel.document
        return if (document != null) {
            RequirementCardViewModel(
                generateReportingContentModel(document, null),
                generateButtonModel(document)
            )
        } else {
            RequirementCardViewModel()
        }
    }
}
