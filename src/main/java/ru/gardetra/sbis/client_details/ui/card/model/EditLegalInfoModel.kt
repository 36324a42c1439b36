package ru.gardetra.sbis.client_details.ui.card.model

import androidx.databinding.ObservableField

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Модель данных юридого лица клиента для отображения на экране КШ в режиме редактирования.
 *
 * @property name ФИО клиента.
 * @property comment Комментарий к клиенту.
 * @property isSuggestOpened Признак открытия саджеста.
 *
 */
internal class EditLegalInfoModel(
    name: String,
    comment: String,
    isSuggestOpened: Boolean
) : ComparableItem<EditLegalInfoModel>,
    MergeableItem<EditLegalInfoModel> {

    override fun areTheSame(otherItem: EditLegalInfoModel): Boolean = true

    /**
     * rightButtonClickListener is compared only by whether it is set, and the other listeners are
     * not compared at all. A change in those alone still counts as the same content.
     */
    override fun hasTheSameContent(otherItem: EditLegalInfoModel): Boolean =
        name.get() == otherItem.name.get() &&
                comment.get() == otherItem.comment.get() &&
                isSuggestOpened == otherItem.isSuggestOpened &&
                (rightButtonClickListener == null) == (otherItem.rightButtonClickListener == null)

    /**
     * Updates this instance in place, so views bound to name and comment get the new values
     * without the item being replaced.
     */
    override fun mergeFrom(otherItem: EditLegalInfoModel) {
        name.set(otherItem.name.get())
        comment.set(otherItem.comment.get())
        isSuggestOpened = otherItem.isSuggestOpened
        fullNameTextChangeListener = otherItem.fullNameTextChangeListener
        rightButtonClickListener = otherItem.rightButtonClickListener
        nameClickListener = otherItem.nameClickListener
        commentTextChangeListener = otherItem.commentTextChangeListener
    }

    /**
     * ФИО клиента.
     */
    val name = ObservableField(name)

    /**
     * Комментарий к клиенту.
     */
    val comment =
        ObservableField(comment)

    /**
     * Признак открытия саджеста.
     */
    var isSuggestOpened = isSuggestOpened
        /**
         * Changed only through mergeFrom.
         */
        private set

    /**
     * Обработчик изменения комментария.
     */
    var commentTextChangeListener: ((BaseInputView, String) -> Unit)? = null

    /**
     * Обработчик изменения ФИО.
     */
    var fullNameTextChangeListener: ((BaseInputView, String) -> Unit)? = null

    /**
     * Обработчик нажатия на правую кнопку поля ввода ФИО.
     */
    var rightButtonClickListener: (() -> Unit)? = null

    /**
     * Обработчик нажатия на поле ввода ФИО.
     */
    var nameClickListener: ((Int) -> Unit)? = null
}
