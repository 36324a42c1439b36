package ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.core.graphics.ColorUtils

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemeColors

/**
 * Держатель стилей панели закрепленных сообщений.
 *
 * @param context контекст вью, к которому привязаны стили.
 */
class PinnedMessagesPanelStyleHolder(private val context: Context) {

    /**
     * Возвращает фоновый слой для панели.
     *
     * @param colors переопределение значений цветов. Если не указано, используется цвета из глобальных
     * переменных дизайн-системы.
     */
    fun createBackground(colors: ThemeColors? = null): Drawable {
        val backgroundColor = BackgroundColor.DEFAULT.getColor(context, colors)
        val backgroundDrawable = ColorDrawable(backgroundColor)

        // A caller-supplied palette gets the plain background; the translucent mask layer applies
        // only to the design-system defaults.
        if (colors != null) {
            return backgroundDrawable
        }
        // The mask is drawn above the background at half opacity: 255 * 0.5 = 127.5, truncated to
        // alpha 127.
        val maskColor = StyleColor.SECONDARY.getSameBackgroundColor(context).withOpacity(BACKGROUND_ALPHA)
        val maskDrawable = ColorDrawable(maskColor)
        return LayerDrawable(arrayOf(backgroundDrawable, maskDrawable))
    }

    /**
     * Возвращает фоновый слой для разделителя, обозначающего границу между закрепленным содержимым и остальной
     * частью экрана.
     *
     * @param colors переопределение значений цветов. Если не указано, используется цвета из
     * глобальных переменных дизайн-системы.
     */
    fun createBorderViewBackground(colors: ThemeColors? = null): ColorDrawable {
        val backgroundColor = if (colors != null) {
            BorderColor.DEFAULT.getColor(context, colors)
        } else {
            // Default border is the label icon color at alpha 56 (255 * 0.22 = 56.1, truncated).
            IconColor.LABEL.getColor(context).withOpacity(BORDER_ALPHA)
        }
        return ColorDrawable(backgroundColor)
    }

    /**
     * Возвращает цвет текста кнопки действия.
     *
     * @param colors переопределение значений цветов. Если не указано, используется цвета из глобальных
     * переменных дизайн-системы.
     */
    fun getActionButtonTextColor(colors: ThemeColors? = null) = IconColor.LABEL.getColor(context, colors)

    /**
     * Возвращает цвет выбранного состояния индикатора, отображающего количество закрепленных сообщений.
     *
     * @param colors переопределение значений цветов. Если не указано, используется цвета из глобальных переменных
     * дизайн-системы.
     */
    fun getIndicatorDrawableSelectedColor(colors: ThemeColors? = null): Int {
        // An override uses the primary style color; the default uses the active secondary color.
        return if (colors != null) {
            StyleColor.PRIMARY.getColor(context, colors)
        } else {
            StyleColor.SECONDARY.getActiveColor(context)
        }
    }

    /**
     * Возвращает цвет невыбранного состояния индикатора, отображающего количество закрепленных сообщений.
     *
     * @param colors переопределение значений цветов. Если не указано, используется цвета из глобальных переменных
     * дизайн-системы.
     */
    fun getIndicatorDrawableUnselectedColor(colors: ThemeColors? = null): Int {
        // An override uses the pale icon color; the default uses the label icon color.
        return if (colors != null) {
            IconColor.PALE.getColor(context, colors)
        } else {
            IconColor.LABEL.getColor(context)
        }
    }

    /**
     * Возвращает цвет текста автора сообщения.
     *
     * @param colors переопределение значений цветов. Если не указано, используется цвета из глобальных переменных
     * дизайн-системы.
     */
    fun getMessageAuthorViewTextColor(colors: ThemeColors? = null) = StyleColor.SECONDARY.getTextColor(context, colors)

    /**
     * Возвращает цвет текста сообщения.
     *
     * @param colors переопределение значений цветов. Если не указано, используется цвета из глобальных переменных
     * дизайн-системы.
     */
    fun getMessageTextViewTextColor(colors: ThemeColors? = null): Int {
        return if (colors != null) {
            TextColor.UNACCENTED.getColor(context, colors)
        } else {
            // Default message text is the default text color at alpha 153 (255 * 0.6).
            TextColor.DEFAULT.getColor(context).withOpacity(TEXT_ALPHA)
        }
    }

    private fun Int.withOpacity(opacity: Float): Int {
        // toInt truncates rather than rounds; opacity must stay within 0..1, since
        // setAlphaComponent rejects alpha outside 0..255.
        val alpha = (MAX_ALPHA * opacity).toInt()
        return ColorUtils.setAlphaComponent(this, alpha)
    }
}

private const val MAX_ALPHA = 255


private const val BACKGROUND_ALPHA = 0.5f


private const val BORDER_ALPHA = 0.22f


private const val TEXT_ALPHA = 0.6f
