package ru.gardetra.sbis.edo.timeline.decl.v2.component.config

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI

/**
 * Класс конфигурации фабрики тайм-лайна документа.
 *
 * @property docflowApiContainer набор API для работы с документами.
 * @property timelineDI набор классов, предоставляемых внешними модулями приложения.
 */
class DocTimelineFactoryConfig(
    val docflowApiContainer: DocflowApiContainer,
    val timelineDI: TimelineDI
)
