/*
 * Opens decorated links like the default opener, but first marks document links as an intent
 * source before delegating to the base behaviour.
 */
package ru.gardetra.sbis.task_common

import android.content.Context

import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.richtext.span.decoratedlink.DefaultDecoratedLinkOpener
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

class DocumentDecoratedLinkOpener(
    dependency: DecoratedLinkOpenDependency
) : DefaultDecoratedLinkOpener(
    dependency
) {

    override fun openLink(context: Context, data: LinkPreviewData) {
        // Runs before super.openLink so the base opener sees the flag. It is true only for
        // DocType.DOCUMENT and otherwise overwrites any earlier value with false.
        data.isIntentSource = data.model.docType == DocType.DOCUMENT
        super.openLink(context, data)
    }
}
