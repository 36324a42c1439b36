/*
 * Keeps one boolean flag per user in Android SharedPreferences. The preference file name joins a
 * fixed prefix and the current user id, for example "our_org.user_settings.42". The file is opened
 * lazily, so the user id is read on the first get or save and then stays fixed for this instance.
 */
package ru.gardetra.sbis.our_organisations.list.store

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class OurOrgSharedPreference @Inject constructor(
    context: Context,
    loginInterface: LoginInterface,
) {

    // Settings are stored separately for each user
    private val sharedPreference: SharedPreferences by lazy {
        context.getSharedPreferences(
            "${PREFERENCE_NAME}.${loginInterface.getCurrentUserId()}", Context.MODE_PRIVATE)
    }

    /**
     * Returns false when the flag has never been saved.
     */
    fun getIsManagementAccountEnabled(): Boolean =
        sharedPreference.getBoolean(IS_MANAGEMENT_ACCOUNTING_ENABLED, false)

    /**
     * apply() makes the new value readable at once and writes it to disk in the background,
     * without reporting a result.
     */
    fun saveIsManagementAccountEnabled(isManagementAccountingEnabled: Boolean) = with(sharedPreference.edit()) {
        putBoolean(IS_MANAGEMENT_ACCOUNTING_ENABLED, isManagementAccountingEnabled)
        apply()
    }

    companion object {
        private const val PREFERENCE_NAME = "our_org.user_settings"
        private const val IS_MANAGEMENT_ACCOUNTING_ENABLED = "IS_MANAGEMENT_ACCOUNTING_ENABLED"
    }
}
