package ru.gardetra.sbis.notification_ui.feature.item.model.template

/**
 * Корневой объект для описания данных, необходимых для отображения единой разметки одного уведомления нового канала
 * уведомлений.
 *
 * @property date             Дата создания уведомления.
 * @property text             Текст уведомления.
 * @property logo             Логотип уведомления.
 * @property category         Рубрика к которой относится уведомление.
 * @property headerDate       Дата уведомления.
 * @property header           Заголовок уведомления.
 * @property details          Детали уведомления.
 * @property term             Срок действия/контроля уведомлений.
 * @property attachments      Блок файловых вложений.
 * @property comment          Блок комментариев.
 * @property currency         Валюта.
 * @property state            Состояние уведомления
 */
data class FullNotificationVM(
    val date: DateVM,
    var text: CustomizableTextVM = CustomizableTextVM(""),
    val logo: LogoVM? = null,
    val category: CustomizableTextVM? = null,
    val headerDate: CustomizableTextVM? = null,
    var header: CustomizableTextVM? = null,
    var details: CustomizableTextVM? = null,
    val term: CustomizableTextVM? = null,
    val attachments: AttachmentsVM? = null,
    val comment: CommentVM? = null,
    val currency: CurrencyVM? = null,
    val state: StateVM? = null
)
