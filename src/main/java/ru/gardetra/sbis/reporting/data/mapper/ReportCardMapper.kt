/*
 * Fills card content for report documents, including a stage timeline. getContentItem chooses
 * between an encrypted variant, which has only a header, a name and a company, and a full variant.
 * The full variant adds a status title and colour chosen by document type, the name with its
 * period, the stages, the cost and the protocol text. Attachments come from attachmentsCatalogIds
 * under a fixed cloud object name instead of the base defaults. apply forwards the data model's
 * stage list, so stages reach getStageVMList only through this path.
 */
package ru.gardetra.sbis.reporting.data.mapper

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.reporting.R
import ru.gardetra.sbis.reporting.data.command.DocumentType
import ru.gardetra.sbis.reporting.data.command.ReportStageType
import ru.gardetra.sbis.reporting.data.greendao.Document
import ru.gardetra.sbis.reporting.data.greendao.ReportStage
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingDataModel
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel
import ru.gardetra.sbis.reporting.data.viewmodel.ReportStageVM
import ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.EncryptedReportContentVM
import ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportContentVM
import ru.gardetra.sbis.reporting.util.ReportingDateUtils
import java.util.Date
import ru.gardetra.sbis.design.R as DesignR

/**
 * Класс для заполнения VM(view model) для отчетов.
 *
 * @param context           Контекст
 * @param link              Ссылка на сайте sbis
 * @param attachmentListViewHolder ViewHolder аттачментов
 */
