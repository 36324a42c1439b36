/*
 * Builds AccountItem instances for the account-switching list on behalf of
 * SwitchAccountItemCreator callers. Each call creates a new item that wraps a fresh NetworkUtils,
 * the shared LoginInterface, the context's resources and the caller's display flags.
 */
package ru.gardetra.sbis.login.contract

import android.content.Context
import ru.gardetra.sbis.auth_settings.switch_account.item.AccountItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.SwitchAccountItemCreator

/**
 * Фабрика для создания [AccountItem]
 *
 * @property loginInterface фасад для получение аккаунтов
 *
 * @constructor Creates new SwitchAccountItemCreatorImpl
 */
class SwitchAccountItemCreatorImpl(
    private val loginInterface: LoginInterface
) : SwitchAccountItemCreator {
    override fun createSwitchAccountItem(
        context: Context,
        isCurrent: Boolean,
        subtitleType: SubtitleType,
        nameFormattingType: NameFormattingType
    ): AccountItem {
        // NetworkUtils gets the application context rather than the passed context, which may be
        // shorter-lived, such as an activity.
        return AccountItem(
            NetworkUtils(context.applicationContext),
            loginInterface,
            context.resources,
            isCurrent,
            subtitleType,
            nameFormattingType
        )
    }
}
