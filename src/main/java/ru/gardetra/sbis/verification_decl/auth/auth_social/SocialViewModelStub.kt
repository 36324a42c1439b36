/*
 * Implements SocialViewModel as an inert placeholder: every flag is false, the margin
 * ObservableInt starts at 0, and every action and both methods do nothing.
 */
package ru.gardetra.sbis.verification_decl.auth.auth_social

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * Вью-модель социальной авторизации для случая, когда она недоступна: кнопки скрыты, действий нет.
 */
class SocialViewModelStub : SocialViewModel {
    /**
     * Each instance gets fresh observables, and nothing in this class changes them, so bound views
     * keep the buttons hidden unless a caller sets them.
     */
    override val socialMediaVisible = ObservableBoolean(false)
    override val socialButtonsEnability = ObservableBoolean(false)
    override val socialContainerMarginBotton = ObservableInt()
    override val socialVkVisibility = ObservableBoolean(false)
    override val socialGoogleVisibility = ObservableBoolean(false)
    override val socialYandexVisibility = ObservableBoolean(false)
    override val socialESIAVisibility = ObservableBoolean(false)
    override val socialAppleVisibility = ObservableBoolean(false)
    override val socialMoreVisibility = ObservableBoolean(false)
    override val socialVKAction: () -> Unit = {}
    override val socialGoogleAction: () -> Unit = {}
    override val socialYandexAction: () -> Unit = {}
    override val socialEsiaAction: () -> Unit = {}
    override val socialAppleAction: () -> Unit = {}
    override val socialMoreAction: () -> Unit = {}

    /**
     * Both methods have expression bodies that return Unit, so there is nothing to free and any
     * Bundle result is ignored.
     */
    override fun clearResources() = Unit

    override fun onSocialResult(data: Bundle) = Unit
}
