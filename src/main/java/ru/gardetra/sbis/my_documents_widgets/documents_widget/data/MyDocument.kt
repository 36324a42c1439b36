package ru.gardetra.sbis.my_documents_widgets.documents_widget.data

import java.util.UUID
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_documents.collection.cell.model.DocIcon

/**
 * Модель документа для отображения в виджете.
 */
@ExcludeFromCoverageGenerated
internal data class MyDocument(
    val id: UUID,
    val eventUuid: UUID?,
    val type: String,
    val icon: DocIcon,
    val title: String,
    val text: String,
    val date: String,
    val state: State
) {
    /**
     * Состояние документа.
     */
    internal sealed interface State {
        /** В работе. */
        data object ExecutionOther : State

        /** Кто-то согласовал. */
        data object CompletedPositive : State

        /** Кто-то отклонил. */
        data object CompletedNegative : State

        /** На согласовании у [name]. */
        data class ExecutionOnMe(val name: String) : State
    }
}
