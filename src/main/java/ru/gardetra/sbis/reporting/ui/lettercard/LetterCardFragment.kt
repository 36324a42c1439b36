/*
 * Hosts the letter card screen. When the base fragment asks for a presenter, the fragment turns
 * its argument bundle into ReportingParams with the document type fixed to LETTER. It builds a
 * Dagger component from those params and the shared reporting component, and returns that
 * component's presenter. The fragment itself is the view handed to the presenter, and it supplies
 * the text resources for the not-found empty state.
 */
package ru.gardetra.sbis.reporting.ui.lettercard

import androidx.annotation.StringRes

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.reporting.R
import ru.gardetra.sbis.reporting.data.command.DocumentType
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponent
import ru.gardetra.sbis.reporting.di.lettercard.DaggerLetterCardComponent
import ru.gardetra.sbis.reporting.di.lettercard.LetterCardComponent
import ru.gardetra.sbis.reporting.ui.AbstractReportingSingleFragment

import timber.log.Timber

/**
 * Фрагмент для карточки письма
 */
class LetterCardFragment : AbstractReportingSingleFragment<BaseReportingCardViewModel, LetterCardContract.View,
        LetterCardContract.Presenter>(), LetterCardContract.View {

    override fun inject() {
        // inject не используется, вместо этого используется getComponent
    }

    private fun getComponent(): LetterCardComponent {
        // requireArguments throws if the fragment was created without a bundle. Missing ids fall
        // back to "" and -1L, while the notification UUID and link key stay null when absent. A
        // value of another type stored under base_notification_uuid fails the cast.
        val params = ReportingParams(
                requireArguments().getString("document_id", ""),
                requireArguments().getLong("sub_document_id", -1L),
                requireArguments().getString("document_uuid", ""),
                DocumentType.LETTER,
                requireArguments().getSerializable("base_notification_uuid") as NotificationUUID?,
                requireArguments().getString("document_link_key")
        )
        Timber.tag("ReportLetterCardAction").i("params: $params")
        // A new component, and so a new presenter, is built on each call.
        return DaggerLetterCardComponent.builder()
                .reportingSingletonComponent(ReportingSingletonComponent.Factory.fromContext(requireContext()))
                .params(params)
                .build()
    }

    override fun getPresenterView(): LetterCardContract.View = this

    override fun createPresenter(): LetterCardContract.Presenter {
        Timber.tag("ReportLetterCardAction").i("init presenter ${LetterCardFragment::class.java.simpleName}")
        return getComponent().presenter
    }

    @StringRes
    override fun getNotFoundEmptyViewHeader(): Int = R.string.reporting_letter_card_empty

    @StringRes
    override fun getNotFoundEmptyViewDescription(): Int = R.string.reporting_card_empty_comment
}
