package ru.gardetra.sbis.toolbox_decl.linkopener.action

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Интент открытия документа по ссылке.
 */
fun interface OnDocumentIntentListener {

    /** Интент для открытия документа [preview]. */
    fun getDocumentIntent(preview: LinkPreview, context: Context?): Intent
}
