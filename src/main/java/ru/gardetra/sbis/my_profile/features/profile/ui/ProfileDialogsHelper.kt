/*
 * Shows a selection menu for the profile fragment, built from a list of option enum values. The
 * keyboard is hidden first. Each option becomes a menu item whose handler reports the option's
 * ordinal back to the caller. An anchor view is picked from the device configuration, and the menu
 * is shown in the fragment's child fragment manager, aligned to that anchor.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.View
import javax.inject.Inject
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.employee_common.utils.currentDeviceConfiguration
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope
import ru.gardetra.sbis.my_profile.features.profile.store.OptionNames

/**
 * Класс-хелпер для отображения диалогов и меню.
 */
@ProfileFragmentScope
internal class ProfileDialogsHelper @Inject constructor() {

    /**
     * Отобразить меню выбора значений.
     */
    fun showSelectionDialog(
        fragment: MyProfileFragment,
        items: List<OptionNames>,
        handler: (value: Int) -> Unit
    ) {
        KeyboardUtils.hideKeyboard(fragment.requireView())

        // Menu items keep the order of `items`. The caller receives `item.ordinal`, for example 2
        // for the third enum constant, not the index in `items`.
        val menuBlocks = items.map { item ->
            SbisMenuItem(
                title = fragment.getString(item.resource),
                settings = if (item.isDeleteOption) {
                    // Delete options use the theme's danger text colour attribute, and all other
                    // options use default settings.
                    MenuItemSettings(titleColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerTextColor))
                } else {
                    MenuItemSettings()
                },
                handler = { handler(item.ordinal) }
            )
        }

        // Вне портретного телефона и планшета меню привязывается к иконке тулбара
        val menuAnchor = with(fragment) {
            val rootView = requireView()
            if (currentDeviceConfiguration() != DeviceConfiguration.PHONE_PORTRAIT && !isTablet()) {
                // The safe call makes the anchor null if the toolbar or its right icon is absent.
                rootView.findViewById<Toolbar>(R.id.my_profile_toolbar)?.rightIcon1
            }
            else {
                // On a portrait phone or a tablet, the anchor is the additional action button
                // instead.
                rootView.findViewById<View>(R.id.my_profile_additional_action_button)
            }
        }

        SbisMenu(items = menuBlocks, twoLinesItemsTitle = true).showMenu(
            fragmentManager = fragment.childFragmentManager,
            verticalLocator = AnchorVerticalLocator(VerticalAlignment.TOP).apply {
                // With a null anchor, neither locator gets `anchorView` assigned, so each keeps
                // whatever default it has.
                menuAnchor?.let { anchorView = it }
            },
            horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.LEFT).apply {
                menuAnchor?.let { anchorView = it }
            }
        )
    }
}
