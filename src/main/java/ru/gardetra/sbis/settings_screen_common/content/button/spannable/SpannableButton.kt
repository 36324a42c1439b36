package ru.gardetra.sbis.settings_screen_common.content.button.spannable

import android.content.res.Resources
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.settings_screen_common.content.button.ButtonVM
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenButtonBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.R
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.settings_screen_decl.view.CompoundIcon

/**
 * Реализация [Item] для кнопки с форматированным заголовком, содержимым и/или подвалом элемента и иконкой слева.
 *
 * @param title форматированный заголовок
 * @param summary форматированное содержимое
 * @param extra форматированный подвал
 * @param icon иконка слева
 * @param iconColorAttr атрибут цвета иконки [icon] слева
 * @param iconSize размер иконки [icon] слева
 * @property action действие по нажатию, принимает ресурсы, делегат и вью-модель кнопки; при его отсутствии
 *                  кнопка не кликабельна, а стрелка скрыта
 */
class SpannableButton(
    title: SpannableString = SpannableString(""),
    summary: SpannableString = SpannableString(""),
    extra: SpannableString = SpannableString(""),
    icon: SabyFontIcon? = null,
    @AttrRes iconColorAttr: Int = R.attr.settings_screen_decl_item_icon_color,
    iconSize: IconSize = IconSize.X3L,
    val action: ((Resources, Delegate, ButtonView) -> Unit)? = null
) : Item {

    /**
     * Реализация [Item] для кнопки с форматированным заголовком, содержимым и/или подвалом элемента и иконкой слева.
     *
     * @param icon строка - шрифтовая иконка/опциональная строка
     */
    @Deprecated("Используйте конструктор с SabyFontIcon")
    constructor(title: SpannableString = SpannableString(""), summary: SpannableString = SpannableString(""),
                extra: SpannableString = SpannableString(""), icon: String?,
                @AttrRes iconColorAttr: Int = R.attr.settings_screen_decl_item_icon_color,
                iconSize: IconSize = IconSize.X3L,
                action: ((Resources, Delegate, ButtonView) -> Unit)? = null) :
            this(
                title, summary, extra, icon.takeIf { it?.isNotEmpty() == true }?.let { LegacyMobileFontIcon(it) },
                iconColorAttr, iconSize, action
            )

    /**
     * Clicks are enabled only when an action is given. The view model hides the arrow in exactly
     * the same case, so the arrow shows only on clickable buttons.
     */
    override fun clickable() = action != null

    /** @SelfDocumented */
    override val viewModel: ButtonVM = ButtonVM(
        title = title,
        summary = summary,
        extra = extra,
        leftIcon = icon?.let { CompoundIcon.Font(it) },
        leftIconColor = iconColorAttr,
        leftIconSize = iconSize
    )
        .apply { if (action == null) hideArrow() }

    /**
     * Only the inflated root is returned here. Nothing in this method attaches viewModel to the
     * binding.
     */
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        SettingsScreenButtonBinding.inflate(inflater).root

    override fun onClick(resources: Resources, delegate: Delegate) {
        // The view model is passed as the ButtonView, so the action can update this button's
        // state. If there is no action, the click does nothing.
        action?.invoke(resources, delegate, viewModel)
    }
}
