package ru.gardetra.sbis.knowledge.articlelist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

/**
 * Класс с данными, которые нужны для отображения папки в c помощью [ArticleListFragment]
 *
 * @param uuid идентификатор папки
 * @param anchor идентификатор хэдера, к которому нужно проскроллить список при открыти папки
 *
 */
@Parcelize
class ArticleFolderUUID(val uuid: UUID, val anchor: ArticleAnchor?) : Parcelable {

    /**
     * Only the uuid is printed, so two folders that differ only by anchor print the same.
     */
    override fun toString(): String = uuid.toString()
}
