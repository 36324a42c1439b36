package ru.gardetra.sbis.design.buttons

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonIconApi
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Адаптеры привязки данных для кнопок.
 */
object ButtonsBindingAdapters {

    /**
     * Установить кнопке иконку шрифта Saby.
     */
    @JvmStatic
    @BindingAdapter("sabyIcon")
    fun setSabyIcon(button: SbisButtonIconApi, icon: SabyFontIcon?) {
        icon?.let(button::setIcon)
    }
}
