/*
 * Parcelable arguments carrying a knowledge base link, which is checked when an instance is
 * created.
 */
package ru.gardetra.sbis.attachments.decl.viewer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.safeThrow

/** Аргументы для открытия просмотрщика базы знаний. */
@Parcelize
data class KnowledgeBaseViewerArgs(val link: String) : Parcelable {

    init {
        // An empty or whitespace-only link is handed to safeThrow as an IllegalStateException.
        if (link.isBlank()) safeThrow(IllegalStateException("Link must be not blank"))
    }
}
