/*
 * Supplies the rich-text decorated-link machinery with the document-specific link opener and a
 * repository that loads link decorations. Both collaborators are injected through the constructor.
 */
package ru.gardetra.sbis.task_common

import android.content.Context

import ru.gardetra.sbis.richtext.converter.cfg.DecoratedLinkConfiguration
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkRepository
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkRepositoryImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

internal class DocumentDecoratedLinkConfiguration(
    private val documentDecoratedLinkOpener: DocumentDecoratedLinkOpener,
    private val serviceRepository: LinkDecoratorServiceRepository
) : DecoratedLinkConfiguration {

    override fun provideLinkOpener(): DecoratedLinkOpener {
        return documentDecoratedLinkOpener
    }

    /**
     * Builds a new DecoratedLinkRepositoryImpl on every call from the given context and the shared
     * service repository. Nothing is cached here, so each caller gets its own instance.
     */
    override fun provideRepository(context: Context): DecoratedLinkRepository {
        return DecoratedLinkRepositoryImpl(
            context,
            serviceRepository
        )
    }
}
