package ru.gardetra.sbis.design.design_menu

import android.content.Context
import android.content.res.ColorStateList

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionStyle
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Класс содержит вспомогательные методы для работы с компонентами.
 */
object SbisMenuUtils {

    /**
     * Получить тип меню в зависимости от состояния чекбоксов в списке.
     * Это вспомогательный метод, который можно использовать для организации логики мгновенного отображения/скрытия галочек.
     *
     * @param items список итемов меню.
     */
    fun getMenuSelectionTypeByItemsSelectionState(items: Iterable<MenuItem>): MenuSelectionType {
        // The first BaseMenuItem with a CHECKED state decides the result. Items that are not
        // BaseMenuItem are skipped, so they never enable selection.
        items.forEach { item ->
            if (item is BaseMenuItem && item.settings.selectionState == ItemSelectionState.CHECKED) {
                return MenuSelectionType.Single(MenuSelectionStyle.CHECKBOX)
            }
        }

        // Reached for an empty list or when nothing is checked. Any checked item above returns
        // before this line.
        return MenuSelectionType.Disabled
    }

    object View {
        /**
         * Функция для создания кнопки, инициирующей отображение меню.
         *
         * @param context                   контекст, в котором используется кнопка
         * @param fragmentManager           менеджер фрагментов, в котором используется кнопка
         * @param initialStyle              стиль кнопки до нажатия
         * @param initialIcon               иконка кнопки до нажатия
         * @param menuFactory               функция для создания экземпляра меню
         *
         * @return созданная кнопка
         */
        fun createMenuInvokeButton(
            context: Context,
            fragmentManager: FragmentManager,
            initialStyle: SbisButtonStyle,
            initialIcon: SbisButtonIcon,
            menuFactory: () -> SbisMenu,
        ): SbisRoundButton {
            val button = SbisRoundButton(context)

            button.apply {
                style = initialStyle
                icon = initialIcon
                setRotationParams(StyleColor.UNACCENTED, 0f)
            }

            // The contrast colour is resolved from context once, when the button is created, not
            // on each click.
            val activeIcon = SbisButtonTextIcon(
                icon = SabyIcon.Icon.roundPlus,
                style = SbisButtonIconStyle(
                    ColorStateList.valueOf(IconColor.CONTRAST.getValue(context))
                )
            )

            // Both locators are built once per button and anchored to it, so every menu opened by
            // this button reuses them.
            val anchorVertical = AnchorVerticalLocator(VerticalAlignment.TOP, innerPosition = false, offset = Offset.M)
                .apply {
                    setAnchorView(button)
                }

            val anchorHorizontal = AnchorHorizontalLocator(HorizontalAlignment.RIGHT, force = true)
                .apply {
                    setAnchorView(button)
                }

            button.setOnClickListener {
                // The factory runs on every click, so each click shows a fresh menu instance.
                val menu = menuFactory.invoke()

                // The icon is swapped to activeIcon in the callback given to rotateForward.
                button.rotateForward({ button.icon = activeIcon })
                menu.showMenu(fragmentManager, anchorVertical, anchorHorizontal)
                // По закрытию меню кнопка возвращается к исходному виду
                menu.addCloseListener {
                    // Restores both icon and style, undoing the swap made on click.
                    button.icon = initialIcon
                    button.style = initialStyle
                }
            }

            return button
        }
    }
}
