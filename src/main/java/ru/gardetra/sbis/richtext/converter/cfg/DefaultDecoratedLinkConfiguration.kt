/*
 * Supplies a decorated-link setup. Its opener forwards link preview data to the link controller
 * obtained from the provider. Its repository is built from the given context and theme colors,
 * with null passed as the second argument.
 */
package ru.gardetra.sbis.richtext.converter.cfg

import android.content.Context
import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkRepository
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkRepositoryImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Настройка декорированных ссылок по умолчанию: ссылки открывает контроллер из [provider].
 */
class DefaultDecoratedLinkConfiguration(private val provider: OpenLinkController.Provider) : DecoratedLinkConfiguration {

    /**
     * Each call returns a new opener. The controller is looked up from the provider on every
     * click, not when the opener is created.
     */
    override fun provideLinkOpener(): DecoratedLinkOpener = object : DecoratedLinkOpener {
        override fun openLink(context: Context, linkPreviewData: LinkPreviewData) {
            provider.openLinkController.processAndForget(linkPreviewData)
        }
    }

    override fun provideRepository(context: Context, themeColors: ThemeColors?): DecoratedLinkRepository =
        DecoratedLinkRepositoryImpl(context, null, themeColors)
}
