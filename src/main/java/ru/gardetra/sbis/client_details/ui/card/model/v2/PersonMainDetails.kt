/*
 * Holds the last name, first name, patronymic, gender, read mode and background flag of a person
 * card as observable values for data binding, along with the callbacks that the input views
 * invoke. Identity in the list is the clientId, while content equality compares all six observable
 * values and ignores the listeners. When the list keeps an existing item, mergeFrom copies the
 * newer item's values and listeners into this instance, so views bound to these observables
 * refresh in place. There are no derived flags here, so merging needs no recalculation step.
 */
package ru.gardetra.sbis.client_details.ui.card.model.v2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Основные детали физического лица в детальной карточке
 */
class PersonMainDetails(
    private val clientId: UUID,
    lastName: String,
    firstName: String,
    patronymic: String,
    gender: Gender?,
    isReadOnly: Boolean,
    hasCustomBackground: Boolean
) : ComparableItem<PersonMainDetails>, MergeableItem<PersonMainDetails> {

    /** Фамилия физического лица */
    val lastName = ObservableField(lastName)

    /** Имя физического лица */
    val firstName = ObservableField(firstName)

    /** Отчество физического лица */
    val patronymic = ObservableField(patronymic)

    /** Пол физического лица */
    val gender = ObservableField<Gender>(gender)

    /** Находится ли карточка в режиме чтения. Предназначен для соответствующего отображения текста в полях*/
    val readOnly = ObservableBoolean(isReadOnly)

    /** Имеет ли кастомный комбинированный фон. Предназначен для соответствующей адаптации текста полей */
    val hasCustomBackground = ObservableBoolean(hasCustomBackground)

    /** Слушатель изменений имени */
    var firstNameTextChangeListener: ((view: BaseInputView, text: String) -> Unit)? = null

    /** Слушатель изменений фамилии */
    var lastNameTextChangeListener: ((view: BaseInputView, text: String) -> Unit)? = null

    /** Слушатель изменений отчества */
    var patronymicNameTextChangeListener: ((view: BaseInputView, text: String) -> Unit)? = null

    /** Слушатель изменений пола */
    var genderClickListener: (() -> Unit)? = null

    /**
     * Two instances are treated as the same list item when they belong to the same client, even if
     * every field differs.
     */
    override fun areTheSame(otherItem: PersonMainDetails): Boolean = clientId == otherItem.clientId

    /**
     * The four listeners are left out, so a change of callbacks alone does not count as a content
     * change; gender may be null on both sides and still match.
     */
    override fun hasTheSameContent(otherItem: PersonMainDetails): Boolean {
        return lastName.get() == otherItem.lastName.get()
            && firstName.get() == otherItem.firstName.get()
            && patronymic.get() == otherItem.patronymic.get()
            && gender.get() == otherItem.gender.get()
            && readOnly.get() == otherItem.readOnly.get()
            && hasCustomBackground.get() == otherItem.hasCustomBackground.get()
    }

    /**
     * Writes into the existing observables rather than replacing them, so bindings made to this
     * instance stay valid.
     */
    override fun mergeFrom(otherItem: PersonMainDetails) {
        lastName.set(otherItem.lastName.get())
        firstName.set(otherItem.firstName.get())
        patronymic.set(otherItem.patronymic.get())
        gender.set(otherItem.gender.get())
        readOnly.set(otherItem.readOnly.get())
        hasCustomBackground.set(otherItem.hasCustomBackground.get())
        // Listeners are taken from the newer item as they stand, including null, so callbacks
        // always come from the newer item.
        firstNameTextChangeListener = otherItem.firstNameTextChangeListener
        lastNameTextChangeListener = otherItem.lastNameTextChangeListener
        patronymicNameTextChangeListener = otherItem.patronymicNameTextChangeListener
        genderClickListener = otherItem.genderClickListener
    }

}
