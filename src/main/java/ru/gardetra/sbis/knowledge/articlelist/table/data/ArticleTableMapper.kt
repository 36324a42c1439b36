/*
 * Converts one table row from the service into the universal list item ArticleTableVM. The mapper
 * copies id, title, folder flag and extDocId. It builds a folder UUID only for folders, and a
 * status set only for non-folders.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.data

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.knowledge.articlelist.ArticleFolderUUID
import ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel.ArticleTableStatus
import ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel.ArticleTableVM
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewViewModel
import ru.gardetra.sbis.wiki.generated.SignState

/**
 * Маппер из ArticlesTableViewViewModel в ArticleTableVM.
 */
class ArticleTableMapper : Crud3ItemMapper<ArticlesTableViewViewModel>() {

    /**
     * The id becomes the VM uuid, and for folders the same id is reused inside folderUuid.
     */
    override fun map(item: ArticlesTableViewViewModel): UniversalBindingItem =
        ArticleTableVM(
            uuid = item.id,
            title = item.title,
            isFolder = item.isFolder,
            statuses = buildStatusSet(item),
            extDocId = item.extDocId,
            folderUuid = getFolderUuid(item)
        )

    /**
     * Возвращает [UUID] контейнера. Если элемент не является контейнером, [item], то вернется `null`
     */
    private fun getFolderUuid(item: ArticlesTableViewViewModel): ArticleFolderUUID? =
        if (item.isFolder) {
            // A folder's UUID pairs its id with its feedModeAnchor.
            ArticleFolderUUID(item.id, item.feedModeAnchor)
        } else {
            null
        }

    /**
     * Формирует набор статусов модели [ArticleTableVM].
     */
    private fun buildStatusSet(item: ArticlesTableViewViewModel): Set<ArticleTableStatus> {
        // Folders always get an empty status set, even if the service marks them favorited or
        // unread.
        if (item.isFolder) return emptySet()
        return mutableSetOf<ArticleTableStatus>().apply {
            if (item.isFavorited) add(ArticleTableStatus.FAVORITE)
            if (item.isUnread) add(ArticleTableStatus.UNREAD)
            // Sign states other than SIGNED and REFUSED add nothing. For example, a favorited,
            // unread, SIGNED article gives {FAVORITE, UNREAD, SIGNED}, while a read one with
            // another sign state gives an empty set.
            when (item.signState) {
                SignState.SIGNED -> add(ArticleTableStatus.SIGNED)
                SignState.REFUSED -> add(ArticleTableStatus.REFUSED)
                else -> Unit
            }
        }
    }
}
