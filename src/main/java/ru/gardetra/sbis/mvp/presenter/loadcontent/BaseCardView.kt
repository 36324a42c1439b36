package ru.gardetra.sbis.mvp.presenter.loadcontent

import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * Представление карточки: показывает модель [VIEW_MODEL], а без неё - заглушку [STUB].
 */
interface BaseCardView<VIEW_MODEL, STUB> : LoadContentView, DisplayErrorDelegate {

    /** Показать модель [data]. */
    fun displayData(data: VIEW_MODEL)

    /** Убрать показанные данные. */
    fun clearData()

    /** Показать заглушку [data]; null - убрать заглушку. */
    fun updateEmptyView(data: STUB?)
}
