package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Интерфейс для настройки кнопки в баннере и на весь экран.
 */
interface OnboardingButtonConfiguration {

    /**
     * Стиль кнопки.
     */
    var style: SbisButtonStyle

    /**
     * Позиция разметки кнопки с заголовком.
     */
    var titlePosition: HorizontalPosition

    /**
     * Иконка кнопки.
     */
    var icon: SabyFontIcon?

    /**
     * Заголовок кнопки.
     */
    @get:StringRes
    var title: Int

    /**
     * Обработка нажатия на кнопку действия на основном слайде.
     */
    fun onClickForward(command: PageCommand)
}
