package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * @SelfDocumented
 *
 * Группа "служебных" сообщений
 */
@Parcelize
@Keep
data class ServiceMessageGroup(
    /**
     * @SelfDocumented
     * Текст группы
     */
    public var text: String = "",
    /**
     * @SelfDocumented
     * Количество элементов в группе
     */
    public var messagesCount: Int = 0,
    /**
     * @SelfDocumented
     * Признак, что группа свернута
     */
    public var folded: Boolean = false,
    /**
     * @SelfDocumented
     * Признак, что в чате данная группа может иметь больше сообщений
     */
    public var hasMore: Boolean = false,
    /**
     * @SelfDocumented
     * Лимит количества сообщений в группе (0 - значит лимита нет)
     */
    public var unfoldedMessagesLimit: Int = 0,
    /**
     * @SelfDocumented
     * Uuid первого сообщения в группе
     */
    public var firstMessageUuid: UUID,
    /**
     * @SelfDocumented
     * Количество непрочитанных сообщений в группе, входящее в messagesCount
     */
    public var unreadCount: Int = 0,
) : Parcelable
