/*
 * Pairs a title with its entry kind; the default is a folder with an empty title.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class KnowledgeBaseFolderContent (
    var kind: KnowledgeBaseFolderContentKind = KnowledgeBaseFolderContentKind.FOLDER,
    var title: String = ""
)
