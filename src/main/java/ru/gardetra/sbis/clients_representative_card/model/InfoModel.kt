/*
 * Holds a representative's contact fields, flags that decide which rows are visible, and callbacks
 * the views invoke. In read-only mode a text row shows only when it has a value. Otherwise every
 * row shows so it can be filled in. Callbacks and listeners are nullable properties, assigned
 * after construction.
 */
package ru.gardetra.sbis.clients_representative_card.model

import android.view.View
import androidx.annotation.AttrRes
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.api.InputViewIconApi
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal data class InfoModel(val lastName: String,
                              val firstName: String,
                              val patronymic: String,
                              val gender: Gender?,
                              val position: String,
                              val comment: String,
                              val birthday: String,
                              val isDecisionMaker: Boolean,
                              val ownerName: String,
                              val showSelectionInputOwner: Boolean,
                              val readOnly: Boolean
) : ComparableItem<InfoModel> {

    /**
     * Any two models count as the same list item.
     */
    override fun areTheSame(otherItem: InfoModel): Boolean { return true }
    override fun hasTheSameContent(model: InfoModel): Boolean { return super.hasTheSameContent(model) }

    val showFirstName: Boolean get() = firstName.canBeDisplayed()
    val showLastName: Boolean get() = lastName.canBeDisplayed()
    val showPatronymic: Boolean get() = patronymic.canBeDisplayed()
    val showGender: Boolean get() = if(readOnly) gender != null else true
    /**
     * Read-only example: a null gender and an empty birthday give false, while a known gender
     * alone keeps the row shown.
     */
    val showBirthday: Boolean get() = !readOnly || showGender || birthday.isNotEmpty()
    val showPosition: Boolean get() = position.canBeDisplayed()
    val showComment: Boolean get() = comment.canBeDisplayed()

    /**
     * Properties declared in the class body are outside the generated equals, hashCode and copy.
     * So copy() returns a model whose handlers are all null.
     */
    var handleGenderClick : ((View) -> Unit)? = null

    /**
     * Chosen once at construction from isDecisionMaker.
     */
    @AttrRes
    val decisionMakerIconColorAttr = if (isDecisionMaker) R.attr.successIconColor else R.attr.unaccentedIconColor

    var decisionMakerClickAction: (() -> Unit)? = null
    var selectOwnerAction: InputViewIconApi.OnIconClickListener? = null

    var firstNameTextChangeListener: ((BaseInputView, String) -> Unit)? = null
    var lastNameTextChangeListener: ((BaseInputView, String) -> Unit)? = null
    var patronymicNameTextChangeListener: ((BaseInputView, String) -> Unit)? = null
    var positionTextChangeListener: ((BaseInputView, String) -> Unit)? = null
    var commentTextChangeListener: ((BaseInputView, String) -> Unit)? = null
    var birthdayTextChangeListener: ((BaseInputView, String) -> Unit)? = null

    /**
     * Gives true in edit mode, even for an empty string.
     */
    private fun String.canBeDisplayed() = if (readOnly) this.isNotEmpty() else true
}
