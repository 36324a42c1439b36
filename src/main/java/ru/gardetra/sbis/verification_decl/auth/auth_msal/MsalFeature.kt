package ru.gardetra.sbis.verification_decl.auth.auth_msal

import android.app.Activity
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Авторизация через Microsoft (MSAL).
 */
interface MsalFeature : Feature {

    /** Результаты входа. */
    val msalFeatureResult: PublishSubject<MsalResponse>

    /** Войти через провайдера [ssoClientId] по адресу [authUrl]. */
    fun login(activity: Activity, ssoClientId: String, authUrl: String)

    /** Выйти. */
    fun logout()

    /**
     * Поставщик [MsalFeature].
     */
    interface Provider : Feature {

        /** Фича авторизации через MSAL. */
        fun getMsalFeature(): MsalFeature
    }
}
