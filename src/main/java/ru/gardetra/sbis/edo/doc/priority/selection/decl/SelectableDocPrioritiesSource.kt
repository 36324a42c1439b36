package ru.gardetra.sbis.edo.doc.priority.selection.decl

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/**
 * Источник информации по приоритетам;
 * отвечает за загрузку списка приоритетов
 * и за выбор определенного приоритета из списка.
 *
 * @see SelectableDocPrioritiesSourceFactory
 * @see SelectableDocPriorityTermSourceFactory
 */
interface SelectableDocPrioritiesSource : Parcelable {

    /**
     * Метод загрузки приоритетов.
     */
    fun load(): Flow<SelectableDocPrioritiesLoadResult>

    /**
     * Метод выбора приоритета.
     *
     * @param priority - приоритет, который требуется выбрать.
     */
    fun select(priority: DocPriorityVM)
}
