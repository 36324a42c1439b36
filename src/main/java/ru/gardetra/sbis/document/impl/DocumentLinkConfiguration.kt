/*
 * Adapts the document link opener and the decorator service repository to the
 * DecoratedLinkConfiguration contract: the opener passed in is returned on every call, while
 * provideRepository builds a new DecoratedLinkRepositoryImpl each time, bound to the given context
 * and optional theme colours.
 */
package ru.gardetra.sbis.document.impl

import android.content.Context
import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.richtext.converter.cfg.DecoratedLinkConfiguration
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkRepositoryImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

internal class DocumentLinkConfiguration(
    private val decoratedLinkOpener: DocumentDecoratedLinkOpener,
    private val serviceRepository: LinkDecoratorServiceRepository
) : DecoratedLinkConfiguration {

    override fun provideLinkOpener(): DecoratedLinkOpener {
        return decoratedLinkOpener
    }

    override fun provideRepository(context: Context, themeColors: ThemeColors?): DecoratedLinkRepositoryImpl {
        return DecoratedLinkRepositoryImpl(context, serviceRepository, themeColors)
    }
}
