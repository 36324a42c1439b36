package ru.gardetra.sbis.login.common

import ru.gardetra.sbis.login.common.consent.di.ConsentModule
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.DemoConfig
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин общей части модуля авторизации.
 * Хранит настройки общей части и зависимости, которые нужны её классам.
 */
object AuthCommonPlugin : BasePlugin<AuthCommonPlugin.CustomizationOptions>() {

    /** Провайдер компонента авторизации. */
    lateinit var commonSingletonComponent: FeatureProvider<BaseLoginSingletonComponent>
        private set

    /** Провайдер сервиса доставки логов. */
    lateinit var logDeliveryService: FeatureProvider<LoggingFeature>
        private set

    /** Провайдер веб-просмотрщика, null если его нет. */
    var webViewerProvider: FeatureProvider<WebViewFeature>? = null
        private set

    /** Провайдер отложенных ссылок, null если его нет. */
    var pendingDeepLinkFeature: FeatureProvider<LinkOpenerPendingLinkFeature.Provider>? = null
        private set

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AgreementsProvider::class.java) {
            ConsentRepository(ConsentModule().provideAuthService(), DispatcherProvider())
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(BaseLoginSingletonComponent::class.java) { commonSingletonComponent = it }
        .require(LoggingFeature::class.java) { logDeliveryService = it }
        .optional(WebViewFeature::class.java) { webViewerProvider = it }
        .optional(LinkOpenerPendingLinkFeature.Provider::class.java) { pendingDeepLinkFeature = it }
        .build()

    override val customizationOptions = CustomizationOptions()

    /**
     * Настройки общей части авторизации.
     *
     * @property demoConfig конфигурация демо-режима, null если демо-вход недоступен
     * @property ignoreGuestUser игнорировать гостевого пользователя
     * @property ignoreServiceUser игнорировать служебного пользователя
     */
    class CustomizationOptions {
        var demoConfig: DemoConfig? = null
        var ignoreGuestUser: Boolean = false
        var ignoreServiceUser: Boolean = false
    }
}
