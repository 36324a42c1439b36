package ru.gardetra.sbis.auth_social.socialauth.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Вспомогательный класс, хранящий в себе информацию о социальной авторизации.
 *
 */
class SocialAuthPrefs @Inject constructor(private val context: Context) {

    /**
     * Экземпляр SharedPreferences.
     */
    private val prefs by lazy { sharedPreferences }

    /**
     * SharedPreferences под социальную авторизацию.
     */
    private val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences(SOCIAL_AUTH_DATA, Context.MODE_PRIVATE)

    /**
     * Получить сохраненный авторизатор.
     * @return Сохраненный авторизатор.
     */
    val currentSocialProvider: SocialProvider
        get() = SocialProvider.valueOf(
            prefs.getString(
                KEY_CURRENT_AUTHORIZER,
                SocialProvider.EMPTY.name
            )!!
        )

    /**
     * Сохранить текущего авторизатора.
     * @param provider Авторизатор.
     */
    @SuppressLint("ApplySharedPref")
    fun setCurrentSocialProvider(provider: SocialProvider) {
        // commit() writes synchronously on the calling thread, so the value is stored before this
        // returns. The stored enum name is read back with valueOf, so renaming a constant makes
        // the getter throw.
        prefs.edit().putString(KEY_CURRENT_AUTHORIZER, provider.name).commit()
    }

    /**
     * Both constants are still used for every read and write. Changing either one loses the stored
     * provider, and the getter falls back to EMPTY.
     */
    private companion object {

        /**
         * Название вспомогательного SharedPreferences с настройками авторизации.
         */
        @Deprecated("Больше не актуально")
        const val SOCIAL_AUTH_DATA = "SOCIAL_AUTH_DATA"

        /**
         * Ключ в SharedPreferences для записи текущего авторизатора.
         */
        @Deprecated("Больше не актуально")
        const val KEY_CURRENT_AUTHORIZER = "auth_current_social_authorizer"
    }
}
