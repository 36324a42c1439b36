/*
 * Turns SSO panel outcomes into Bundles and back: each pack call writes one entry under its own
 * key, and unpack reads all four keys into one merged result, with absent entries left null or
 * false.
 */
package ru.gardetra.sbis.login.screens.sso

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

object SsoPanelPacker {

    const val SSO_PANEL_RESULT = "SSO_PANEL_RESULT"

    private const val SSO_PANEL_RESULT_KEY = "SSO_PANEL_RESULT_KEY"
    private const val SSO_PANEL_RESULT_KEY_REDIRECT = "SSO_PANEL_RESULT_KEY_REDIRECT"
    private const val SSO_PANEL_RESULT_KEY_ENTRY_REDIRECT = "SSO_PANEL_RESULT_KEY_ENTRY_REDIRECT"
    private const val SSO_PANEL_RESULT_KEY_SOCIAL = "SSO_PANEL_RESULT_KEY_SOCIAL"

    /**
     * The overload is chosen by argument type; SsoResult is read back as a Parcelable.
     */
    fun pack(ssoResult: SsoResult) = bundleOf(SSO_PANEL_RESULT_KEY to ssoResult)

    /**
     * Unpack reads this key with getSerializable, so the value must be stored as a Serializable to
     * be found.
     */
    fun pack(socialData: SocialAuthData) =
        bundleOf(SSO_PANEL_RESULT_KEY_SOCIAL to socialData)

    fun packOpenRegTab() = bundleOf(SSO_PANEL_RESULT_KEY_REDIRECT to true)

    fun packOpenEntryTab() = bundleOf(SSO_PANEL_RESULT_KEY_ENTRY_REDIRECT to true)

    @Suppress("DEPRECATION")
    fun unpack(bundle: Bundle): MergedSsoPanelResult {
        val ssoResult = bundle.getParcelableUniversally(SSO_PANEL_RESULT_KEY, SsoResult::class.java)
        // From API 33 the typed getSerializable is used; older versions use the deprecated untyped
        // call with as?, which gives null if another type is stored.
        val socialData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(SSO_PANEL_RESULT_KEY_SOCIAL, SocialAuthData::class.java)
        } else {
            bundle.getSerializable(SSO_PANEL_RESULT_KEY_SOCIAL) as? SocialAuthData
        }
        // Missing flags default to false, so pack(ssoResult) unpacks as ssoResult set, socialData
        // null and both redirects false.
        val isRegTarget = bundle.getBoolean(SSO_PANEL_RESULT_KEY_REDIRECT, false)
        val isEntryTarget = bundle.getBoolean(SSO_PANEL_RESULT_KEY_ENTRY_REDIRECT, false)

        return MergedSsoPanelResult(
            ssoResult = ssoResult,
            socialData = socialData,
            isRegRedirectNeeded = isRegTarget,
            isEntryRedirectNeeded = isEntryTarget,
        )
    }

    @Parcelize
    data class MergedSsoPanelResult(
        val ssoResult: SsoResult?,
        val socialData: SocialAuthData?,
        val isRegRedirectNeeded: Boolean = false,
        val isEntryRedirectNeeded: Boolean = false
    ) : Parcelable
}
