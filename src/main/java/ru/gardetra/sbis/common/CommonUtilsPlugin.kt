/*
 * Exposes shared utilities as plugin features. One lazily built Dagger component supplies network
 * utilities, resources, system access, scrolling and an RxBus, and each feature wrapper reads its
 * value from that component. The component is created on first access, using the themed context if
 * one is present and the application otherwise. After initialization, the plugin feeds the network
 * state stream into the image retry and reload managers.
 */
package ru.gardetra.sbis.common

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.di.DaggerCommonSingletonComponent
import ru.gardetra.sbis.common.feature.AndroidSystem
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.utils.image_loading.reloadmanager.ImageReloadManager
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Полагается на [SbisThemedContext] или на контекст приложения.
 * Обеспечивает доступ к фичам, в том числе через [CommonSingletonComponent].
 */
object CommonUtilsPlugin : BasePlugin<Unit>() {

    /**
     * Built once, on first read. The themed context wins when it is set; otherwise the application
     * and a SbisThemedContext wrapping it are used, so the application must be available by then.
     */
    val singletonComponent: CommonSingletonComponent by lazy {
        DaggerCommonSingletonComponent.factory().create(
            themedAppContext ?: application,
            themedAppContext ?: SbisThemedContext(application)
        )
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CommonSingletonComponent::class.java) { singletonComponent },
        FeatureWrapper(NetworkUtils::class.java) { singletonComponent.networkUtils },
        FeatureWrapper(AlternativeNetworkUtils::class.java) { singletonComponent.alternativeNetworkUtils },
        FeatureWrapper(ResourceProvider::class.java) { singletonComponent.resourceProvider },
        FeatureWrapper(AndroidSystem::class.java) { singletonComponent.androidSystem },
        FeatureWrapper(ScrollHelper::class.java) { singletonComponent.scrollHelper },
        FeatureWrapper(RxBus::class.java) { singletonComponent.rxBus }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions = Unit

    override fun doAfterInitialize() {
        // super runs first. Then the component is built here if it does not exist yet, and both
        // managers are given the same observable.
        super.doAfterInitialize()
        singletonComponent.networkUtils
            .nonDistinctNetworkStateObservable()
            .let {
                DraweeViewRetryManager.initialize(it)
                ImageReloadManager.initialize(it)
            }
    }
}
