/*
 * Stores the currently used SocialProvider by its name in a private SharedPreferences file and
 * reads it back. When nothing is stored, or the stored name is unknown, it falls back to EMPTY.
 */
package ru.gardetra.sbis.auth_social.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

internal class SocialAuthPrefs @Inject constructor(
    private val context: Context
) {

    /**
     * The preferences file is looked up once, on the first read or write of currentSocialProvider.
     */
    private val prefs: SharedPreferences by lazy { sharedPreferences }

    var currentSocialProvider: SocialProvider
        get() {
            // valueOf throws for a name that no longer matches any enum constant. That case, and
            // any other exception, maps to EMPTY, and so does a missing key.
            return try {
                SocialProvider.valueOf(
                    prefs.getString(KEY_CURRENT_AUTHORIZER, SocialProvider.EMPTY.name)
                    ?: SocialProvider.EMPTY.name
                )
            } catch (e: Exception) {
                SocialProvider.EMPTY
            }
        }
        /**
         * The enum name is written so the getter can parse it back with valueOf. Renaming a
         * constant turns values already stored under it into EMPTY.
         */
        @SuppressLint("ApplySharedPref")
        set(data) {
            // Запись синхронная: используется commit, а не apply
            prefs.edit().putString(KEY_CURRENT_AUTHORIZER, data.name).commit()
        }

    private val sharedPreferences
        get() = context.getSharedPreferences(
            SOCIAL_AUTH_DATA,
            Context.MODE_PRIVATE
        )

    private companion object {
        /**
         * Настройка хранит текущий авторайзер.
         */
        @Deprecated("")
        const val KEY_CURRENT_AUTHORIZER = "auth_current_social_authorizer"

        /**
         * Содержит в себе данные авторизации из социальной сети
         */
        @Deprecated("")
        const val SOCIAL_AUTH_DATA = "SOCIAL_AUTH_DATA"
    }
}
