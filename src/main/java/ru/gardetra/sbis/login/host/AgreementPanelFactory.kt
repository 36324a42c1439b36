/*
 * Builds the consent panel fragment when invoked, from a build-time flag for showing usage terms,
 * the plugin-wide third-term option and the captured agreements.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.BuildConfig
import ru.gardetra.sbis.login.common.consent.ConsentFragment
import ru.gardetra.sbis.verification_decl.auth.consent.Agreements

/**
 * agreements may be null and is passed on to createConsentPanel unchanged.
 */
internal class AgreementPanelFactory(private val agreements: Agreements?) : () -> Fragment {
    override fun invoke(): Fragment =
        ConsentFragment.createConsentPanel(
            BuildConfig.DEFAULT_CONSENT_TERMS_USAGE_DISPLAYED,
            AuthPlugin.customizationOptions.consentThirdTerm,
            agreements
        )
}
