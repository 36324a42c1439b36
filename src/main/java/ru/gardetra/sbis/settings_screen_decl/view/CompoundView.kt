package ru.gardetra.sbis.settings_screen_decl.view

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.settings_screen_decl.LeftIconTypeface
import ru.gardetra.sbis.settings_screen_decl.R

/** View с заголовком, описанием, summary и иконкой слева. */
interface CompoundView : ItemView, TitleView {

    /**
     * String form of showIcon: wraps the string in CompoundIcon.Text and delegates to the
     * nullable-icon overload with the same color and size.
     */
    @Deprecated("Используйте CompoundIcon.Font или CompoundIcon.Text")
    fun showIcon(
        iconString: String,
        @AttrRes colorAttr: Int = R.attr.settings_screen_decl_item_icon_color,
        size: IconSize = IconSize.X3L,
        typeface: LeftIconTypeface = LeftIconTypeface.SBIS_MOBILE_ICON
    ) {
        // An empty string becomes null, so showIcon("") hides the icon rather than showing empty
        // text; typeface only reaches this Text icon.
        val icon = iconString.takeIf { it.isNotEmpty() }?.let { CompoundIcon.Text(it, typeface) }
        showIcon(icon = icon, colorAttr = colorAttr, size = size)
    }
    /** Показывает иконку. Можно скрыть иконку, передав [icon] = null.
     *
     * @param icon иконка
     * @param colorAttr атрибут цвета иконки
     * @param size размер иконки */
    fun showIcon(
        icon: CompoundIcon?,
        @AttrRes colorAttr: Int = R.attr.settings_screen_decl_item_icon_color,
        size: IconSize = IconSize.X3L
    )
    /** Показывает summary. */
    fun showSummary(summary: CharSequence)
    /** Показывает summary. */
    fun showSummary(@StringRes summary: Int)
    /** Показывает extra. */
    fun showExtra(extra: CharSequence)
    /** Показывает extra. */
    fun showExtra(@StringRes extra: Int)
}
