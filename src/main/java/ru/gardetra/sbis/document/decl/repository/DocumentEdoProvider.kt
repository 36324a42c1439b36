package ru.gardetra.sbis.document.decl.repository

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Точка доступа к классам для работы с документооборотом
 */
interface DocumentEdoProvider : Feature {

    /**
     * Создание экземпляра классов, предоставляющих доступ к API документооборота
     */
    fun createDocflowApiContainer(): DocflowApiContainer

    /**
     * Создание экземпляра интерфейса, предоставляющего доступ к компоненту отображения связанных документов
     */
    fun createLinkedDocsDI(): LinkedDocsDI

    /**
     * Создание экземпляра интерфейса, предоставляющего доступ к компоненту отображения таймлайна
     */
    fun createTimelineDI(): TimelineDI

    /**
     * Создание экземпляра интерфейса для работы с функциональностью прохождения документа.
     */
    fun createPassageDI(): PassageDI
}
