package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders

import android.view.View
import android.widget.EditText

import androidx.annotation.MainThread

import ru.gardetra.sbis.design.text_span.text.util.TextChangedListener
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.my_profile.databinding.MyProfileContactEditableItemBinding
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactVm
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsViewListener

/**
 * This delay sits between gaining focus and opening the keyboard.
 */
private const val KEYBOARD_OPEN_DELAY_MS = 500L

/**
 * Класс, управляющий фокусом и содержимым полей редактируемого контакта.
 *
 * @param listener слушатель событий
 */
internal class EditableContactFieldProcessor(
    private val listener: ContactsViewListener
) {

    /** Обновляемый контакт. */
    var contactVm: ContactVm? = null
        @MainThread set(value) {
            // The remembered field is reset only when a different contact is bound. Rebinding the
            // same contact keeps the field the user focused.
            if (field?.uuid != value?.uuid) {
                focusField = value?.focusField
            }
            if (field != value) {
                field = value
            }
            // With no focus field in the model, a focus or keyboard callback already posted must
            // not fire later.
            if (value?.focusField == null) {
                cancelPendingCallbacks()
            }
        }

    /** Конкретное поле для взаимодействия. */
    var focusField: ContactFocusField? = null
        private set

    /** Запланированный focus-коллбек и View, к которому он привязан. */
    private var pendingFocus: Pair<View, Runnable>? = null

    /** Запланированный keyboard-коллбек и View, к которому он привязан. */
    private var pendingKeyboard: Pair<View, Runnable>? = null

    /** Разрешено ли вызывать focus. */
    var isFocusEnabled = true
        @MainThread set(value) {
            field = value
            // Turning focus off also drops callbacks that were scheduled while it was on.
            if (!value) cancelPendingCallbacks()
        }

    /** Слушатель изменений основного поля из EditText'а. */
    private val textWatcher = TextChangedListener {
        // Text changes made while no contact is bound, such as setText during rebinding, are not
        // reported.
        if (contactVm != null) listener.onEditableContactTextChanged(it)
    }

    /** Слушатель изменения доп номера из EditText'а. */
    private val additionalNumberTextWatcher = TextChangedListener {
        if (contactVm != null) listener.onEditableContactAdditionalNumberChanged(it)
    }

    /**
     * Инициализирует listener ввода текста в поле [editText]
     * Предварительно удаляет этот же listener, чтобы он не был добавлен повторно
     */
    private fun addSingleInstanceOfTextChangedListener(
        editText: EditText,
        textWatcher: TextChangedListener
    ) {
        editText.apply {
            // Removing first means repeated binds of the same EditText leave exactly one instance
            // of the watcher.
            removeTextChangedListener(textWatcher)
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Проверить, возможно ли задавать фокус на этот `View`.
     */
    private fun canFocus(view: View): Boolean {
        // All of these conditions are checked again whenever a posted callback runs, since state
        // may change while it waits.
        return isFocusEnabled && view.isAttachedToWindow && view.isShown && contactVm?.inEditMode == true
    }

    /**
     * Проверить, возможно ли восстановить фокус на этот `View`.
     */
    private fun canRestoreFocus(view: View): Boolean {
        return canFocus(view) && contactVm?.focusField != null
    }

    /** Обработать изменение фокуса. */
    private fun onFocusChange(
        editText: EditText,
        hasFocus: Boolean,
        binding: MyProfileContactEditableItemBinding,
        type: ContactFocusField
    ) {
        // Focus gained while focusing is not allowed is not reported. Losing focus always cancels
        // pending work.
        if (hasFocus && canFocus(editText)) {
            focusField = type
            listener.onEditableContactChangeFocus(type)
            // This puts the cursor at the end of the existing text.
            editText.setSelection(editText.text.length)
            // показать клавиатуру с небольшой задержкой
            showKeyboard(editText)
        } else if (!hasFocus) {
            // Отменить запланированные коллбеки с фокусом и клавиатурой.
            cancelPendingCallbacks()
        }
    }

    /** Показывает клавиатуру с задержкой. */
    private fun showKeyboard(editText: EditText) {
        // At most one keyboard callback is pending; a newer request replaces the older one.
        pendingKeyboard?.let { (view, callback) ->
            view.removeCallbacks(callback)
        }
        val keyboardCallback = Runnable {
            pendingKeyboard = null
            // The view may have lost focus or been detached during the 500 ms delay.
            if (canRestoreFocus(editText) && editText.hasFocus()) {
                editText.setSelection(editText.text.length)
                KeyboardUtils.showKeyboard(editText)
            }
        }
        pendingKeyboard = editText to keyboardCallback
        editText.postDelayed(keyboardCallback, KEYBOARD_OPEN_DELAY_MS)
    }

    /** Отменить запланированные коллбеки с фокусом и клавиатурой. */
    fun cancelPendingCallbacks() {
        pendingFocus?.let { (view, callback) ->
            view.removeCallbacks(callback)
        }
        pendingKeyboard?.let { (view, callback) ->
            view.removeCallbacks(callback)
        }
        pendingFocus = null
        pendingKeyboard = null
    }

    fun clearMainInfoEditListeners(editText: EditText) {
        editText.apply {
            onFocusChangeListener = null
            removeTextChangedListener(textWatcher)
        }
    }

    /** Получить UUID контакта, по которому был тап. */
    fun getContactUUID() = contactVm?.uuid

    /** Обрабатывает нажатие на контакт. */
    fun onContactClick() = contactVm?.let { listener.onContactClick(itemId = it.uuid) }

    /** Обрабатывает нажатие на кнопку удаления контакта. */
    fun onDeleteContactClick() = contactVm?.let { listener.onDeleteContactClick(itemId = it.uuid) }

    /** Обрабатывает длинное нажатие на контакт. */
    fun onLongClick() = contactVm?.let { listener.onLongClick(itemId = it.uuid) }

    /** Обрабатывает нажатие на кнопку сохранения контакта. */
    fun onSaveContactClick() = contactVm?.let { listener.onSaveContactClick(itemId = it.uuid) }

    /** Восстанавливает фокус в соответствии с текущей моделью. */
    fun restoreFocus(editText: EditText) {
        // A new restore replaces any focus or keyboard work already queued.
        cancelPendingCallbacks()
        val focusCallback = Runnable {
            pendingFocus = null
            if (!canRestoreFocus(editText)) return@Runnable
            // requestFocusFromTouch needs focusableInTouchMode to succeed.
            editText.isFocusableInTouchMode = true
            editText.isCursorVisible = true
            if (!editText.hasFocus()) {
                editText.requestFocusFromTouch()
            }
            showKeyboard(editText)
        }
        pendingFocus = editText to focusCallback
        // The check runs on a later main-thread pass, not during the current bind.
        editText.post(focusCallback)
    }

    fun setEditListeners(
        editText: EditText,
        binding: MyProfileContactEditableItemBinding,
        type: ContactFocusField
    ) {
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onFocusChange(view as EditText, hasFocus, binding, type)
        }
        // Each field type uses one watcher instance kept by this processor, so the removal in
        // addSingleInstanceOfTextChangedListener finds it.
        val textWatcher = when (type) {
            ContactFocusField.MAIN -> textWatcher
            ContactFocusField.ADDITIONAL_NUMBER -> additionalNumberTextWatcher
        }
        addSingleInstanceOfTextChangedListener(editText, textWatcher)
    }
}
