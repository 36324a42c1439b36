package ru.gardetra.sbis.verification_decl

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича настроек входа и безопасности.
 */
interface AuthSettingsFeature : Feature {

    /** Экран безопасности. */
    fun getSecurityFragment(withNavigation: Boolean, withChangePassword: Boolean): Fragment

    /** Экран смены логина или пароля. */
    fun getChangeLoginOrPasswordFragment(): Fragment

    /** События смены логина или пароля на экране [host]. */
    fun loginOrPassChangeResults(host: Fragment): Flow<Unit>
}
