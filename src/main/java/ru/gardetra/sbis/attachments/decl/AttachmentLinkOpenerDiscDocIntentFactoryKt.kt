/*
 * Builds the disc-doc opener intent from a link preview, picking its title and the URL to use.
 */
@file:JvmName("AttachmentLinkOpenerDiscDocIntentFactoryKt")

package ru.gardetra.sbis.attachments.decl

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

fun AttachmentLinkOpenerDiscDocIntentFactory.createDiscDocOpenerIntent(
    context: Context,
    preview: LinkPreview
): Intent = createDiscDocOpenerIntent(
    context = context, url = preview.validUrl(), title = preview.title
)

/** Если [LinkPreview.fullUrl] пустой, возвращает [LinkPreview.href], иначе возвращает [LinkPreview.fullUrl]. */
fun LinkPreview.validUrl(): String = fullUrl.ifBlank {
    // ifBlank also treats a fullUrl made only of whitespace as blank, so such a value falls back
    // to href.
    href
}
