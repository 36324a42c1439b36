package ru.gardetra.sbis.webviewer.contract

import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer_decl.api.SbisWebViewFactory

/**
 * Интерфейс с зависимостями для компонента.
 */
interface WebViewerDependency :
    LoginInterface.Provider,
    ApiService.Provider {

    /**
     * Предоставляет информацию о приложении.
     */
    val applicationInfoProvider: ApplicationInfoProvider

    /**
     * Провайдер фабрики для создания View для веб-просмотра.
     */
    val webViewFactory: SbisWebViewFactory

    /**
     * Провайдер фабрики для создания фрагментов для шаринга.
     */
    val linkShareFragmentProvider: LinkShareFragmentProvider?
}
