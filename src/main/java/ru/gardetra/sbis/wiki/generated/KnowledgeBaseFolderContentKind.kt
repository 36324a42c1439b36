/*
 * Tells whether a folder content entry is a folder or a knowledge base.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
enum class KnowledgeBaseFolderContentKind {
    FOLDER,
    KNOWLEDGE_BASE;
}
