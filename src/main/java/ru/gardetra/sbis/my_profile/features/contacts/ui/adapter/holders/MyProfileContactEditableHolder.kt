/*
 * Binds a ContactVm into an editable contact row: depending on isPhoneType it shows either the
 * phone field or the generic value field, hides the other, and fills the shared additional-number
 * field. Clicks, text listeners and focus bookkeeping are delegated to contactProcessor, which
 * holds the current item, the focus-enabled flag and the remembered focus field that this holder
 * reads and resets. Focus can only be restored on attach after bind or updateContact has given the
 * processor an item, and onRecycled clears that item and re-enables focus for the next bind.
 */
package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders

import android.view.View
import android.widget.EditText
import java.util.UUID
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileContactEditableItemBinding
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactVm
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsViewListener
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Alpha for the delete and apply buttons while the item is saving; otherwise they get full
 * opacity, 1F.
 */
private const val DISABLED_BUTTON_ALPHA = 0.5f

/**
 * Холдер, для отображения номера телефона/адреса эл. почты в состоянии редактирования.
 *
 * @param listener [ContactsViewListener]
 *
 * @see [AbstractContactHolder]
 * @see [MyProfileContactEditableItemBinding]
 */
internal class MyProfileContactEditableHolder(
    binding: MyProfileContactEditableItemBinding,
    listener: ContactsViewListener,
    private val contactProcessor: EditableContactFieldProcessor = EditableContactFieldProcessor(listener)
) : AbstractContactHolder<MyProfileContactEditableItemBinding, ContactVm>(binding) {

    /**
     * Shared by the phone and non-phone modes; its listeners are installed once in init with
     * ADDITIONAL_NUMBER, while the main field's listeners are installed on every bind.
     */
    private val additionalNumberEditText = binding.myProfileEditAdditionalNumberValue

    init {
        binding.root.apply {
            setOnClickListener(::onRootClick)
            setOnLongClickListener(::onRootLongClick)
            // On detach, focus is dropped without touching the processor's focus flag, and on
            // reattach focus goes back to the field the processor remembers.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View) {
                    onAttached()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    onDetached()
                }
            })
        }

        binding.myProfileApplyChangesButton.also { applyChangesButton ->
            applyChangesButton.setOnClickListener(::onApplyButtonClick)
            applyChangesButton.icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
        }

        binding.myProfileDeleteContactButton.setSabyIcon(SabyIcon.Icon.reduceButton)

        additionalNumberEditText.setHint(R.string.my_profile_additional_number)
        contactProcessor.setEditListeners(
            additionalNumberEditText,
            binding,
            ContactFocusField.ADDITIONAL_NUMBER
        )
    }

    private fun onRootClick(v: View) {
        contactProcessor.onContactClick()
    }

    private fun onRootLongClick(v: View): Boolean {
        contactProcessor.onLongClick()
        // Returning false does not consume the long click.
        return false
    }

    private fun onApplyButtonClick(v: View) {
        contactProcessor.onSaveContactClick()
    }

    /**
     * Метод возвращает пару: текущее поле ввода для типа контакта и другое (предыдущее) поле.
     */
    private fun getCurrentAndPreviousEditFields(
        binding: MyProfileContactEditableItemBinding,
        isPhoneType: Boolean
    ): Pair<EditText, EditText> {
        // The first field is the one to show and the second the one to hide; for example, a phone
        // item gives (phone field, value field).
        return if (isPhoneType) {
            binding.myProfileEditPhoneValue to binding.myProfileEditValue
        } else {
            binding.myProfileEditValue to binding.myProfileEditPhoneValue
        }
    }

    private fun hide(editText: EditText) {
        editText.visibility = View.GONE
        // The hidden field also loses its main-info listeners, so it stops forwarding edits for an
        // item it no longer shows.
        contactProcessor.clearMainInfoEditListeners(editText)
    }

    /**
     * Восстановление фокуса на поле контакта и клавиатуры.
     */
    private fun restoreFocus(
        item: ContactVm,
        mainEditText: EditText,
        focusField: ContactFocusField? = item.focusField
    ) {
        // From show the default item.focusField decides this; onAttached passes the processor's
        // remembered focusField instead.
        when (focusField) {
            ContactFocusField.MAIN -> contactProcessor.restoreFocus(mainEditText)
            ContactFocusField.ADDITIONAL_NUMBER -> contactProcessor.restoreFocus(additionalNumberEditText)
            null -> Unit
        }
    }

    private fun setTextIfDifferent(editText: EditText, newText: CharSequence) {
        // Skipping equal text avoids calling setText, which would fire text watchers again and
        // move the cursor.
        if (CommonUtils.equals(editText.text, newText)) return

        editText.setText(newText)
    }

    private fun show(editText: EditText, item: ContactVm) {
        editText.visibility = View.VISIBLE
        // The item is set only after the field texts are in place.
        contactProcessor.contactVm = null
        setTextIfDifferent(editText, item.value)
        setTextIfDifferent(additionalNumberEditText, item.additionalNumber)
        contactProcessor.contactVm = item
        // The main field's listeners are installed only after contactVm is set back to the item.
        contactProcessor.setEditListeners(editText, binding, ContactFocusField.MAIN)
        editText.setHint(item.valueHint)
        editText.setBackgroundResource(item.background)
        additionalNumberEditText.visibility = if (!item.canEditAdditionalNumber) View.GONE else View.VISIBLE
        restoreFocus(item, editText)
    }

    /**
     * Изменить состояние кликабельности кнопок "Отредактировать" и "Удалить контакт".
     */
    fun changeButtonsEnabledState(item: ContactVm) {
        val deleteButton = binding.myProfileDeleteContactButton
        val applyChangeButton = binding.myProfileApplyChangesButton
        // While saving, both buttons become non-clickable and dimmed; any other state restores
        // clickability and full opacity.
        if (item.isInSavingState) {
            deleteButton.isClickable = false
            deleteButton.alpha = DISABLED_BUTTON_ALPHA
            applyChangeButton.isClickable = false
            applyChangeButton.alpha = DISABLED_BUTTON_ALPHA
        } else {
            deleteButton.isClickable = true
            deleteButton.alpha = 1F
            applyChangeButton.isClickable = true
            applyChangeButton.alpha = 1F
        }
    }

    /**
     * Возвращает uuid контакта в редактировании.
     */
    fun getContactUuid(): UUID? {
        return contactProcessor.getContactUUID()
    }

    // region View Callbacks

    fun onAttached() {
        // Does nothing until an item is set, and restores focus only if focus is enabled and the
        // item has a focus field.
        contactProcessor.contactVm?.let { item ->
            if (contactProcessor.isFocusEnabled && item.focusField != null) {
                val fields = getCurrentAndPreviousEditFields(binding, item.isPhoneType)
                restoreFocus(
                    item = item,
                    mainEditText = fields.first,
                    focusField = contactProcessor.focusField
                )
            }
        }
    }

    fun onDetached() {
        // Focus is switched off just for this clearFocus, then the previous flag is put back, so a
        // later attach can still restore focus.
        val oldEnabled = contactProcessor.isFocusEnabled
        contactProcessor.isFocusEnabled = false
        binding.root.clearFocus()
        contactProcessor.isFocusEnabled = oldEnabled
    }

    /**
     * Вызывает сброс вью холдера при переиспользовании (recycle).
     */
    fun onRecycled() {
        prepareForRemoval()
        contactProcessor.contactVm = null
        contactProcessor.isFocusEnabled = true
    }

    /**
     * Подготавливает вью холдера к удалению: отключает фокус и сбрасывает его с вью.
     */
    fun prepareForRemoval() {
        // Unlike onDetached, focus stays disabled afterwards; onRecycled re-enables it.
        contactProcessor.isFocusEnabled = false
        binding.root.clearFocus()
    }

    //endregion

    //region EditableContactFieldProcessor Callbacks

    fun updateContact(item: ContactVm) {
        val currentFocusEnabled = contactProcessor.isFocusEnabled
        contactProcessor.contactVm = item
        // Focus is enabled only for items in edit mode. Example: previous flag false and
        // inEditMode true calls onAttached at once to restore focus; true to true makes no call.
        val newFocusEnabled = item.inEditMode
        contactProcessor.isFocusEnabled = newFocusEnabled
        if (!currentFocusEnabled && newFocusEnabled) onAttached()
    }

    fun updateFieldsBackground(item: ContactVm) {
        // Uses the same phone/value choice as getCurrentAndPreviousEditFields; only the visible
        // field and the additional-number field get new backgrounds.
        val pair = if (item.isPhoneType) binding.myProfileEditPhoneValue to binding.myProfileEditValue
        else binding.myProfileEditValue to binding.myProfileEditPhoneValue
        binding.myProfileEditAdditionalNumberValue.setBackgroundResource(item.additionalNumberBackground)
        pair.first.setBackgroundResource(item.background)
    }

    //endregion

    override fun bind(item: ContactVm) {
        // Called before the processor's item is replaced with the new one.
        contactProcessor.cancelPendingCallbacks()
        contactProcessor.contactVm = item
        val editFieldsPair = getCurrentAndPreviousEditFields(binding, item.isPhoneType)
        editFieldsPair.first.also { editText ->
            hide(editFieldsPair.second)
            show(editText, item)
            // The delete listener is replaced on every bind so that it clears focus on the field
            // visible for this item.
            binding.myProfileDeleteContactButton.setOnClickListener {
                editText.clearFocus()
                contactProcessor.onDeleteContactClick()
            }
        }
        // Must run after setOnClickListener above, because setting a click listener makes the
        // button clickable again.
        changeButtonsEnabledState(item)
    }
}
