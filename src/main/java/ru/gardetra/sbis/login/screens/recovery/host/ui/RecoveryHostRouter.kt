/*
 * Declares the navigation actions the recovery host controller drives: one per store label or
 * handled error type. They sit on a fragment-based Router, whose navigator the controller
 * attaches.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.recovery.host.data.RestoreCodeConfig
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.mvi_extension.router.Router

internal interface RecoveryHostRouter : Router<Fragment> {
    fun showEnterFragment(initLoginOrPhone: String?)
    fun showInputFragment(userInfo: UserInfo)
    fun showClarifyRecoveryTypePanel(phoneOrEmail: String, isPhone: Boolean)
    fun showRequestCodePanel(config: RestoreCodeConfig)
    fun showChangeLoginFragment(loginList: ArrayList<UserInfo>)
    fun showChangeRecoveryTypePanel()
    fun enter()
    fun navigateBack()
    fun showNoContactsFragment()
    /**
     * Takes a nullable String, but every call in the controller passes non-null text, falling back
     * to an empty string when a user message is missing.
     */
    fun showErrorMessage(errorMessage: String?)
    fun showTwoAuthPanel(phone: String)
    fun showPhoneFillingScreen()
    fun showPhysicRestrictedDialog(userMessage: String)
    fun showBlockedScreen(availableApps: HashSet<String>, userDomain: String?)
}
