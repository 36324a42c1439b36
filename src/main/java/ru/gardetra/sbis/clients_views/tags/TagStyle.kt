package ru.gardetra.sbis.clients_views.tags

import androidx.annotation.ColorRes
import ru.gardetra.sbis.clients_views.R

/**
 * Стиль (цвет фона) тега. Порядок совпадает с порядковыми номерами стилей меток сервиса.
 *
 * @property colorRes цвет фона.
 * @property isDarkText нужен ли на этом фоне тёмный текст.
 */
enum class TagStyle(@ColorRes val colorRes: Int, val isDarkText: Boolean) {
    LIGHT_GREY(R.color.clients_tag_light_gray_color, true),
    DARK_BLUE(R.color.clients_tag_dark_blue_color, false),
    GREEN(R.color.clients_tag_green_color, false),
    BLUE(R.color.clients_tag_blue_color, false),
    VIOLET(R.color.clients_tag_violet_color, false),
    PINK(R.color.clients_tag_pink_color, false),
    ORANGE(R.color.clients_tag_orange_color, false),
    LIGHT_GREEN(R.color.clients_tag_light_green_color, true),
    LIGHT_YELLOW(R.color.clients_tag_light_yellow_color, true),
    LIGHT_VIOLET(R.color.clients_tag_light_violet_color, true),
    LIGHT_PINK(R.color.clients_tag_light_pink_color, true),
    LIGHT_ORANGE(R.color.clients_tag_light_orange_color, true)
}

/**
 * Цвет фона тега стиля [style].
 */
@ColorRes
fun getTagColor(style: TagStyle): Int = style.colorRes

/**
 * Нужен ли тёмный текст на фоне стиля [style].
 */
fun darkTextOfStyle(style: TagStyle): Boolean = style.isDarkText
