package ru.gardetra.sbis.login.common_screens.single_account

import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Вью экрана выбора единственного аккаунта, которыми управляет [SingleAccountWidget].
 *
 * @property titleTextView заголовок.
 * @property descTextView описание.
 * @property useButton кнопка "использовать текущий аккаунт".
 * @property createButton кнопка "создать новый аккаунт".
 * @property backButton кнопка "назад", если есть.
 */
class SingleAccountScreen(
    val titleTextView: SbisTextView,
    val descTextView: SbisTextView,
    val useButton: SbisButton,
    val createButton: SbisButton,
    val backButton: SbisButton? = null
)
