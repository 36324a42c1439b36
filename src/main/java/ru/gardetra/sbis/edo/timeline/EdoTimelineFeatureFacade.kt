/*
 * Singleton entry point of the timeline module: configure stores the application, the required
 * dependencies and the optional providers, and component creation is delegated to a
 * TimelineComponentFactoryImpl created when the object is initialized. configure must run before
 * dependencies is read, because it is lateinit.
 */
package ru.gardetra.sbis.edo.timeline

import android.app.Application
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.edo.timeline.component.TimelineComponentFactoryImpl
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider

/**
 * Модуль "Таймлайн сообщений"
 */
internal object EdoTimelineFeatureFacade : EdoTimelineFeature,
    TimelineComponentFactory by TimelineComponentFactoryImpl() {

    private lateinit var application: Application
    private var personCardProvider: PersonCardProvider? = null
    private var conversationProvider: ConversationProvider? = null

    /** Зависимости модул */
    internal lateinit var dependencies: EdoTimelineDependencies

    /**
     * Настроить модуль таймлайна
     */
    fun configure(
        application: Application,
        dependencies: EdoTimelineDependencies,
        /** Опциональные зависимости */
        optionalDependencies: Any?
    ) {
        // One object may implement both provider interfaces; each safe cast yields null when it
        // does not, so a null or unrelated argument leaves both providers null.
        configure(
            application = application,
            dependencies = dependencies,
            personCardProvider = optionalDependencies as? PersonCardProvider,
            conversationProvider = optionalDependencies as? ConversationProvider
        )
    }

    /**
     * Настроить модуль таймлайна
     */
    fun configure(
        application: Application,
        dependencies: EdoTimelineDependencies,
        personCardProvider: PersonCardProvider?,
        conversationProvider: ConversationProvider?
    ) {
        // Calling configure again replaces all four values and clears any provider passed as null.
        this.application = application
        this.dependencies = dependencies
        this.personCardProvider = personCardProvider
        this.conversationProvider = conversationProvider

    }
}
