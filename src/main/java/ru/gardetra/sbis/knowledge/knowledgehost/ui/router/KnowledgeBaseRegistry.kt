/*
 * Closed, Parcelable set of two knowledge-base registries, Main and Favorite, which the router's
 * registry and access-denied switches take.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.ui.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class KnowledgeBaseRegistry  : Parcelable {

    @Parcelize
    data object Main : KnowledgeBaseRegistry()

    @Parcelize
    data object Favorite : KnowledgeBaseRegistry()
}
