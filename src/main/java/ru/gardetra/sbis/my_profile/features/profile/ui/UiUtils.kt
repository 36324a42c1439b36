package ru.gardetra.sbis.my_profile.features.profile.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameMviBinding

/**
 * Delay between focusing the field and opening the keyboard.
 */
private const val KEYBOARD_OPEN_DELAY_MS = 500L

/**
 * Расширение для подписки на изменения текста вью SbisEditText.
 * Нужно передать Action, который будет вызываться при любом изменении текста.
 */
internal fun SbisEditText.afterTextChanged(
    block: (String) -> Unit
): TextWatcher {
    // The watcher is returned so the caller can later remove it or pass it to setTextWithWatcher.
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is skipped, so block never receives null; cleared text arrives as an
            // empty string.
            if (s != null) block(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Функция для переключения режима редактирования.
 *
 * @param isEdit true, если устанавливается режим редактирования.
 */
internal fun MyProfileEditableNameMviBinding.changeMode(isEdit: Boolean) {
    // This view is nullable in the binding, so it is absent in some layout variants and is skipped
    // there.
    myProfileName?.visibility = if (isEdit) View.GONE else View.VISIBLE
    myProfileFirstName.visibility = if (isEdit) View.VISIBLE else View.GONE
    myProfileLastName.visibility = if (isEdit) View.VISIBLE else View.GONE
    myProfilePatronymicName.visibility = if (isEdit) View.VISIBLE else View.GONE
}

/**
 * Метод для копирования текста в буфер обмена.
 * @param text текст для копирования.
 */
internal fun Context.copyTextInClipboard(text: String) {
    ClipboardManager.copyToClipboard(this, text)
}

/**
 * Расширение, которое устанавливает обработчик на клик, через который будет происходить отправка события во вью модель,
 * c учетом настройки debounce.
 *
 * @param event событие, которое пробрасывается во вью модель.
 */
internal fun ViewEventsDispatcher<ProfileView.Model, ProfileView.Event>.dispatchOnClick(
    view: View,
    event: ProfileView.Event
) = view.setOnClickListener { DebounceActionHandler.INSTANCE.handle { dispatch(event) } }

/**
 * Фокусирует поле ввода в вью и показывает клавиатуру.
 */
internal fun SbisEditText.requestFocusAndShowKeyboard() {
    if (!hasFocus()) requestFocus()
    // Places the caret after the existing text.
    text?.length?.let(::setSelection)
    postDelayed({ KeyboardUtils.showKeyboard(this) }, KEYBOARD_OPEN_DELAY_MS)
}

/**
 * Экстеншн для записи нового сообщения в поле ввода с возможностью отключить TextWatcher.
 *
 * @param textWatcher дополнительный TextWatcher, если он используется с полем ввода,
 * чтобы отключить его.
 */
internal fun SbisEditText.setTextWithWatcher(text: CharSequence, textWatcher: TextWatcher? = null) {
    // Removing the watcher first keeps this programmatic change from reaching it; other watchers
    // still fire. Without a watcher, every listener sees the change.
    textWatcher?.apply(::removeTextChangedListener)
    setText(text)
    textWatcher?.apply(::addTextChangedListener)
}
