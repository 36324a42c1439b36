package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

@Keep
data class ThemeFilter(
    /**
     * Идентификатор диалога или чата
     */
    var theme: UUID? = null,
    /**
     * Идентификатор контрагента в диалоге или идентификатор участника в чате
     */
    var person: UUID? = null,
    /**
     * Тип диалога чата или диалога. По умолчанию выводятся диалоги
     */
    var themeType: ConversationType = ConversationType.DIALOG,
    /**
     * Идентификатор папки
     */
    var folderId: UUID? = null,
    /**
     * Фильтр для выборки диалогов
     */
    var dialogFilter: DialogFilter = DialogFilter.ALL,
    /**
     * Фильтр для выборки чатов
     */
    var chatFilter: ChatFilter = ChatFilter.ALL,
    /**
     * Тип чата
     */
    var chatType: ChatType = ChatType.UNKNOWN,
    /**
     * Строка поиска. По умолчанию пустая
     */
    var searchString: String = "",
    /**
     * Направление выборки
     */
    var direction: QueryDirection = QueryDirection.TO_NEWER,
    /**
     * Таймштамп, от которого ведётся выборка
     */
    var fromTimestamp: Long = 0L,
    /**
     * Таймштамп избранной сущности, от которой ведётся выборка
     */
    var fromFavoriteTimestamp: Long? = null,
    /**
     * Идентификатор последнего прочитанного диалога
     */
    var fromUuid: UUID? = null,
    /**
     * Режим реестра диалогов
     */
    var registryMode: DialogRegistryMode? = null,
    /**
     * Идентификатор диалога, от которого требуется грузить следующую пачку контекстов
     */
    var fromDialogUuid: UUID? = null,
    /**
     * Количество возвращаемых записей
     */
    var count: Int = 0,
    /**
     * Признак включения fromUuid в выборку
     */
    var inclusive: Boolean = false,
    /**
     * Дополнительные идентификаторы диалогов для выборки
     */
    var additionalIds: ArrayList<UUID> = arrayListOf(),
    /**
     * Признак того, требуется ли синхронизировать диалоги с сервером
     */
    var needSync: Boolean = false,
    /**
     * Признак, что сообщения находятся в цепочке
     */
    var isMailChain: Boolean = false,
    /**
     * Идентификатор канала, по которому фильтруются сообщения
     */
    var mailChannel: UUID? = null,
    /**
     * Фильтр сообщений электронной почты
     */
    var mailFilter: MailFilter? = null,
    /**
     * Идентификатор поискового запроса. По умолчанию == null
     */
    var searchRequestId: UUID? = null,
    /**
     * Идентификатор тега
     */
    var tag: UUID? = null,
    /**
     * Признак исключения уведомлений из выборки
     */
    var excludeNotifications: Boolean = false
)
