package ru.gardetra.sbis.settings_screen_common.content.header

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_decl.view.TitleView

/**
 * Вью-модель заголовка элемента настроек.
 */
interface TitleVM : TitleView {

    /** Содержимое заголовка. */
    val title: LiveData<TextData>

    /** Видимость заголовка. */
    val titleVisibility: LiveData<Int>

    /** Атрибут цвета заголовка. */
    val titleColorAttr: LiveData<Int>

    /** Показать заголовок доступным. */
    fun enableTitle()

    /** Показать заголовок недоступным. */
    fun disableTitle()
}
