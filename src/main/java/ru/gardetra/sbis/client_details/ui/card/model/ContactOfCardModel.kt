package ru.gardetra.sbis.client_details.ui.card.model

import ru.gardetra.sbis.client_contact_utils.ContactVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Модель данных контроллера контакта клиента на экране карточки клиента.
 *
 * @property contact Контакт клиента.
 * @property moreContactsButtonModel Модель данных кнопки "ещё клиенты".
 * @property swipeMenu Список элементов swipe-меню.
 *
 */
internal data class ContactOfCardModel(
    val contact: ContactVM,
    val moreContactsButtonModel: MoreContactsButtonModel,
    val swipeMenu: List<SwipeMenuItem>,
) : ComparableItem<ContactOfCardModel> {
    /**
     * Returns true for any pair, so any two instances count as the same item. swipeableVm and
     * moreContactClickAction are declared in the body, so data-class equals leaves them out.
     */
    override fun areTheSame(otherItem: ContactOfCardModel): Boolean = true

    /**
     * Внутренняя модель для отображения swipeable.
     */
    val swipeableVm = SwipeableVm(id = contact.id.toString(), swipeMenu = swipeMenu)

    /**
     * Обработчик нажатия на кнопку "ещё контакты".
     */
    var moreContactClickAction: (() -> Unit)? = null
}
