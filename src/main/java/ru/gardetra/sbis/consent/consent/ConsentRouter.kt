/*
 * Turns view-model actions into navigation. Agree and disagree pass true or false to the
 * fragment's setResult, and the three term links open pages in the browser app. The policy URL
 * comes from a string resource, while the regulations and third-term URLs come from ConsentConfig.
 */
package ru.gardetra.sbis.consent.consent

import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * Роутер для обработки переходов
 */
class ConsentRouter @Inject constructor(
    private val fragment: ConsentFragment,
    private val consentConfig: ConsentConfig
) {

    /**
     * Пользователь согласился
     */
    fun agree() {
        fragment.setResult(true)
    }

    /**
     * Пользователь не согласился
     */
    fun disagree() {
        fragment.setResult(false)
    }

    /**
     * Открыть страничку в браузере
     */
    fun openDataProcessingConsentPage() {
        openUrl(R.string.auth_common_policy_link)
    }

    /**
     * Открыть страничку в браузере
     */
    fun openSbisReglamentPage() {
        openUrl(consentConfig.regulationsUrl)
    }

    /**
     * Открыть страничку в браузере
     */
    fun openThirdTermPage() {
        // If there is no third-term provider or it has no URL, the click does nothing.
        consentConfig.thirdTermDataProvider?.thirdTermUrl?.let { openUrl(it) }
    }

    /**
     * requireContext throws if the fragment is no longer attached when a link is clicked.
     */
    private inline fun openUrl(@StringRes urlRes: Int) {
        with(fragment.requireContext()) { openInBrowserApp(getString(urlRes)) }
    }

    private inline fun openUrl(url: String) {
        fragment.requireContext().openInBrowserApp(url)
    }

}
