/*
 * Hosts the report card screen in the same way as the letter card, except that the document type
 * is not fixed but read from the content_type argument. Arguments become ReportingParams, a Dagger
 * component is built from them and the shared reporting component, and its presenter is returned.
 * The fragment serves as the presenter's view and names the not-found empty-state strings.
 */
package ru.gardetra.sbis.reporting.ui.reportcard

import androidx.annotation.StringRes

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.reporting.R
import ru.gardetra.sbis.reporting.data.command.DocumentType
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponent
import ru.gardetra.sbis.reporting.di.reportcard.DaggerReportCardComponent
import ru.gardetra.sbis.reporting.di.reportcard.ReportCardComponent
import ru.gardetra.sbis.reporting.ui.AbstractReportingSingleFragment

/**
 * Фрагмент для карточки отчета
 */
class ReportCardFragment : AbstractReportingSingleFragment<BaseReportingCardViewModel, ReportCardContract.View,
        ReportCardContract.Presenter>(), ReportCardContract.View {

    override fun inject() {
        // inject не используется, вместо этого используется getComponent
    }

    private fun getComponent(): ReportCardComponent {
        // content_type defaults to -1 when absent, and whatever DocumentType.fromValue returns for
        // it goes into the params unchanged.
        val type = DocumentType.fromValue(requireArguments().getInt("content_type", -1))
        val params = ReportingParams(
                requireArguments().getString("document_id", ""),
                requireArguments().getLong("sub_document_id", -1L),
                requireArguments().getString("document_uuid", ""),
                type,
                requireArguments().getSerializable("base_notification_uuid") as NotificationUUID?,
                requireArguments().getString("document_link_key")
        )
        // Each call builds a separate component, so createPresenter gets a new presenter every
        // time it runs.
        return DaggerReportCardComponent.builder()
                .reportingSingletonComponent(ReportingSingletonComponent.Factory.fromContext(requireContext()))
                .params(params)
                .build()
    }

    override fun getPresenterView(): ReportCardContract.View = this

    override fun createPresenter(): ReportCardContract.Presenter {
        return getComponent().presenter
    }

    @StringRes
    override fun getNotFoundEmptyViewHeader(): Int = R.string.reporting_report_card_empty

    @StringRes
    override fun getNotFoundEmptyViewDescription(): Int = R.string.reporting_report_card_empty_comment
}
