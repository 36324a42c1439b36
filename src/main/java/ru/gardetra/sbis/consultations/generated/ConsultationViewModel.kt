package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * ru: Модель консультации, используемая для отображения информации об обращении на карточках консультаций в списке.
  Позволяет отображать список.
  Список формируется в порядке убывания даты обновления консультации.
en: A consultation model used to display consultation information on consultation cards in the list.
 */
@Keep
data class ConsultationViewModel(
    /**
     * ru: Уникальный идентификатор консультации.
   Актуальный идентификатор для клиента и для сотрудника службы поддержки.
   Позволяет открывать диалог.
    en: The unique identifier of the consultation.
    The current identifier for the client and for a support employee.
    It allows you to open the dialog.
     */
    var id: UUID = UUID(0, 0),
    /**
     * ru: Модель для отображения фотографии участника или клиента службы поддержки.
    Значение отличается в зависимости от состояния консультации:

    В очереди — слоган партнёра по SourceType.
    Отвеченные — фото сотрудника службы поддержки.
    Закрытые — пусто, фото по умолчанию.
    en: The model to display a collage of the conversation participants or a collage of the support client.
    The value varies depending on the state of consultation:

    In queue — the partner's slogan by SourceType.
    Answered — the support agent's photo.
    Closed — empty, default photo.
     */
    var authorCollage: PersonPhotoData? = null,
    /**
     * ru: Доставленный источник.
    Отображается: на закрытых и находящихся в очереди карточках.
    Нужен для очередного выбора консультанта.
     */
    var source: SourceViewModel? = null,
    /**
     * ru: Заголовок плашки слева.
    Отображаемые значения: Имя клиента, имя автора черновика, паттерн из SourceViewModel.SourceType.
   Доставленный по BE.
     */
    var authorName: String? = null,
    /**
     * ru: Коллаж клиента в списке.
    Отображается: на карточках очереди без назначенного сотрудника (на закрытых и отвеченных).
    Присылается BE не в виде PersonPhotoData, а в виде separated string серверным местом WS.
    en: A collage of support agent in the list.
    Displayed: on queue cards without an assigned employee (on closed and answered cards).
    The BE does not send it as PersonPhotoData, but rather as a separated string via the server WS structure.
     */
    var operatorCollage: PersonPhotoData? = null,
    /**
     * ru: Заголовок плашки.
    Отображаемые значения: Тема консультации, тема черновика, и «Переписка».
   Доставленная по BE тема.
    en: The consultation listing item title.
    Displayed values: the consultation title, draft title, and "Conversation".
    The title is received from BE.
     */
    var name: String = "",
    /**
     * ru: Заголовок плашки очереди справа.
    en: The queue item title.
    Displayed values: supposed topic of the request and number of items in the folder.
     */
    var subTitle: String? = null,
    /**
     * ru: Признак закрытой консультации.
    Закрытая консультация помечается серым светофором.
    en: Whether the consultation is closed.
    The closed consultation is marked with a gray traffic light.
     */
    var isClosed: Boolean = false,
    /**
     * ru: Оценка консультации.
    en: The consultation rate.
     */
    var rate: RateInfo? = null,
    /**
     * ru: Признак простроченности консультации.
    Просроченная консультация в списке отмечается красным светофором.
    en: Whether the consultation is expired.
    The expired consultation in the list is marked with a red traffic light.
     */
    var isExpired: Boolean = false,
    /**
     * ru: Релевантное сообщение.
   Если всё отображается в виде заголовка, то и здесь нужно отображать заголовок.
   Доставленное по BE, не IM.
    en: Relevant message.
    If everything is displayed as a title, then it should be displayed as a title here as well.
     */
    var relevantMessage: RelevantMessageViewModel? = null,
    /**
     * ru: Доступные действия над консультацией. Заполняется ответом от BE.
    Нужно для вызова маршрута из контекстного меню.
    en: The available consultation actions.
    Required to call the route from the context menu.
     */
    var allowedActions: EnumFlags<ConsultationActionsFlags> = EnumFlags(0L),
    var searchResult: ArrayList<ConsultationSearchResult> = ArrayList(),
    /**
     * ru: Идентификатор собеседника: клиент, оператор в группе или сотрудник.
    en: The member of a conversation: client, operator is in the group conversation or an employee.
     */
    var clientId: UUID? = null,
    var folderId: UUID? = null,
    /**
     * ru: Время последнего действия.
    en: Date of the latest interaction.
     */
    var date: Date,
    /**
     * ru: Признак группового чата: несколько операторов службы поддержки ведут общий диалог с клиентом.
    en: The group conversation indicator: several support agents are conducting a general dialog with the client.
     */
    var isGroupConversation: Boolean = false,
)
