/*
 * Accumulates events and a priority for one handler; events keep the order of on calls, which is
 * the order the handler tries them.
 */
package ru.gardetra.sbis.link_opener.domain.handler

import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenEventBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority

/**
 * Построитель [LinkOpenHandlerImpl].
 */
internal class LinkOpenHandlerBuilderImpl : LinkOpenHandlerBuilder {

    /**
     * Handlers that never call priority get 1.
     */
    private var priority = DEFAULT_PRIORITY
    /**
     * Copied at build, so later on calls do not alter a built handler.
     */
    private val events = mutableListOf<LinkOpenEvent>()

    override fun priority(priority: Int) {
        this.priority = priority
    }

    override fun priority(priority: LinkOpenHandlerPriority) {
        // LOW maps to Int.MIN_VALUE and HIGH to Int.MAX_VALUE.
        this.priority = when (priority) {
            LinkOpenHandlerPriority.LOW -> LOW_PRIORITY
            LinkOpenHandlerPriority.HIGH -> HIGH_PRIORITY
        }
    }

    override fun on(block: LinkOpenEventBuilder.() -> Unit) {
        // A block that sets no action builds null and is dropped without error.
        LinkOpenEventBuilderImpl().apply(block).build()?.let(events::add)
    }

    /** Собрать обработчик. */
    fun build() = LinkOpenHandlerImpl(priority, events.toList())

    private companion object {
        /** Приоритет обработчика, для которого он не задан. */
        const val DEFAULT_PRIORITY = 1

        /** [LinkOpenHandlerPriority.LOW]: ниже любого заданного числом. */
        const val LOW_PRIORITY = Int.MIN_VALUE

        /** [LinkOpenHandlerPriority.HIGH]: выше любого заданного числом. */
        const val HIGH_PRIORITY = Int.MAX_VALUE
    }
}
