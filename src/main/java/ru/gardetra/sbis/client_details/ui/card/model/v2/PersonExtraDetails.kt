/*
 * Holds the birth date, age, addresses and comment of a person card as observable values for data
 * binding, plus three visibility flags derived from them. The init block and mergeFrom both call
 * updateVisibility, so the flags follow the current values and read mode. The list compares items
 * by clientId for identity and by the observable values for content. mergeFrom then writes a newer
 * instance's values into this one's observables, so bound views update in place rather than being
 * rebuilt.
 */
package ru.gardetra.sbis.client_details.ui.card.model.v2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Дополнительные детали физического лица, которые не есть в списке контактных данных
 */
class PersonExtraDetails(
    private val clientId: UUID,
    birthDate: String,
    age: String,
    addresses: List<AddressViewModel>,
    comment: String,
    isReadOnly: Boolean
) : ComparableItem<PersonExtraDetails>, MergeableItem<PersonExtraDetails> {

    /** Слушатель изменений текста даты рождения */
    var birthdayTextChangeListener: ((view: BaseInputView, text: String) -> Unit)? = null

    /** Слушатель изменений текста комментариев */
    var commentTextChangeListener: ((view: BaseInputView, text: String) -> Unit)? = null

    /** Дата рождения */
    val birthDate = ObservableField(birthDate)

    /** Возраст */
    val age = ObservableField(age)

    /** Адреса физического лица */
    val addresses = ObservableField(addresses)

    /** Комментарий */
    val comment = ObservableField(comment)

    /** Находится ли карточка в режиме чтения */
    val readOnly = ObservableBoolean(isReadOnly)

    /** Показывать ли возраст */
    val showAge = ObservableBoolean()

    /** Показывать ли дату рождения */
    val showBirthDateBlock = ObservableBoolean()

    /** Показывать ли комментарий */
    val showComment = ObservableBoolean()

    /**
     * The flags start as false, so they must be computed once from the constructor values.
     */
    init {
        updateVisibility()
    }

    /**
     * In edit mode every block is shown; in read mode a block is hidden when its text is empty.
     * For example, readOnly true, birthDate "" and age "30" hides both the birth date and the age.
     */
    private fun updateVisibility() {
        showBirthDateBlock.set(!readOnly.get() || birthDate.get().orEmpty().isNotEmpty())
        // Reads showBirthDateBlock, so it must run after the line above.
        showAge.set(showBirthDateBlock.get() && age.get().orEmpty().isNotEmpty())
        showComment.set(!readOnly.get() || comment.get().orEmpty().isNotEmpty())
    }

    override fun areTheSame(otherItem: PersonExtraDetails): Boolean = clientId == otherItem.clientId

    override fun hasTheSameContent(otherItem: PersonExtraDetails): Boolean {
        // Addresses are compared with list equality, and AddressViewModel equality covers only id,
        // address and isReadMode, not its listeners.
        return birthDate.get() == otherItem.birthDate.get()
            && age.get() == otherItem.age.get()
            && comment.get() == otherItem.comment.get()
            && readOnly.get() == otherItem.readOnly.get()
            && addresses.get() == otherItem.addresses.get()
    }

    override fun mergeFrom(otherItem: PersonExtraDetails) {
        birthDate.set(otherItem.birthDate.get())
        age.set(otherItem.age.get())
        addresses.set(otherItem.addresses.get())
        comment.set(otherItem.comment.get())
        readOnly.set(otherItem.readOnly.get())
        // Called after readOnly, birthDate and comment are set, so the flags reflect the merged
        // values.
        updateVisibility()
        // Listeners are replaced outright, including by null, and play no part in content
        // comparison.
        birthdayTextChangeListener = otherItem.birthdayTextChangeListener
        commentTextChangeListener = otherItem.commentTextChangeListener
    }
}
