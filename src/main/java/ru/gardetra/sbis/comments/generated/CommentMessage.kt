package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.emotion.generated.EmotionPanel
import ru.gardetra.sbis.profiles.generated.PersonDecoration
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.socnet.generated.Attachment
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.Rating
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Модель сообщения.
 */
@Keep
data class CommentMessage(

    /**
     * Uuid рута переписки.
     */
    var rootUuid: UUID,

    /**
     * Uuid темы.
     */
    var themeUuid: UUID,

    /**
     * Uuid сообщения.
     */
    var messageUuid: UUID,

    /**
     * Дата-время отправки.
     */
    var dateTime: Date,

    /**
     * Uuid автора.
     */
    var authorUuid: UUID,

    /**
     * Якорь.
     */
    var anchor: CommentAnchor,

    /**
     * Текст сообщения.
     */
    var text: String? = null,

    /**
     * Имя автора сообщения.
     */
    var authorName: String = "",

    /**
     * Ссылка на фото автора.
     */
    var authorPhotoUrl: String = "",

    /**
     * Декорация фотографии.
     */
    var authorPhotoDecoration: PersonDecoration? = null,

    /**
     * Текст для вывода над сообщением.
     */
    var subheader: String = "",

    /**
     * Имена получателей сообщения.
     */
    var recipientsNameSubheader: String = "",

    /**
     * Текст для вывода над сообщением, содержащий общее количество получателей сообщения.
     */
    var recipientsCountSubheader: String = "",

    /**
     * Аттачи.
     */
    var attachments: ArrayList<Attachment> = ArrayList<Attachment>(),

    /**
     * Тип сообщения.
     */
    var messageType: CommentMessageType = CommentMessageType.ROOT,

    /**
     * Ответы на сообщение.
     */
    var childrenMessages: ArrayList<CommentMessage> = ArrayList<CommentMessage>(),

    /**
     * Признак наличия ещё дочерних комментов.
     */
    var childrenMessagesHaveMore: Boolean = false,

    /**
     * Признак того что комментарий скрыт.
     */
    var isHidden: Boolean = false,

    /**
     * Признак что комментарий возможно редактировать.
     */
    var canEdit: Boolean = false,

    /**
     * Признак что комментарий возможно удалить.
     */
    var canDelete: Boolean = false,

    /**
     * Признак что на комментарий можно ответить.
     */
    var canAnswer: Boolean = false,

    /**
     * Признак что на комментарий можно пожаловаться.
     */
    var canReport: Boolean = false,

    /**
     * Рейтинг сообщения.
     */
    var rating: Rating? = null,

    /**
     * Разрешение на изменение рейтинга сообщения.
     */
    var ratePermission: Permission = Permission.NONE,

    /**
     * Статус синхронизации сообщения.
     */
    var syncStatus: SyncStatus = SyncStatus.SUCCEEDED,

    /**
     * Признак прочитанности сообщения.
     */
    var isRead: Boolean = false,

    /**
     * ФИО автора.
     */
    var fullName: String = "",

    /**
     * Имя автора в виде PersonName.
     */
    var personName: PersonName = PersonName(),

    /**
     * Удалено.
     */
    var isDeleted: Boolean = false,

    /**
     * Вид вопроса в диалоге удаления.
     */
    var onDeleteQuestion: OnDeleteQuestionKind = OnDeleteQuestionKind.NONE,

    /**
     * Панель реакций.
     */
    var emotionPanel: EmotionPanel? = null

)
