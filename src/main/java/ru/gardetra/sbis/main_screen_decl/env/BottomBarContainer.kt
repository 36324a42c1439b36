package ru.gardetra.sbis.main_screen_decl.env

import android.view.View
import androidx.annotation.IdRes

/**
 * Контейнер дополнительных вью нижней панели, размещаемых рядом с плавающими кнопками.
 */
interface BottomBarContainer {

    /**
     * Добавить [view] в контейнер на позицию [position].
     */
    fun addView(view: View, position: Int)

    /**
     * Убрать из контейнера вью с идентификатором [containerId].
     */
    fun removeView(@IdRes containerId: Int)
}
