package ru.gardetra.sbis.reporting.ui

import io.reactivex.Observable

import java.util.EnumSet

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.reporting.data.interactor.BaseReportingInteractor
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel

import timber.log.Timber

/**
 * Базовый презентер для карточки проще отчет
 * @param documentParams параметры для взаимодействия с БЛ
 * @param attachmentsViewer компонент для работы с вложениями
 * @param errorHandler компонент для обработки ошибок
 * @param interactor интерактор для загрузки данных документа
 */
open class BaseReportingCardPresenter<VIEW_MODEL : BaseReportingCardViewModel, V : BaseReportingCardView<VIEW_MODEL>,
        INTERACTOR : BaseReportingInteractor<VIEW_MODEL>>(val documentParams: ReportingParams,
                                                          private val attachmentsViewer: AttachmentCardListViewer,
                                                          val interactor: INTERACTOR,
                                                          errorHandler: ErrorHandler<SimpleInformationView.Content>):
        AbstractCardPresenter<V, VIEW_MODEL, SimpleInformationView.Content>(errorHandler) {
    init {
        // Only viewing details, sharing and downloading are offered for attachments. The set is
        // applied once, when the presenter is built.
        attachmentsViewer.setAllowedActions(EnumSet.of(AttachmentActionType.VIEW_DETAILS, AttachmentActionType.SHARE, AttachmentActionType.DOWNLOAD))
    }

    override fun getContentSource(refresh: Boolean): Observable<VIEW_MODEL> {
        Timber.tag("ReportLetterCardAction").i("getContentSource refresh: $refresh")
        // A refresh goes to interactor.refresh; a first or ordinary load goes to interactor.read.
        // Both use the same documentParams.
        return if(refresh) {
            interactor.refresh(documentParams)
        } else {
            interactor.read(documentParams)
        }
    }

    override fun initializeLoadingProcess() {
        // инициализация загрузки данных при открытии экрана
        Timber.tag("ReportLetterCardAction").i("init ${BaseReportingCardPresenter::class.java.simpleName}")
        startLoading(true, true)
    }

    override fun onLoadingError(exception: LoadDataException?) {
        Timber.tag("ReportLetterCardAction").i("onLoadingError exception: ${exception?.toString() ?: "null"} ")
        // On NO_RIGHTS the view model and the view's data are cleared before the base handling
        // runs. This stops the card from keeping content from an earlier load.
        if (exception?.type == LoadDataException.Type.NO_RIGHTS) {
            // для данного кейса выводим общий экран с ошибкой, он покажет
            // попап с текстом "Нет прав"
            setViewModel(null)
            mView?.clearData()
        }
        // The base handler runs for every error, NO_RIGHTS included.
        super.onLoadingError(exception)
    }

    /**
     * Обрабатываем обновление данных в карточке отчета
     */
    override fun onRefresh() {
        // Attachments are refreshed after the card data refresh has been started.
        super.onRefresh()

        // Обновляем вложения
        attachmentsViewer.refresh(false)
    }

    /**
     * Показываем загруженные данные в карточке отчета
     */
    override fun displayData(view: V, viewModel: VIEW_MODEL) {
        // Если вложений нет, обрабатываем пустой контент отдельно
        if(viewModel.contentModel.itemList.isEmpty()) {
            // An empty item list goes through onEmptyContent, which subclasses may override. The
            // base version still passes the model to the view.
            onEmptyContent(view, viewModel)
        } else {
            super.displayData(view, viewModel)
        }
    }

    /**
     * Действие при получении пустых вложений
     * Базовая реализация выводит пустую карточку
     */
    open fun onEmptyContent(view: V, viewModel: VIEW_MODEL) {
        view.displayData(viewModel)
    }

    /**
     * Действие при получении модели вью
     */
    override fun onViewModelLoaded(viewModel: VIEW_MODEL) {
        // The base handling runs first. If viewerParams is null, the attachments viewer keeps
        // whatever catalog params it already had.
        super.onViewModelLoaded(viewModel)

        // необходимо задать параметры запроса для получения вложений
        viewModel.contentModel.viewerParams?.let {
            attachmentsViewer.setCatalogParams(it)
        }
    }

    /**
     * Обрабатываем сообщения об ошибках
     */
    override fun showLoadingError(view: V, exception: LoadDataException?) {
        Timber.tag("ReportLetterCardAction").i("showLoadingError exception: ${exception?.toString() ?: "null"} ")
        // Если ошибка по правам, то выведем сообщение об нет прав на просмотр
        if (exception?.type == LoadDataException.Type.NO_RIGHTS) {
            // For NO_RIGHTS only the dialog is shown, and the base error display is skipped.
            view.showNoRightsDialog()
            return
        }
        super.showLoadingError(view, exception)
    }

    override fun attachView(view: V) {
        // The base attach runs before the attachments viewer is bound to the view's lifecycle.
        super.attachView(view)
        // прикрепляем компонент вложений к lifeCycle экрана
        attachmentsViewer.attachToAndroidComponent(view)
    }
}
