/*
 * Holds a person's last name, first name, patronymic and comment as observable fields for one list
 * item, plus callbacks that the owner sets. Any two instances count as the same item. Content is
 * compared by the four texts, the suggest flag and whether a right-button listener is set.
 * mergeFrom copies a newer instance's values into the existing fields, so the field objects
 * themselves never change.
 */
package ru.gardetra.sbis.client_details.ui.card.model

import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

internal class EditPersonInfoModel(lastName: String,
                                   firstName: String,
                                   patronymic: String,
                                   comment: String,
                                   isSuggestOpened: Boolean)
    : ComparableItem<EditPersonInfoModel>, MergeableItem<EditPersonInfoModel> {

    /**
     * These are never reassigned; mergeFrom only calls set on them.
     */
    val lastName = ObservableField(lastName)
    val firstName = ObservableField(firstName)
    val patronymic = ObservableField(patronymic)
    val comment = ObservableField(comment)

    var isSuggestOpened = isSuggestOpened
    var rightButtonClickListener: (() -> Unit)? = null
    var nameClickListener: ((wordIndex: Int) -> Unit)? = null
    var firstNameTextChangeListener: ((inputView: BaseInputView, value: String) -> Unit)? = null
    var lastNameTextChangeListener: ((inputView: BaseInputView, value: String) -> Unit)? = null
    var patronymicNameTextChangeListener: ((inputView: BaseInputView, value: String) -> Unit)? = null
    var commentTextChangeListener: ((inputView: BaseInputView, value: String) -> Unit)? = null

    /**
     * Returns true for every pair, so identity never tells two instances apart.
     */
    override fun areTheSame(model: EditPersonInfoModel): Boolean {
        return true
    }

    /**
     * Listeners count only by whether rightButtonClickListener is present. Two models with equal
     * texts and flag differ if one has that listener and the other has null. The other five
     * listeners are never compared.
     */
    override fun hasTheSameContent(model: EditPersonInfoModel) = lastName.get() == model.lastName.get() &&
            firstName.get() == model.firstName.get() &&
            patronymic.get() == model.patronymic.get() &&
            comment.get() == model.comment.get() &&
            isSuggestOpened == model.isSuggestOpened &&
            (rightButtonClickListener == null) == (model.rightButtonClickListener == null)

    /**
     * Also copies the listeners that hasTheSameContent ignores. ObservableField.set notifies
     * observers only when the value changes.
     */
    override fun mergeFrom(newItem: EditPersonInfoModel) {
        lastName.set(newItem.lastName.get())
        firstName.set(newItem.firstName.get())
        patronymic.set(newItem.patronymic.get())
        comment.set(newItem.comment.get())
        isSuggestOpened = newItem.isSuggestOpened
        firstNameTextChangeListener = newItem.firstNameTextChangeListener
        rightButtonClickListener = newItem.rightButtonClickListener
        nameClickListener = newItem.nameClickListener
        lastNameTextChangeListener = newItem.lastNameTextChangeListener
        patronymicNameTextChangeListener = newItem.patronymicNameTextChangeListener
        commentTextChangeListener = newItem.commentTextChangeListener
    }
}
