/*
 * A row of the article table that binds itself to its layout as a single binding variable.
 * Equality uses only the shown content, so a row counts as unchanged when its title, folder flag
 * and statuses match.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel

import android.util.SparseArray
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.articlelist.ArticleFolderUUID

/**
 * The uuid string is passed to the base item as its identifier.
 */
class ArticleTableVM(
    val uuid: UUID,
    val title: String,
    val isFolder: Boolean,
    val statuses: Set<ArticleTableStatus>,
    val extDocId: UUID?,
    val folderUuid: ArticleFolderUUID?
) : UniversalBindingItem(uuid.toString()) {

    override fun getViewType(): Int = TYPE

    /**
     * The capacity is 1 because the item only ever puts itself under its binding variable.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val dataContext = SparseArray<Any>(1)
        dataContext.put(BR.ArticleTableVM, this)
        return dataContext
    }

    /**
     * uuid, extDocId and folderUuid are left out of this check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // This is an exact class match, so a subclass instance is never equal to an
        // ArticleTableVM.
        if (other?.javaClass != ArticleTableVM::class.java) return false

        other as ArticleTableVM

        return (
            title == other.title &&
                isFolder == other.isFolder &&
                statuses == other.statuses
        )
    }

    /**
     * Uses the same three fields as equals. Any field added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + isFolder.hashCode()
        result = 31 * result + statuses.hashCode()
        return result
    }

    private companion object {
        private const val TYPE = 101
    }
}
