package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.QueryDirection
import java.util.UUID

/**
 * Фильтр параметров запроса сообщений.
 */
@Keep
data class MessageFilter(
        /**
         * Идентификатор темы конверсации, к которой принадлежат сообщения.
         */
        var themeId: UUID,
        /**
         * Выборка сообщений в прямом или обратном направлении.
         */
        var direction: QueryDirection = QueryDirection.TO_NEWER,
        /**
         * Иденификатор сообщения, относительно которого будет производиться выборка
         * сообщений по теме. Задание этого поля обязательно для всех запросов,
         * выполняемых к списку сообщений, кроме первого при открытии контроллера
         * (когда нет уникальных идентификаторов сообщений по теме).
         */
        var fromUuid: UUID? = null,
        /**
         * Количество сообщений для выборки. Выборка происходит в направлении,
         * указанном в поле `direction`, от сообщения, переданного в `from_uuid`.
         */
        var count: Int = 0,
        /**
         * Включать ли в выборку само сообщение, переданное в `from_uuid`.
         */
        var includeAnchor: Boolean = false,
        /**
         * Идентификатор запроса на стороне клиента. При обработке ответа с сервера
         * будет заполнено в [MessageListResult].
         */
        var requestId: String = "",
        /**
         * Групповые диалоги с разложенной служебной веткой
         */
        var unfoldedGroups: ArrayList<ServiceMessageGroup> = ArrayList(),
        /**
         * Подставлять ли при выборке сообщения во всех группы друг за другом.
         */
        var groupServiceMessages: Boolean = false,
        /**
         * Идентификатор сообщения, в чьем стеке сообщений произошла выборка.
         */
        var parentId: UUID? = null,
        /**
         * Текст первого сообщения стартовой консультации(На случай, когда есть сообщение стартовой консультации).
         */
        var startCrmConsultationText: String? = null,
        /**
         * Тип иконки работника, который инициировал встречу
         */
        var crmConsultationIconType: CrmConsultationIconType = CrmConsultationIconType.MOBILE_APP,
        /**
         * True - нужно перевернуть сообщения наоборот. Например, в диалоге
         * Request -> Reply. При выборке сообщения Request нам неочевиден атрибут MessageReceiver
         * как получателя этого сообщения. Но в результате выборки сообщения Request 
         * вернется Reply, и в нем будет указан получатель (MessageReceiver)
         */
        var reversed: Boolean = false,
        /**
         * True - при выборке нельзя учитывать ограничение на количество участников в диалоге
         */
        var isGroupConversation: Boolean = false,
        var isBothway: Boolean = false
)
