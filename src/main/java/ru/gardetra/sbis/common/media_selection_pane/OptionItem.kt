package ru.gardetra.sbis.common.media_selection_pane

import androidx.annotation.ColorRes
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption

/**
 * Класс для отображения опции типа вложения в "шторке" выбора типа контента. Содержит отображаемый поясняющий текст
 * ([name]), текст иконки ([iconText]), цвет иконки ([iconColor]), флаг наличия разделителя ([hasDivider])
 * и флаг активированного состояния ([isActivated]).
 */
data class OptionItem(
    @JvmField val option: MediaOption,
    @JvmField val name: String,
    @JvmField val iconText: String,
    @JvmField @ColorRes val iconColor: Int = 0,
    val hasDivider: Boolean = true,
    val isActivated: Boolean = false
) : MediaPaneItem() {
    /**
     * Only the visible name is returned, so string conversion shows the label rather than the
     * option, icon or flags.
     */
    override fun toString(): String {
        return name
    }
}
