package ru.gardetra.sbis.design.filter.decl

import androidx.fragment.app.Fragment
import java.io.Serializable
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

/**
 * Фрагмент каталога фильтра, которым управляет фильтр: завершает и сбрасывает выбор по кнопкам
 * шапки фильтра.
 */
interface SbisFilterCatalogDataManager {

    /** Завершить выбор: отправить выбранные элементы через [SbisFilterCatalogProvider.SelectionResultDispatcher]. */
    fun finishSelection()

    /** Сбросить выбор. */
    fun resetSelection()

    /** Сообщить фильтру о завершённом выборе [items]. */
    fun <T : Serializable> dispatchFinishedSelectionResult(items: List<SbisFilterSelectorItem<T>>) {
        SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchFinishedSelectionResult(this as Fragment, items)
    }

    /** Сообщить фильтру о промежуточном выборе [items]. */
    fun <T : Serializable> dispatchChangedSelectionResult(items: List<SbisFilterSelectorItem<T>>) {
        SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchChangedSelectionResult(this as Fragment, items)
    }
}
