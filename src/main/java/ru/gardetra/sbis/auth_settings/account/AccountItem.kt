/*
 * Wraps an account settings item, forwarding every Item member to it except highlighting. By
 * default the item uses the themed app context (or the application when that is null), and its
 * action opens the user's profile activity through the intent factory.
 */
package ru.gardetra.sbis.auth_settings.account

import android.content.Context
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Тип настройки, отображающий данные текущей учётной записи
 */
@Deprecated("Используйте метод createAccountSettingsItem(); https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
internal class AccountItem(
    private val networkUtils: NetworkUtils,
    li: LoginInterface,
    private val profileIntentFactory: MyProfileIntentFactory,
    item: AccountSettingsItem = AccountSettingsItem(AuthSettingsPlugin.themedAppContext ?: AuthSettingsPlugin.application, networkUtils, li) { delegate ->
        delegate.runCustomActionWithContext { context: Context ->
            delegate.startActivityWithIntent { context: Context ->
                profileIntentFactory.createMyProfileIntent(context)
            }
        }
    }
) : Item by item {

    // Overrides the wrapped item's answer, so this account row is never highlighted.
    override fun highlightable(): Boolean = false
}
