package ru.gardetra.sbis.modalwindows.movable_container

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * Интерфейс для реализации возможности изменения цвета фона.
 */
interface BackgroundChangeable {

    /**
     * Изменить цвет фона на переданный в функцию [backgroundColor].
     * backgroundColor: цвет переданный в формате [ColorInt].
     */
    fun changeBackground(@ColorInt backgroundColor: Int)

    /**
     * Изменить цвет фона на переданный в функцию [backgroundColorId].
     * backgroundColorId: цвет переданный в формате [ColorRes].
     */
    fun changeBackgroundFromRes(@ColorRes backgroundColorId: Int)

}
