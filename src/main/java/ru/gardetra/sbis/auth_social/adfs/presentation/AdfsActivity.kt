/*
 * Hosts one AdfsFragment for ADFS login, built from the AdfsInfo extra that AdfsActivityContract
 * puts in the intent, with the Skip auth-check strategy and swipe-back enabled.
 */
package ru.gardetra.sbis.auth_social.adfs.presentation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Fragment container for [AdfsFragment]
 */
class AdfsActivity : AloneFragmentContainerActivity(), AuthAware {
    override fun createFragment(): Fragment {
        // If the extra is missing, the fragment gets an AdfsInfo with an empty url and
        // providerName.
        return AdfsFragment.create(intent.getParcelableExtra<AdfsInfo>(AdfsFragment.ARG_ADFS_INFO) ?: AdfsInfo())
    }

    override val checkAuthStrategy: AuthAware.CheckAuthStrategy.Skip = AuthAware.CheckAuthStrategy.Skip

    override fun swipeBackEnabled(): Boolean {
        return true
    }
}