internal class ReportCardMapper(context: Context, link: String?,
                      attachmentListViewHolder: AttachmentListViewHolder<AttachmentCardListView>)
    : BaseReportingMapper<BaseReportingCardViewModel>(context, link, attachmentListViewHolder) {

    override fun getContentItem(document: Document, stageList: List<ReportStage>?): UniversalBindingItem {
        // The choice depends only on the encrypted flag, not on DocumentState.
        return if (isEncrypted(document)) getEncryptedContentItem(document) else getReportContentItem(document, stageList)
    }

    override fun isEncrypted(document: Document): Boolean {
        // Unlike the base and letter rules, DocumentState is ignored here, so a document whose
        // only encryption marker is the ENCRYPTED state is treated as readable.
        return document.encrypted
    }

    private fun getReportContentItem(document: Document, stageList: List<ReportStage>?): UniversalBindingItem {
        val model = ReportContentVM()
        val headerDate: String = ReportingDateUtils.getDateTimeFormat(document.creationDateStamp) ?: ""
        // The title and the colour are both chosen by documentType; for any type other than the
        // three handled, both are null, which gives no status text and the default colour.
        model.headerModel = generateHeaderVM(
                getCardTitleRes(document.documentType),
                formattedDate = headerDate,
                statusTextColorAttr = getCardTitleColorAttr(document.documentType))
        model.reportName = getReportName(document)
        model.reportCompany = document.companyName
        model.stageList = getStageVMList(stageList)
        // Cost fields stay unset when there is no cost; otherwise the amount is formatted with
        // rounding and the currency is always the rouble constant.
        if (document.cost != null) {
            model.cost = FormatCurrencyUtil.formatRoundingCurrency(document.cost, false)
            model.currency = FormatCurrencyUtil.RUB_CURRENCY
        }
        model.protocolText = document.text
        return model
    }

    @StringRes
    private fun getCardTitleRes(documentType: DocumentType): Int? {
        // Accepted, rejected and encrypted-report types each map to their own title; every other
        // type returns null.
        when (documentType) {
            DocumentType.ACCEPTED_REPORT -> return R.string.reporting_accepted_report_title
            DocumentType.REJECTED_REPORT -> return R.string.reporting_rejected_report_title
            DocumentType.ENCRYPTED_REPORT -> return R.string.reporting_unknown_answer_title
            else -> return null
        }
    }

    @AttrRes
    private fun getCardTitleColorAttr(documentType: DocumentType): Int? {
        // Paired with getCardTitleRes: success colour for accepted, danger for rejected,
        // unaccented for an encrypted report, null otherwise.
        when (documentType) {
            DocumentType.ACCEPTED_REPORT -> return DesignR.attr.successTextColor
            DocumentType.REJECTED_REPORT -> return DesignR.attr.dangerTextColor
            DocumentType.ENCRYPTED_REPORT -> return DesignR.attr.unaccentedTextColor
            else -> return null
        }
    }

    /**
     * Возвращает модель для контента зашифрованого отчета.
     */
    private fun getEncryptedContentItem(document: Document): UniversalBindingItem {
        val model = EncryptedReportContentVM()
        val headerDate: String = ReportingDateUtils.getDateTimeFormat(document.creationDateStamp) ?: ""
        // The header always shows the encrypted status; stages, cost and protocol text are
        // deliberately absent.
        model.headerModel = generateHeaderVM(
                R.string.reporting_encrypted_status,
                formattedDate = headerDate,
                statusTextColorAttr = DesignR.attr.unaccentedTextColor)
        model.reportName = getReportName(document)
        model.reportCompany = document.companyName
        return model
    }

    private fun getReportName(document: Document): String? {
        // The name is trimmed after the emptiness check, so a whitespace-only name becomes "" and
        // is returned without a period. For example, " Report " with period "Q1" gives "Report"
        // followed by a space and the period resource formatted with "Q1".
        val reportName = if (!document.name.isNullOrEmpty()) document.name.trim() else null
        if (!reportName.isNullOrEmpty() && !document.period.isNullOrEmpty()) {
            return reportName + " " + mContext.getString(R.string.reporting_report_over_period, document.period)
        }
        return reportName
    }

    private fun getStageVMList(stageList: List<ReportStage>?): List<ReportStageVM?>? {
        // A null or empty list gives null rather than an empty list.
        if (stageList.isNullOrEmpty()) {
            return null
        }

        val stageVMList = ArrayList<ReportStageVM>(stageList.size)
        // The first stage is the reference point for highlighting the second one.
        val stage = stageList[0]
        for (i in stageList.indices) {
            // Every stage must have a timestamp; a null value throws here.
            val stageDate = DateFormatUtils.format(Date(stageList[i].stageTimestamp!!),
                    DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
            // Вторая стадия позже срока сдачи отмечается цветом ошибки
            if (i == 1 && stage.type == ReportStageType.Deadline
                    && stage.stageTimestamp < stageList[1].stageTimestamp) {
                // Only index 1 can be highlighted. For example, if the first stage is a Deadline
                // at day 10 and the second is at day 12, the second uses the error colour; at day
                // 9 it uses the default colour.
                stageVMList.add(ReportStageVM(stageList[i].caption, stageDate, DesignR.color.text_color_error))
            } else {
                stageVMList.add(ReportStageVM(stageList[i].caption, stageDate))
            }
        }
        return stageVMList
    }

    override fun getBLObjectName(document: Document): String {
        // The name is fixed for every report, but needShowAttachments still requires a non-empty
        // docType.
        return "StickerEO"
    }

    override fun getCloudObjectParams(document: Document): String? {
        // These catalog ids both enable attachments and become the CloudObject in the viewer
        // parameters.
        return document.attachmentsCatalogIds
    }

    /**
     * Метод, в котором реализует логика заполнения VM(view model) в контейнере [CARD_VIEW_MODEL]
     *
     * @param dataModel данные для заполнения [CARD_VIEW_MODEL]
     */
    override fun apply(dataModel: ReportingDataModel): BaseReportingCardViewModel {
        // Unlike the letter mapper, the report stages are forwarded so the content item can build
        // the timeline.
        dataModel.document?.let {
            return BaseReportingCardViewModel(
                    generateReportingContentModel(it, dataModel.reportStageList))
        }
        return BaseReportingCardViewModel()
    }
}
