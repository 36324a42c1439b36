package ru.gardetra.sbis.richtext.span.decoratedlink

import android.content.Context
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData

/**
 * Открывающий ссылки через контроллер открытия ссылок приложения из [dependency].
 */
open class DefaultDecoratedLinkOpener(private val dependency: DecoratedLinkOpenDependency) : DecoratedLinkOpener {

    override fun openLink(context: Context, linkPreviewData: LinkPreviewData) {
        dependency.openLinkController.processAndForget(linkPreviewData)
    }
}
