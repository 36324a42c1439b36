package ru.gardetra.sbis.login.screens.reg.phone_confirm.ui

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView

/**
 * Набор вью.
 *
 * @param gradient    Градиент фона.
 * @param toolbar Заголовок.
 * @param message     Сообщение для пользователя.
 * @param comment     Расшифровка для сообщения.
 * @param field       Поле ввода номера.
 * @param button      Кнопка выполнения.
 *
 */
internal data class PhoneConfirmViews(
    val gradient: View,
    val toolbar: SbisTopNavigationView,
    val message: SbisTextView,
    val comment: SbisTextView?,
    val field: PhoneInputView,
    val button: SbisButton,
) {

    /** Контекст. */
    fun context(): Context = gradient.context
}
