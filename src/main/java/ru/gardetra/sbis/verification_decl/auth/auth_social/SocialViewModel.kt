/*
 * Data-binding contract for the social login buttons. It exposes observable visibility and enabled
 * flags, a container bottom margin and a click action for each provider, plus cleanup and result
 * handling. SocialViewModelStub implements it with everything hidden and every action doing
 * nothing.
 */
package ru.gardetra.sbis.verification_decl.auth.auth_social

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * Вью-модель кнопок социальной авторизации.
 */
interface SocialViewModel {

    val socialMediaVisible: ObservableBoolean
    val socialButtonsEnability: ObservableBoolean
    val socialContainerMarginBotton: ObservableInt
    val socialVkVisibility: ObservableBoolean
    val socialGoogleVisibility: ObservableBoolean
    val socialYandexVisibility: ObservableBoolean
    val socialESIAVisibility: ObservableBoolean
    val socialAppleVisibility: ObservableBoolean
    val socialMoreVisibility: ObservableBoolean
    /**
     * Click handlers, one per provider button, which bound views call with no arguments.
     */
    val socialVKAction: () -> Unit
    val socialGoogleAction: () -> Unit
    val socialYandexAction: () -> Unit
    val socialEsiaAction: () -> Unit
    val socialAppleAction: () -> Unit
    val socialMoreAction: () -> Unit

    /** Освободить ресурсы. */
    fun clearResources()

    /** Обработать результат авторизации [data]. */
    fun onSocialResult(data: Bundle)
}
