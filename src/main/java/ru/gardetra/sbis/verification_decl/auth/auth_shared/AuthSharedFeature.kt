package ru.gardetra.sbis.verification_decl.auth.auth_shared

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Вход пользователем, авторизованным в другом приложении на устройстве.
 */
interface AuthSharedFeature : Feature {

    /** Экран выбора из пользователей [list]. */
    fun getSharedLoginFragment(list: List<SharedUser>): Fragment

    /** Список пользователей других приложений. */
    suspend fun getSharedUsersList(): List<SharedUser>

    /** Экран выбора пользователя. */
    fun getSharedLoginFragment(): Fragment
}
