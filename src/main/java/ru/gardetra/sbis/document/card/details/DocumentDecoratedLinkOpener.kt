/*
 * Opens decorated links in documents through the default opener, after setting the intent-source
 * flag on the preview data.
 */
package ru.gardetra.sbis.document.card.details

import android.content.Context

import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.richtext.span.decoratedlink.DefaultDecoratedLinkOpener
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

/**
 * Класс для открытия декорированных ссылок в документах.
 */
internal class DocumentDecoratedLinkOpener(
    dependency: DecoratedLinkOpenDependency
) : DefaultDecoratedLinkOpener(dependency) {

    override fun openLink(context: Context, linkPreviewData: LinkPreviewData) {
        // The flag is assigned on every call: true only for document links and false for any other
        // type. A value left on the same preview data is overwritten before it is passed on.
        linkPreviewData.isIntentSource = linkPreviewData.model.docType == DocType.DOCUMENT
        super.openLink(context, linkPreviewData)
    }
}
