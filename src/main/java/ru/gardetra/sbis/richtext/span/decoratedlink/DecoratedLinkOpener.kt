package ru.gardetra.sbis.richtext.span.decoratedlink

import android.content.Context
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData

/**
 * Открывающий ссылки богатого текста.
 */
interface DecoratedLinkOpener {

    /** Открыть ссылку [linkPreviewData]. */
    fun openLink(context: Context, linkPreviewData: LinkPreviewData)
}
