/*
 * Builds the settings item for the configurable main page header from the current login state. The
 * item is a profile entry point that shows the user's photo and initials and opens the settings
 * fragment on top of the main content.
 */
package ru.gardetra.sbis.main_screen.main_page

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.main_screen_decl.basic.data.OnTop
import ru.gardetra.sbis.main_screen_decl.basic.data.ScreenEntryPoint
import ru.gardetra.sbis.main_screen_decl.basic.data.ScreenId
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageHeaderMenuItemFactory
import ru.gardetra.sbis.main_screen_decl.navigation.TopNavigationMenuItem
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Стандартная реализация фабрики для создания элементов хедера настраиваемой главной страницы.
 */
public class DefaultMainPageHeaderMenuItemFactory : MainPageHeaderMenuItemFactory {

    override fun createSettingsItem(
        loginInterface: LoginInterface,
        settingsFragmentFactory: () -> Fragment
    ): TopNavigationMenuItem {
        val currentPersonalAccount: PersonalAccount = loginInterface.currentPersonalAccount
        val currentAccount = loginInterface.currentAccount
        // Missing name parts become empty strings, so the initials helper always receives non-null
        // values.
        val surname = currentPersonalAccount.surname ?: ""
        val name = currentPersonalAccount.name ?: ""
        // personUUID is null when there is no current account, while the photo URL comes from the
        // personal account.
        val personData = PersonData(
            currentAccount?.personUUID,
            currentPersonalAccount.photoUrl,
            InitialsStubData.InitialsHelper.createByNameParts(surname, name)
        )
        // contentFactory ignores both of its arguments and returns a new fragment from
        // settingsFragmentFactory each time it is invoked.
        return TopNavigationMenuItem(
            screenEntryPoint = ScreenEntryPoint.Profile(personData, ScreenId.Navx(NavxId.SETTINGS)),
            contentPlacement = OnTop,
            contentFactory = { _, mainScreenViewApi ->
                settingsFragmentFactory()
            }
        )
    }
}
