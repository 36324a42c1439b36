package ru.gardetra.sbis.mvp.presenter

/**
 * Представление с индикатором загрузки.
 */
interface BaseLoadingView {

    /** Показать индикатор загрузки. */
    fun showLoading()

    /** Скрыть индикатор загрузки. */
    fun hideLoading()
}
