package ru.gardetra.sbis.edo.timeline.decl.v2.screen

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds

/**
 * Фабрика для создания экрана схемы согласования документа.
 */
interface DocTimelineScreenFactory {

    /**
     * Возвращает экран схемы согласования документа.
     * @param docflowApiContainer - коннектор для docflow-plugin
     * @param documentIds - разные варианты id документа, см. [DocTimelineDocumentIds]
     * @param timelineDI - внешние зависимости таймлайна
     */
    fun createTimelineScreen(
        docflowApiContainer: DocflowApiContainer,
        documentIds: DocTimelineDocumentIds,
        timelineDI: TimelineDI,
    ): DialogFragment
}
