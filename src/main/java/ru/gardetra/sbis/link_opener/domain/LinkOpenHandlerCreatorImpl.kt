/*
 * Builds LinkOpenHandler objects for modules, either from a builder block or from one document
 * type plus an action; each call yields a new handler.
 */
package ru.gardetra.sbis.link_opener.domain

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton
import ru.gardetra.sbis.link_opener.domain.handler.LinkOpenHandlerBuilderImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Реализация [LinkOpenHandlerCreator].
 */
@Singleton
internal class LinkOpenHandlerCreatorImpl @Inject constructor() : LinkOpenHandlerCreator {

    /**
     * A fresh builder per call, so handlers never share events or priority.
     */
    override fun create(block: LinkOpenHandlerBuilder.() -> Unit): LinkOpenHandler =
        LinkOpenHandlerBuilderImpl().apply(block).build()

    /**
     * The action is wrapped to report success, so this handler claims every matched link of that
     * type.
     */
    override fun createSingle(type: DocType, action: (LinkPreview, Context) -> Unit): LinkOpenHandler =
        create {
            on {
                this.type = type
                accomplish(action)
            }
        }

    /**
     * A null intent from the factory declines the link, which passes on to later handlers or the
     * browser; with no types given the event matches any document type.
     */
    override fun createSingleForRouter(
        vararg appropriateDocTypes: DocType,
        eventCardFactory: (LinkPreview, Context) -> Intent?
    ): LinkOpenHandler =
        create {
            on {
                types(*appropriateDocTypes)
                accomplishStart(eventCardFactory)
            }
        }
}
