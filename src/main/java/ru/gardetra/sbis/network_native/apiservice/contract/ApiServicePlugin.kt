/*
 * Registers the shared ApiService with the plugin system. The dependency block stores the
 * CookieManager provider, and the published Provider hands out the lazily built apiService.
 */
package ru.gardetra.sbis.network_native.apiservice.contract

import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин клиента облачных методов: публикует [ApiService.Provider].
 * Клиент один на приложение, создаётся при первом обращении с куками из [CookieManager].
 */
object ApiServicePlugin : BasePlugin<Unit>() {

    private lateinit var cookieManagerProvider: FeatureProvider<CookieManager>

    /**
     * Reads cookieManagerProvider on first access, so the dependency callback must have run before
     * the first apiService() call; otherwise the lateinit access throws.
     */
    private val apiService: ApiService by lazy {
        ApiServiceInitializer.buildApiService(application, cookieManagerProvider.get())
    }

    /**
     * Every Provider returned here delegates to the same lazy instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ApiService.Provider::class.java) { ApiService.Provider { apiService } }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CookieManager::class.java) { cookieManagerProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
