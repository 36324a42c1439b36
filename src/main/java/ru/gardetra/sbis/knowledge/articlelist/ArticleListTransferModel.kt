package ru.gardetra.sbis.knowledge.articlelist

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery

/**
 * Transfer модель списка статей
 *
 * @property baseUuid uuid базы знаний
 * @property mode начальный режим отображения
 * @property folderUuid начальный uuid папки
 * @property queryFilter фильтр по роли пользователя для получения списка статей
 * @property baseContent начальный тип статей для показа
 * @property contentType тип отображения списка статей
 * @property saveContentType флажок необходимости сохранить тип отображения
 * @property searchQuery модель с данными поискового запроса
 * @property folderNavigationAvailability признак разрешения навигации по папкам
 * @property isSearchMode признак что экран находится в режиме поиска
 */
@Parcelize
data class ArticleListTransferModel(
    val baseUuid: UUID,
    val mode: ArticleListMode,
    val folderUuid: ArticleFolderUUID? = null,
    val queryFilter: ArticleListQueryFilter = ArticleListQueryFilter.ALL,
    val baseContent: KnowledgeBaseContent = KnowledgeBaseContent.Wiki,
    val contentType: ArticleListContentType = ArticleListContentType.LIST,
    val saveContentType: Boolean = false,
    val searchQuery: ArticleListSearchQuery? = null,
    val folderNavigationAvailability: Boolean = true
) : Parcelable {

    /**
     * True only when searchQuery is set and its query has at least one character. A null
     * searchQuery or an empty query gives false. A whitespace-only query such as " " still counts
     * as search mode.
     */
    val isSearchMode: Boolean
        get() = !searchQuery?.query.isNullOrEmpty()
}
