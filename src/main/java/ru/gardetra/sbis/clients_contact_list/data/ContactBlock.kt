package ru.gardetra.sbis.clients_contact_list.data

import androidx.lifecycle.LiveData
import java.util.UUID
import ru.gardetra.sbis.client_contact_utils.ContactVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Вью модель блока контакта.
 *
 * @param id идентификатор
 * @param contact данные контакта
 * @param selectionType доступность выбора контакта
 * @param isCheckBoxVisible видимость чекбокса у блока
 * @param selectedIds список выбранных объектов
 * @param swipeMenu контекстное меню для блока контакта
 *
 * @see SwipeableVm
 * @see SelectionType
 */
data class ContactBlock(
    val id: UUID,
    val contact: ContactVM,
    val selectionType: SelectionType,
    val isCheckBoxVisible: Boolean,
    val selectedIds: LiveData<Set<UUID>>,
    val swipeMenu: List<SwipeMenuItem>
) : ComparableItem<ContactBlock> {

    /**
     * Declared in the body, so it is left out of equals and hashCode, and every copy() builds a
     * new instance keyed by the id string.
     */
    val swipeableVm = SwipeableVm(id.toString(), swipeMenu = swipeMenu)

    /**
     * Not a constructor property, so copy() resets it to null.
     */
    var selectContactAction: (() -> Unit)? = null

    /** @SelfDocumented */
    fun onClick(){
        // With NONE the click is ignored even when an action is set.
        if (selectionType != SelectionType.NONE)
            selectContactAction?.invoke()
    }

    /** @SelfDocumented */
    override fun areTheSame(otherItem: ContactBlock): Boolean = id == otherItem.id

}
