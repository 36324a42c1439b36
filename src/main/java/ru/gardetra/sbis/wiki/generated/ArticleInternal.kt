package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Внутренняя сущность статьи при работе со списком
 */
@Keep
public data class ArticleInternal(
        /** Идентификатор файла статьи */
        public var fileId: UUID,
        /** Идентификатор базы знаний */
        public var knowledgeBase: UUID,
        /** Идентификатор новой версии при редактировании */
        public var redactionId: UUID? = null,
        /** Входит ли в верхние разделы дерева */
        public var isFolder: Boolean = false,
        /** Вид статьи ART, DOC, CAT */
        public var kind: Short = 0,
        /** UUID родительской статьи */
        public var parent: UUID? = null,
        /** Название раздела, в которое входит статья */
        public var folderTitle: String? = null,
        /** Заголовок статьи */
        public var name: String = "",
        /** Вид заголовка OLD, NEW */
        public var ext: String? = null,
        /** Количество комментариев */
        public var commentsCount: Int = 0,
        /** Порядковый номер */
        public var ordinal: Long = 0,
        /** В избранном ли статья */
        public var isFavorited: Boolean = false,
        /** Хэш, используемый для получения файлов статей */
        public var articleHash: String? = null,
        /** Тип URL (Internal-external, external, prompt-dialog) */
        public var url: String? = null,
        public var fileUrl: String? = null,
        public var tags: String? = null,
        /** Идентификатор разговора */
        public var forumTheme: UUID? = null,
        /** Создан ли разговор */
        public var forumThemeCreated: Boolean = false,
        /** Конкретный идентификатор статьи */
        public var counterId: UUID? = null,
        /** Cсылка для скачивания вложения */
        public var downloadUrl: String? = null,
        /** Количество частей */
        public var parts: String? = null,
        /** Есть ли у пользователя доступ к статье */
        public var hasAccess: Boolean = false,
        /** Является ли иерархия Шапкой */
        public var isHeaderArticle: Boolean = false,
        /** Удалена ли статья */
        public var isDeleted: Boolean = false,
        /** Превью */
        public var previewUrl: String? = null,
        /** Уровень доступа к комментариям */
        public var commentAccessLevel: Short = 0,
        /** Опубликована ли статья */
        public var published: Boolean = false,
        public var ratingPermission: Short = 0,
        /** Кусочек тела статьи для поиска */
        public var bodySnippet: String? = null,
        /** Дата и время добавления статьи в избранное */
        public var favoritedDateTime: Date? = null,
        /** Дата и время последнего открытия статьи */
        public var lastUsed: Date? = null,
        /** Опубликована ли статья для меня */
        public var publishedForMe: Boolean = false,
        /** Не прочитана ли статья пользователем */
        public var isUnread: Boolean = false,
        /** Идентификатор вложения, найденного внутри статьи */
        public var extDocUuid: UUID? = null,
        /** Стоит ли требование подписи для просмотра статьи */
        public var signRequired: Boolean = false,
        /** Тип привязки к объекту */
        public var bindState: Int? = null,
        /** Дата и время получения статьи */
        public var receiptDateTime: Date? = null,
        /** Может ли пользователь скачать вложение */
        public var canDownload: Boolean = false
)
