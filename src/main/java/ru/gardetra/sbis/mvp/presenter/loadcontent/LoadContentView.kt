package ru.gardetra.sbis.mvp.presenter.loadcontent

/**
 * Представление, содержимое которого загружается презентером [LoadContentPresenter].
 */
interface LoadContentView {

    /** Показать ([visible]) или скрыть индикатор загрузки. */
    fun showLoadingProcess(visible: Boolean)
}
