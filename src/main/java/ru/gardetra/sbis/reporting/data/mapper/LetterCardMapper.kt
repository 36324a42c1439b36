/*
 * Fills card content for letter-type documents. apply passes the data model's document to
 * generateReportingContentModel with no stage list. getContentItem builds a LetterContentVM with a
 * header, a title, the company name and, unless the letter is encrypted, the body text. The wider
 * encryption rule here also hides attachments and viewer parameters through the base
 * needShowAttachments.
 */
package ru.gardetra.sbis.reporting.data.mapper

import android.content.Context
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.reporting.R
import ru.gardetra.sbis.reporting.data.command.DocumentState
import ru.gardetra.sbis.reporting.data.greendao.Document
import ru.gardetra.sbis.reporting.data.greendao.ReportStage
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingDataModel
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel
import ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.LetterContentVM
import ru.gardetra.sbis.reporting.util.ReportingDateUtils
import ru.gardetra.sbis.design.R as DesignR

/**
 * Класс для заполнения VM(view model) для отчетов типа письмо.
 *
 * @param context           Контекст
 * @param link              Ссылка на сайте sbis
 * @param attachmentListViewHolder ViewHolder аттачментов
 */
internal class LetterCardMapper(context: Context, link: String?,
                      attachmentListViewHolder: AttachmentListViewHolder<AttachmentCardListView>)
    : BaseReportingMapper<BaseReportingCardViewModel>(context, link, attachmentListViewHolder) {

    override fun getContentItem(document: Document, stageList: List<ReportStage>?): UniversalBindingItem {
        val model = LetterContentVM()
        // A creation date that cannot be formatted yields an empty header date instead of null.
        val headerDate: String = ReportingDateUtils.getDateTimeFormat(document.creationDateStamp) ?: ""
        // A null or empty name falls back to the generic letter title resource.
        model.letterName = if (document.name.isNullOrEmpty())
            mContext.getString(R.string.reporting_letter_tax_title)
        else
            document.name
        model.letterCompany = document.companyName
        // For encrypted letters the header shows the encrypted status in the primary colour and
        // the body is left unset. Otherwise there is no status text, the unaccented colour is used
        // and the text is filled in.
        if (isEncrypted(document)) {
            model.headerModel = generateHeaderVM(R.string.reporting_encrypted_status, formattedDate = headerDate,
                statusTextColorAttr = DesignR.attr.primaryTextColor)
        } else {
            model.headerModel = generateHeaderVM(formattedDate = headerDate, statusTextColorAttr = DesignR.attr.unaccentedTextColor)
            model.letterText = document.text
        }
        model.isEncrypted = isEncrypted(document)
        return model
    }

    override fun isEncrypted(document: Document): Boolean {
        // Either the ENCRYPTED state or the encrypted flag is enough. Because the base gate calls
        // this method, either one also suppresses attachments.
        return document.state == DocumentState.ENCRYPTED || document.encrypted
    }

    /**
     * Метод, в котором реализует логика заполнения VM(view model) в контейнере [CARD_VIEW_MODEL]
     *
     * @param dataModel данные для заполнения [CARD_VIEW_MODEL]
     */
    override fun apply(dataModel: ReportingDataModel): BaseReportingCardViewModel {
        dataModel.document?.let {
            // Letters have no stages, so null is passed. A data model without a document gets an
            // empty card view model.
            return BaseReportingCardViewModel(generateReportingContentModel(it, null))
        }
        return BaseReportingCardViewModel()
    }
}
