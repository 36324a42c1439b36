package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ChannelModel(
    /** Идентификатор канала. */
    var id: UUID,
    /** Первичный ключ канала. */
    var pk: Long = 0,
    /** Название канала. */
    var name: String = "",
    /** Тип канала. */
    var type: String = "",
    /** Подтип канала. */
    var subType: Short = 0,
    /** Идентификатор диалога. */
    var dialogId: UUID? = null,
    /** Описание канала. */
    var channelDescription: String? = null,
    /** Признак видимости канала для клиента. */
    var clientVisibility: Boolean = false,
    /** Признак видимости канала для операторов. */
    var operatorVisibility: Boolean = false,
    /** Ссылка на звонок. */
    var callLink: String? = null,
    /** Идентификатор иконки канала. */
    var iconId: UUID? = null,
    /** Имя иконки канала. */
    var iconName: String? = null,
    /** Канал закрыт. */
    var closed: Boolean = false,
    /** Идентификатор сообщения приветствия. */
    var greetingMsg: UUID? = null,
    /** Текст сообщения приветствия. */
    var greetingMsgText: String = "",
    /** Объект сообщения приветствия. */
    var greetingObject: String = "",
    /** Текст сообщения приветствия с разметкой. */
    var greetingMsgRich: String = "",
    /** Тип группы. */
    var groupType: Short = 0,
    /** Идентификатор папки. */
    var folderId: UUID? = null,
    /** Результат поиска. */
    var searchResult: ChannelSearchResult? = null
)
