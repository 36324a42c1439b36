package ru.gardetra.sbis.knowledge.articlelist.list.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

/**
 * Описание условий для запроса в поиск в статье
 *
 * @property query текст для поиска
 * @property anchor объект набора методов для работы с якорями статьи
 *
 */
@Parcelize
class ArticleListSearchQuery(val query: String, val anchor: ArticleAnchor): Parcelable
