/*
 * Hosts a single AdfsFragment built from the AdfsInfo in the launching intent, and skips the auth
 * check for this screen.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Контейнер [AdfsFragment] для авторизации через AD-FS, запускаемый [AdfsActivityContract].
 */
internal class AdfsActivity : AloneFragmentContainerActivity(), AuthAware {

    /**
     * If the extra is missing, a default AdfsInfo() is used instead of failing.
     */
    override fun createFragment(): Fragment =
        AdfsFragment.create(intent.getParcelableExtra<AdfsInfo>(AdfsFragment.ARG_ADFS_INFO) ?: AdfsInfo())

    override val checkAuthStrategy: AuthAware.CheckAuthStrategy.Skip = AuthAware.CheckAuthStrategy.Skip
}
