package ru.gardetra.sbis.schedulecontrol

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.schedulecontrol.feature.ViolationFeatureImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин контроля нарушений.
 */
object ViolationPlugin : BasePlugin<ViolationPlugin.CustomizationOptions>() {

    /**
     * Set by the dependency resolver through require before first use.
     */
    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    /**
     * Nullable because it is required only when linkOpenerHandlerEnabled is true; otherwise it
     * stays null.
     */
    private var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    internal lateinit var webViewFeature: FeatureProvider<WebViewFeature>

    /**
     * Lazy so that customizationOptions, declared later in this object, is initialized and already
     * configured when the dependency set is built.
     */
    override val dependency: Dependency by lazy {
        with(Dependency.Builder()) {
            require<MainActivityProvider> { mainActivityProvider = it }
            require<LinkOpenHandlerCreator.Provider> { linkOpenHandlerCreatorProvider = it }
            require<WebViewFeature> { webViewFeature = it }
            // The option must be set before dependency is first read; later changes no longer add
            // or remove this requirement.
            if (customizationOptions.linkOpenerHandlerEnabled) {
                require<LinkOpenerRegistrar.Provider> { linkOpenerRegistrarProvider = it }
            }
            build()
        }
    }

    /**
     * Both API entries return the same lazily created instance, so only one ViolationFeatureImpl
     * exists.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ViolationActivityProvider::class.java, factory = { violationFeature }),
        FeatureWrapper(ViolationCountersProvider::class.java, factory = { violationFeature })
    )

    /**
     * Created on first request from either API wrapper, after application is available.
     */
    internal val violationFeature: ViolationFeatureImpl by lazy {
        ViolationFeatureImpl(application.applicationContext)
    }

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Дополнительные опции кастомизации
     */
    class CustomizationOptions {

        /**
         * Флаг разрешает ли модуль обрабатывать ссылку из контрола с сабвью, открывающие приложения
         * с контролем нарушений ([ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenHandler]).
         */
        @Deprecated(
            message = "Оставлен для обратной совместимости, должен быть private",
            replaceWith = ReplaceWith("SabyLinkCfgPlugin")
        )
        // False by default, so LinkOpenerRegistrar is not required.
        var linkOpenerHandlerEnabled: Boolean = false
    }

}
