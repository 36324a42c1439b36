/*
 * Registers the link share component with the plugin system. The plugin exports
 * LinkShareFragmentProvider, whose two methods build either the share fragment or a content
 * creator from the same params. It optionally receives a WebViewFeature provider through its
 * dependency and stores it for the lazily built DI component. The component asks for the feature
 * on each getWebViewFeature call and gets null when the feature is absent.
 */
package ru.gardetra.sbis.design.link_share

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.link_share.di.LinkShareComponent
import ru.gardetra.sbis.design.link_share.di.LinkShareComponentInitializer
import ru.gardetra.sbis.design.link_share.di.LinkShareDependency
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareContentCreator
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин компонента "Поделиться ссылкой".
 */
object LinkSharePlugin : BasePlugin<Unit>() {

    /**
     * Null until the dependency callback sets it; stays null if no WebViewFeature is registered.
     */
    private var webViewFeatureProvider: FeatureProvider<WebViewFeature>? = null

    /** Компонент "Поделиться ссылкой". */
    internal val linkShareFeature: LinkShareFragmentProvider = object : LinkShareFragmentProvider {
        override fun getLinkShareFragment(params: SbisLinkShareParams): Fragment =
            LinkShareFragment.newInstance(params)

        override fun getLinkShareContentCreator(params: SbisLinkShareParams): ContentCreatorParcelable =
            LinkShareContentCreator(params)
    }

    /**
     * Built once, on first access. The dependency object reads webViewFeatureProvider on every
     * call, not at init, so a provider set afterwards is still seen.
     */
    internal val linkShareComponent: LinkShareComponent by lazy {
        LinkShareComponentInitializer(object : LinkShareDependency {
            override fun getWebViewFeature(): WebViewFeature? = webViewFeatureProvider?.get()
        }).init()
    }

    /**
     * The exported wrapper always hands out the same linkShareFeature object.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LinkShareFragmentProvider::class.java) { linkShareFeature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .optional(WebViewFeature::class.java) { webViewFeatureProvider = it }
        .build()

    override val customizationOptions = Unit
}
