package ru.gardetra.sbis.reporting.ui.reportcard

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.reporting.data.interactor.BaseReportingInteractor
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel
import ru.gardetra.sbis.reporting.ui.BaseReportingCardPresenter

/**
 * Реализация презентера отчётности.
 *
 */

class ReportCardPresenter(params: ReportingParams,
                          viewer: AttachmentCardListViewer,
                          interactor: BaseReportingInteractor<BaseReportingCardViewModel>,
                          handler: ErrorHandler<SimpleInformationView.Content>) :
                           BaseReportingCardPresenter<BaseReportingCardViewModel,
                        ReportCardContract.View,
                        BaseReportingInteractor<BaseReportingCardViewModel>>(params, viewer, interactor, handler), ReportCardContract.Presenter
