package ru.gardetra.sbis.toolbox_decl.linkopener.action

import android.content.Context
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Действие открытия документа по ссылке.
 */
fun interface OnDocumentOpenListener {

    /** Открыть документ [preview]. */
    fun onDocumentOpen(preview: LinkPreview, context: Context?)
}
