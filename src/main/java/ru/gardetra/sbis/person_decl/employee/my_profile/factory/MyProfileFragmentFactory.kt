/*
 * Builds the "My profile" screen as a Fragment through a plugin feature, with navigation and an
 * optional ProfileConfiguration; the padding-aware overload forwards here unless overridden.
 */
package ru.gardetra.sbis.person_decl.employee.my_profile.factory

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Функция создания отображения "Моего профиля".
 */
interface MyProfileFragmentFactory : Feature {

    /**
     * The only abstract method, so every implementation must provide it; with no arguments it
     * gives navigation on and a null configuration.
     */
    fun createMyProfileFragment(
        withNavigation: Boolean = true,
        configuration: ProfileConfiguration? = null
    ): Fragment

    /**
     * По умолчанию признак [needBottomNavigationPadding] не учитывается.
     */
    fun createMyProfileFragment(
        withNavigation: Boolean,
        configuration: ProfileConfiguration?,
        needBottomNavigationPadding: Boolean
    ): Fragment = createMyProfileFragment(withNavigation, configuration)
}
