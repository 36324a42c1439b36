/*
 * Holds the knowledge-base avatar URL, the knowledge-base name and the article name for an article
 * publication notification, and exposes itself to data binding under one variable id. Equality and
 * hashing extend BaseArticleNotificationVM, so articleUuid and the base notification state count
 * along with these three strings.
 */
package ru.gardetra.sbis.notification.data.viewmodel.knowledge

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR

/**
 * Вью-модель нотификации о публикации статьи
 *
 * @param photoUrl    - url на аватарку базы знаний
 * @param baseName    - название базы знаний
 * @param articleName - название статьи
 */
class ArticlePublicationNotificationVM(
        kind: String
) : BaseArticleNotificationVM(kind) {

    var photoUrl: String? = null
    var baseName: String? = null
    var articleName: String? = null


    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ArticlePublicationNotificationVM, this@ArticlePublicationNotificationVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; a null other fails here before the cast.
        if (this::class.java != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ArticlePublicationNotificationVM

        if (baseName != other.baseName) return false
        if (articleName != other.articleName) return false
        if (photoUrl != other.photoUrl) return false

        return true
    }

    /**
     * Covers the same three fields as equals, with nulls counting as 0, so equal objects keep
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (baseName?.hashCode() ?: 0)
        result = 31 * result + (articleName?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        return result
    }

}
