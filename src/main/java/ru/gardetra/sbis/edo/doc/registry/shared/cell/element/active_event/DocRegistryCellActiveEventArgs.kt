package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event

import java.util.UUID
import ru.gardetra.sbis.edo.common.getActiveEventUUID
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc

/**
 * Заблаговременно подготовленные данные для отображения элемента [DocRegistryActiveEventView].
 */
data class DocRegistryCellActiveEventArgs<Model : DocRegistryCellModelRpDoc>(

    /** Режим работы отображения. */
    val mode: DocRegistryActiveEventView.Mode,

    /**
     * Функция, возвращающая UUID активного события для конкретной ячейки.
     * В стандартном случае берётся UUID активного события из `rpDocument`.
     */
    val activeEventIdProvider: (Model) -> UUID? = { model ->
        model.rpDocument.getActiveEventUUID()
    },

    /**
     * Функция, возвращающая [DocflowApiContainer] для конкретной записи конкретной ячейки.
     * В стандартном случае отсутствует (null).
     */
    val apiContainerFactory: (Model) -> DocflowApiContainer? = { null },
)
