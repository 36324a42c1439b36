package ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button

import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.theme.res.SbisIcon

/**
 * Управляющая кнопка, связанная с меню навигации.
 *
 * Кнопка связывается с разделом в меню навигации по его navxId. При клике на
 * кнопку происходит вызов [NavigationIconButtonClickListener]
 * с указанием navxId раздела, к которому привязана кнопка.
 */
data class NavigationIconButton(val icon: NavigationItemIcon) {

    /**
     * Иконка по умолчанию,
     * учитывающая видимость (в зависимости от [NavigationItemIcon.isVisible]).
     *
     * @return Иконка для отображения.
     */
    internal fun getVisibleIcon(): SbisIcon? = icon.default.takeIf { icon.isVisible }
}
