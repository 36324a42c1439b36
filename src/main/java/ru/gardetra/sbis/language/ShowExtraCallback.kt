package ru.gardetra.sbis.language

import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Обратный вызов для отображения значения в экстра поле с заглавной буквы.
 *
 * @property view отображение экстра поля
 *
 */
internal class ShowExtraCallback(private val view: ButtonView) : (String) -> Unit {

    /** @SelfDocumented */
    override fun invoke(textExtra: String) {
        // Only the first character is uppercased; an empty string is shown unchanged.
        view.showExtra(textExtra.replaceFirstChar(Char::uppercaseChar))
    }
}
