/*
 * Adapts the plugin's resolved dependencies to the AuthDependency interface that the singleton
 * component receives. Every member reads the matching AuthPlugin field on each access, so nothing
 * is cached here and a value reflects whichever provider was registered. Required features come
 * from lateinit fields, while optional ones come back null when absent.
 */
package ru.gardetra.sbis.login

import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.discovery_feature.DiscoveryFeature
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature
import ru.gardetra.sbis.verification_decl.auth.auth_code.AuthCodeLoginActivityProvider
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.version_checker_decl.VersionsFetcher
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Holds no state of its own; AuthPlugin creates one instance when it builds its singleton
 * component.
 */
internal class AuthPluginDependency : AuthDependency {

    /**
     * Requires the optional VerificationFragmentProvider: if no plugin supplied it, the safe calls
     * yield null and `!!` throws NullPointerException. Callers must only reach these fragment
     * factories when verification is available.
     */
    override fun createVerificationContactFragment(verificationContact: VerificationContact): Fragment {
        return AuthPlugin.verificationFragmentProvider?.get()
            ?.createVerificationContactFragment(verificationContact)!!
    }

    /**
     * Same precondition as above; both flags are passed to the provider unchanged.
     */
    override fun createVerificationFragment(
        confirmationType: ConfirmationType,
        isConfirmationSwitcherShown: Boolean
    ): Fragment {
        return AuthPlugin.verificationFragmentProvider?.get()?.createVerificationFragment(
            confirmationType,
            isConfirmationSwitcherShown
        )!!
    }

    override fun createVerificationWithAlertFragment(
        confirmationType: ConfirmationType,
        isForMessage: Boolean
    ): Fragment {
        return AuthPlugin.verificationFragmentProvider?.get()
            ?.createVerificationWithAlertFragment(confirmationType, isForMessage)!!
    }

    /**
     * Optional features return null when the plugin was not supplied; each read calls the
     * provider's get() again instead of keeping the result.
     */
    override val lockFeature: LockScreenFeature?
        get() = AuthPlugin.lockFeatureProvider?.get()
    /**
     * Required feature; reading it before dependency resolution throws, because the backing field
     * is lateinit.
     */
    override val agreementsProvider: AgreementsProvider
        get() = AuthPlugin.agreementsFeatureProvider.get()
    override val barcodeReaderFeature: BarcodeReaderFeature?
        get() = AuthPlugin.barcodeReaderFeatureProvider?.get()
    override val webViewFeature: WebViewFeature?
        get() = AuthPlugin.webViewerProvider?.get()
    override val authCodeActivityProvider: AuthCodeLoginActivityProvider?
        get() = AuthPlugin.authCodeLoginActivityProvider?.get()
    override val verificationEventProvider: VerificationEventProvider?
        get() = AuthPlugin.verificationEventProvider?.get()
    /**
     * Unwraps the controller from its provider and returns null when the provider is absent.
     */
    override val linkOpenerCtrl: OpenLinkController?
        get() = AuthPlugin.openLinkControllerProvider?.get()?.openLinkController
    override val socialFeature: SocialFeature?
        get() = AuthPlugin.socialFeatureProvider?.get()
    override fun getMainActivityIntent(): Intent =
        AuthPlugin.mainActivityProvider.get().mainActivityIntent
    override val networkUtils: NetworkUtils
        get() = AuthPlugin.networkUtilsProvider.get()
    override val versionsFetcher: VersionsFetcher?
        get() = AuthPlugin.verFetcher?.get()
    override val filesPickerFactory: SbisFilesPickerFactory?
        get() = AuthPlugin.filesPickerFactoryProvider?.get()
    override val languageFeature: LanguageFeature?
        get() = AuthPlugin.languageFeatureProvider?.get()
    override val apiServiceProvider: ApiService.Provider
        get() = AuthPlugin.apiServiceProvider.get()
    override val msalFeature: MsalFeature.Provider?
        get() = AuthPlugin.msalFeatureProvider?.get()
    override val loggingFeature: LoggingFeature?
        get() = AuthPlugin.loggingFeatureProvider?.get()
    /**
     * Non-null only when `autoDiscoveryVisible` was true at the moment the plugin's dependencies
     * were built, which made DiscoveryFeature a required dependency.
     */
    override val discoveryFeature: DiscoveryFeature?
        get() = AuthPlugin.discoveryFeatureProvider?.get()
    override val sabyDynamicLinks: SabyDynamicLinks?
        get() = AuthPlugin.sabyDynamicLinksFeatureProvider?.get()
}
