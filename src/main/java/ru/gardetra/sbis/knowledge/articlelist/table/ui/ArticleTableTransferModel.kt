package ru.gardetra.sbis.knowledge.articlelist.table.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.articlelist.ArticleFolderUUID
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode

/**
 * Транспортная модель для запуска [ArticleTableSection]
 *
 * @param baseUuid     идентификатор базы.
 * @param mode         режим просмотра списка статей и инструкций.
 * @param baseContent  базовый раздел, из которого был запущен просмотр контента.
 * @param folderUuid   идентификатор раздела, в котором просматривается контент.
 * @param saveContentType признак сохранения типа контента.
 */
@Parcelize
class ArticleTableTransferModel(
    val baseUuid: UUID,
    val mode: ArticleListMode,
    val baseContent: KnowledgeBaseContent,
    val folderUuid: ArticleFolderUUID?,
    val saveContentType: Boolean
) : Parcelable
