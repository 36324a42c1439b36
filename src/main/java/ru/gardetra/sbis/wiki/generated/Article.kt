package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.Rating

/**
 * Описание статьи.
 * @property id идентификатор статьи
 * @property fileId идентификатор файла
 * @property anchor якорь на статью
 * @property kind тип статьи
 * @property articleTitle заголовок статьи
 * @property folderTitle заголовок папки с файлами
 * @property body текст статьи
 * @property tags теги файла
 * @property rating оценка файла
 * @property commentsCount количество комментариев
 * @property isFavorited предпочитаемый файл
 * @property articleUrl ссылка на статью
 * @property fileUrl ссылка на файл
 * @property wordsToHighlight список слов для подсветки
 * @property ext расширение файла
 * @property counterId счетчик просмотров файла
 * @property themeId тема
 * @property documentId идентификатор документа
 * @property downloadUrl путь для скачивания файла
 * @property hasAccess флаг доступа к файлу
 * @property previewUrl путь для просмотра файла
 * @property commentPermission доступ к комментариям
 * @property published флаг публикации статьи
 * @property ratingPermission доступ к рейтингу
 * @property commentAccessLevel уровень доступа к комментариям
 * @property articleHash хеш файла
 * @property actions действия над статьей
 * @property extDocId идентификатор связанного документа
 * @property version версия статьи
 */
@Keep
data class Article(
    var id: String = "",
    var fileId: UUID,
    var anchor: ArticleAnchor,
    var kind: ArticleKind = ArticleKind.PDF,
    var articleTitle: String? = null,
    var folderTitle: String? = null,
    var body: String? = null,
    var tags: ArrayList<String> = arrayListOf(),
    //Рейтинг
    var rating: Rating? = null,
    //кол. комментариев
    var commentsCount: Int = 0,
    var isFavorited: Boolean = false,
    var articleUrl: String = "",
    var fileUrl: String? = null,
    var wordsToHighlight: ArrayList<String> = arrayListOf(),
    var ext: String = "",
    var counterId: UUID,
    var themeId: UUID,
    var documentId: UUID,
    var downloadUrl: String? = null,
    var hasAccess: Boolean = false,
    var previewUrl: String? = null,
    var commentPermission: Permission = Permission.NONE,
    var published: Boolean = false,
    var ratingPermission: Permission = Permission.NONE,
    var commentAccessLevel: Short = 0,
    var articleHash: String = "",
    var actions: ArrayList<ArticleAction> = arrayListOf(),
    var extDocId: UUID? = null,
    var version: ArticleVersion = ArticleVersion.V1
)
