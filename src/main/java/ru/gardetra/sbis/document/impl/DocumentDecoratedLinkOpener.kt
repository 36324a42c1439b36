/*
 * Default decorated-link opener that first tags the preview data, then defers to the default
 * opening.
 */
package ru.gardetra.sbis.document.impl

import android.content.Context
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.richtext.span.decoratedlink.DefaultDecoratedLinkOpener
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

internal class DocumentDecoratedLinkOpener(
    dependency: DecoratedLinkOpenDependency
) : DefaultDecoratedLinkOpener(dependency) {

    override fun openLink(context: Context, linkPreviewData: LinkPreviewData) {
        // Sets isIntentSource on the caller's object in place: true for document links, false for
        // every other type.
        linkPreviewData.apply {
            isIntentSource = model.docType == DocType.DOCUMENT
        }
        super.openLink(context, linkPreviewData)
    }
}
