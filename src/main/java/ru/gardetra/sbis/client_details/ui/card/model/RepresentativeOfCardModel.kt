package ru.gardetra.sbis.client_details.ui.card.model

import java.util.UUID
import ru.gardetra.sbis.client_contact_utils.ContactVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Модель данных карточки представителя.
 *
 * @param fullName полное имя представителя
 * @param position должность представителя
 * @param comment комментарий представителя
 * @param contactList список контактов представителя
 * @param moreContactsButtonModel модель кнопки дополнительных контактов
 * @param swipeMenu список кнопок свайп-меню.
 */
internal data class RepresentativeOfCardModel(
    val id: UUID,
    val fullName: String,
    val position: String,
    val comment: String,
    val isDecisionMarker: Boolean,
    val contactList: List<ContactVM>,
    val moreContactsButtonModel: MoreContactsButtonModel,
    val swipeMenu: List<SwipeMenuItem>
) : ComparableItem<RepresentativeOfCardModel> {

    /**
     * Keyed by the id string and built once per instance, so a copy with a new swipeMenu gets its
     * own SwipeableVm.
     */
    val swipeableVm = SwipeableVm(
        id.toString(),
        swipeMenu = swipeMenu
    )

    /**
     * Body properties like this are outside the data class equals, so click actions never affect
     * content comparison.
     */
    var clickAction: (() -> Unit)? = null

    var moreContactClickAction: (() -> Unit)? = null

    /**
     * Empty parts are dropped: "Director" and "" give "Director", both set give "Director; note".
     */
    val description: String
        get() = listOf(position, comment).filter { it.isNotEmpty() }.joinToString("; ")

    /**
     * Item identity is the id alone; other fields only matter for content comparison.
     */
    override fun areTheSame(model: RepresentativeOfCardModel) = id == model.id

    override fun hasTheSameContent(model: RepresentativeOfCardModel) = super.hasTheSameContent(model)
}
