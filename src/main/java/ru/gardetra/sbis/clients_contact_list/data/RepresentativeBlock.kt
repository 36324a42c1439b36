package ru.gardetra.sbis.clients_contact_list.data

import androidx.lifecycle.LiveData
import java.util.UUID
import ru.gardetra.sbis.client_contact_utils.ContactVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Вью модель блока представителя.
 *
 * @param id идентификатор
 * @param fullName ФИО
 * @param description описание представителя
 * @param isDecisionMarker признак, является ли представитель лицом, принимающим решения
 * @param contactList данные контактов представителя
 * @param isCheckBoxVisible видимость чекбокса у блока
 * @param selectedIds список выбранных объектов
 * @param swipeMenu контекстное меню для блока представителя
 *
 * @see SwipeableVm
 * @see ContactVM
 */
data class RepresentativeBlock(
    val id: UUID,
    val fullName: String,
    val description: String,
    val isDecisionMarker: Boolean,
    val contactList: List<ContactVM>,
    val isCheckBoxVisible: Boolean,
    val selectedIds: LiveData<Set<UUID>>,
    val swipeMenu: List<SwipeMenuItem>
) : ComparableItem<RepresentativeBlock> {

    /**
     * Body property, so it is excluded from equals and hashCode and rebuilt from the id string on
     * every copy().
     */
    val swipeableVm = SwipeableVm(id.toString(), swipeMenu = swipeMenu)

    /**
     * Outside the constructor, so copy() leaves it null and it must be set again.
     */
    var clickAction: (() -> Unit)? = null

    /** @SelfDocumented */
    fun onClick() {
        // Unlike ContactBlock, there is no selection-type check here; while unset, the click does
        // nothing.
        clickAction?.invoke()
    }

    /** @SelfDocumented */
    override fun areTheSame(otherItem: RepresentativeBlock): Boolean = id == otherItem.id

}
