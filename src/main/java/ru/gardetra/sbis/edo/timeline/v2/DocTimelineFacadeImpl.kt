/*
 * Supplies the timeline's entry points. Component and rollback factories are built anew on every
 * call around the supplied config. The screen factory is DocTimelineScreenFragment referenced by
 * its name, so each call returns the same object.
 */
package ru.gardetra.sbis.edo.timeline.v2

import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineFactoryConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.rollback.RollbackComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.screen.DocTimelineScreenFactory
import ru.gardetra.sbis.edo.timeline.rollback.RollbackComponentFactoryImpl
import ru.gardetra.sbis.edo.timeline.v2.component.DocTimelineComponentFactoryImpl
import ru.gardetra.sbis.edo.timeline.v2.screen.DocTimelineScreenFragment

/**
 * @see DocTimelineFacade
 */
internal class DocTimelineFacadeImpl : DocTimelineFacade {

    override fun createComponentFactory(config: DocTimelineFactoryConfig): DocTimelineComponent.Factory {
        return DocTimelineComponentFactoryImpl(config)
    }

    override fun createRollbackComponentFactory(config: DocTimelineFactoryConfig): RollbackComponent.Factory {
        return RollbackComponentFactoryImpl(config)
    }

    override fun createScreenFactory(): DocTimelineScreenFactory {
        // No config is passed here, so the screen factory cannot vary with the caller's settings.
        return DocTimelineScreenFragment
    }
}
