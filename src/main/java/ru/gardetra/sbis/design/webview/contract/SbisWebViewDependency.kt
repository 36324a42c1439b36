package ru.gardetra.sbis.design.webview.contract

import ru.gardetra.sbis.attachments.loading.decl.file_saver.FileSaverFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.webview.linkdetector.SabyLinkDetector
import ru.gardetra.sbis.design.webview.performance.WebViewPool
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.logging.forest.LoggerProvider

/**
 * Зависимость для [SbisWebView].
 */
interface SbisWebViewDependency : ApiService.Provider, ExternalStorageProvider {

    /** @SelfDocumented */
    val filesPickerFactory: SbisFilesPickerFactory

    /** @SelfDocumented */
    val fileSaverFragmentFactory: FileSaverFragmentFactory?

    /** @SelfDocumented */
    val sabyLinkDetector: SabyLinkDetector

    /** @SelfDocumented */
    val loggerProvider: LoggerProvider

    /** @SelfDocumented */
    val downloadFragmentFactory: DownloadFragmentFactory?

    /**
     * Провайдер токена аутентификации, переданного в [SbisWebViewDependency].
     */
    val authTokenProvider: AuthTokenProvider

    /** Пул вебвью для оптимизации открытия. */
    val webViewPool: WebViewPool

    /** Провайдер текущей темы. */
    val currentThemeProvider: CurrentThemeProvider?

    /** Помощник скроллинга вебвью. */
    val scrollHelper: ScrollHelper?
}
