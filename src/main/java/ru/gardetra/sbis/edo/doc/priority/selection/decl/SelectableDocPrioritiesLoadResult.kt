package ru.gardetra.sbis.edo.doc.priority.selection.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/**
 * Результат загрузки приоритетов.
 *
 * @see SelectableDocPrioritiesSource
 */
sealed interface SelectableDocPrioritiesLoadResult : Parcelable {

    /**
     * Приоритеты успешно загружены.
     *
     * @property all все доступные приоритеты.
     * @property selected выбранный приоритет.
     */
    @Parcelize
    class Success(val all: List<DocPriorityVM>, val selected: DocPriorityVM?) : SelectableDocPrioritiesLoadResult

    /** Базовая ошибка при загрузке данных. */
    @Parcelize
    class UnknownError : SelectableDocPrioritiesLoadResult

    /** Сетевая ошибка при загрузке данных. */
    @Parcelize
    class NetworkError : SelectableDocPrioritiesLoadResult
}
