/*
 * Supplies the decorated-link setup for the rich-text converter. It holds a fixed opener given at
 * construction, and it creates a repository for each request from the shared service repository.
 */
package ru.gardetra.sbis.document.card.details

import android.content.Context

import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.richtext.converter.cfg.DecoratedLinkConfiguration
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkRepositoryImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Класс конфигурации для преобразования ссылок в документах.
 */
internal class DocumentLinkConfiguration(
    private val decoratedLinkOpener: DocumentDecoratedLinkOpener,
    private val serviceRepository: LinkDecoratorServiceRepository
) : DecoratedLinkConfiguration {

    /**
     * The same opener instance is returned on every call.
     */
    override fun provideLinkOpener(): DecoratedLinkOpener = decoratedLinkOpener

    override fun provideRepository(context: Context, themeColors: ThemeColors?): DecoratedLinkRepositoryImpl {
        // A new repository is created on each call. It combines the given context and the optional
        // theme colors with the service repository held by this configuration.
        return DecoratedLinkRepositoryImpl(context, serviceRepository, themeColors)
    }
}
