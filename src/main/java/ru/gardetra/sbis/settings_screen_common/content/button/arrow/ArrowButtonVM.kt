package ru.gardetra.sbis.settings_screen_common.content.button.arrow

import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM

/**
 * Интерфейс вью-модели кнопки содержащей стрелку у правой границы.
 */
interface ArrowButtonVM : CompoundVM {

    /** Видимость стрелочки */
    val arrowVisibility: MutableLiveData<Int>

    /** Значение счетчика */
    var counterValue: MutableLiveData<Int>

    /** Иконка справа */
    var rightFontIcon: MutableLiveData<SabyFontIcon?>

    /** Видимость иконки справа */
    val rightIconVisibility: MutableLiveData<Int>

    /** Размер иконки справа */
    val rightIconSize: MutableLiveData<IconSize>
}
