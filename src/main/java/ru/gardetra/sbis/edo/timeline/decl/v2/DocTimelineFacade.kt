package ru.gardetra.sbis.edo.timeline.decl.v2

import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineFactoryConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.rollback.RollbackComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.screen.DocTimelineScreenFactory
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Entry point of the timeline feature, exposed as a Feature. The component and rollback factories
 * take the same DocTimelineFactoryConfig, so one config can build both. The screen factory needs
 * no config.
 */
interface DocTimelineFacade : Feature {

    /**
     * Создаёт фабрику экрана таймлайна документа.
     */
    fun createScreenFactory(): DocTimelineScreenFactory

    /**
     * Создаёт фабрику для создания компонента таймлайна.
     *
     * @param config неизменяемые с течением времени данные, необходимые для создания необходимых слоёв таймлайна
     */
    fun createComponentFactory(config: DocTimelineFactoryConfig): DocTimelineComponent.Factory

    /**
     * Создаёт фабрику для создания компонента путешествия во времени для таймлайна.
     *
     * @param config неизменяемые с течением времени данные, необходимые для создания компонента путешествия во времени
     */
    fun createRollbackComponentFactory(config: DocTimelineFactoryConfig): RollbackComponent.Factory
}
