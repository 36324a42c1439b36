package ru.gardetra.sbis.mvp.presenter.loadcontent

import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException

/**
 * Презентер карточки: загружает модель [VIEW_MODEL] и показывает её представлению [VIEW]. Ошибку загрузки
 * [errorHandler] переводит в заглушку [STUB], пока модели нет, или в сообщение, если модель уже показана.
 */
abstract class AbstractCardPresenter<VIEW : BaseCardView<VIEW_MODEL, STUB>, VIEW_MODEL, STUB>(
    protected val errorHandler: ErrorHandler<STUB>?
) : AbstractLoadContentPresenter<VIEW, VIEW_MODEL>() {

    override fun displayData(view: VIEW, viewModel: VIEW_MODEL) {
        view.updateEmptyView(null)
        view.displayData(viewModel)
    }

    override fun showLoadingError(view: VIEW, exception: LoadDataException?) {
        val errorData = errorHandler?.getErrorData(exception)
        if (viewModel == null) {
            view.clearData()
            view.updateEmptyView(errorData?.emptyViewData)
        } else {
            (errorData?.userMessage ?: exception?.errorMessage)?.takeIf { it.isNotEmpty() }?.let(view::showLoadingError)
        }
    }
}
