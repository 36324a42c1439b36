/*
 * Declares what the authorization module needs from its host on top of the common auth
 * dependencies. Non-null members must always be supplied, while nullable ones are optional
 * features that consumers have to check before use.
 */
package ru.gardetra.sbis.login.contract

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.discovery_feature.DiscoveryFeature
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider
import ru.gardetra.sbis.version_checker_decl.VersionsFetcher
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Зависимости модуля авторизации.
 */
interface AuthDependency : AuthCommonDependency {

    /**
     * Non-null, so every implementation must provide it.
     */
    val networkUtils: NetworkUtils
    /**
     * From here on, a nullable type means the feature may be absent and callers must handle null,
     * as with the safe calls used elsewhere on optional features.
     */
    val sabyDynamicLinks: SabyDynamicLinks?
    val loggingFeature: LoggingFeature?
    val linkOpenerCtrl: OpenLinkController?
    val filesPickerFactory: SbisFilesPickerFactory?
    val apiServiceProvider: ApiService.Provider
    val webViewFeature: WebViewFeature?
    val socialFeature: SocialFeature?
    val discoveryFeature: DiscoveryFeature?
    val languageFeature: LanguageFeature?
    val versionsFetcher: VersionsFetcher?
    val agreementsProvider: AgreementsProvider
    /**
     * A provider of the feature rather than the feature itself, and it may be null.
     */
    val msalFeature: MsalFeature.Provider?
}
