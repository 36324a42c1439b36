/*
 * Single entry point of the link opening module: it builds the routing pipeline from lazily
 * created parts and publishes them as features. A link given to openLinkController goes through
 * ScalableParser and LinkUriMapper, then LinkRouter, which asks the handlers that modules
 * registered in the shared LinkHandlersHolder before falling back to the browser. The current
 * activity from activityTracker and the configured strategy are read anew for every link. Parts
 * are created on first use, except the tracker, which initialize creates so it starts watching
 * activities early.
 */
package ru.gardetra.sbis.link_opener

import ru.gardetra.sbis.link_opener.analytics.Analytics
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.link_opener.domain.LinkOpenHandlerCreatorImpl
import ru.gardetra.sbis.link_opener.domain.LinkOpenerPendingLinkFeatureImpl
import ru.gardetra.sbis.link_opener.domain.OpenLinkControllerImpl
import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper
import ru.gardetra.sbis.link_opener.domain.parser.ScalableParser
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder
import ru.gardetra.sbis.link_opener.domain.router.LinkRouter
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.utils.CurrentActivityTracker
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * Плагин открытия ссылок: контроллер открытия ссылок, создание и регистрация обработчиков ссылок модулей и
 * отложенная до авторизации ссылка.
 */
object LinkOpenerPlugin : BasePlugin<LinkOpenerPlugin.CustomizationOptions>() {

    /**
     * The same instance backs the registrar feature and the router, so providers registered by
     * modules are the ones routed to.
     */
    private val handlersHolder by lazy { LinkHandlersHolder() }
    private val handlerCreator by lazy { LinkOpenHandlerCreatorImpl() }
    private val pendingLinkFeature by lazy { LinkOpenerPendingLinkFeatureImpl() }
    /**
     * Creating it registers activity callbacks on the application, so it must exist before
     * activities resume for the current one to be known.
     */
    private val activityTracker by lazy { CurrentActivityTracker(application) }

    /**
     * Both lambdas are evaluated per link, so a later change of customizationOptions.configuration
     * or of the foreground activity applies without rebuilding; Analytics is only built when a
     * link is first opened.
     */
    private val openLinkController: OpenLinkController by lazy {
        OpenLinkControllerImpl(
            context = application,
            contextProvider = { activityTracker.context },
            selfLinkStrategy = { customizationOptions.configuration.selfLinkStrategy },
            parser = ScalableParser(),
            uriMapper = LinkUriMapper(),
            router = LinkRouter(handlersHolder, ForeignLinkOpenHandlerProducer()),
            analytics = lazy { Analytics(application) }
        )
    }

    /**
     * Each provider reads its lazy through a getter, so requesting a feature does not create the
     * object until its property is used; the pending link feature is one instance published both
     * as itself and as its provider.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OpenLinkController.Provider::class.java) {
            object : OpenLinkController.Provider {
                /**
                 * The qualifier is required: unqualified, the name resolves to this anonymous
                 * object's own property and the getter would call itself.
                 */
                override val openLinkController: OpenLinkController get() = this@LinkOpenerPlugin.openLinkController
            }
        },
        FeatureWrapper(LinkOpenHandlerCreator.Provider::class.java) {
            object : LinkOpenHandlerCreator.Provider {
                override val linkOpenerHandlerCreator: LinkOpenHandlerCreator get() = handlerCreator
            }
        },
        FeatureWrapper(LinkOpenerRegistrar.Provider::class.java) {
            object : LinkOpenerRegistrar.Provider {
                override val linkOpenerRegistrar: LinkOpenerRegistrar get() = handlersHolder
            }
        },
        FeatureWrapper(LinkOpenerPendingLinkFeature::class.java) { pendingLinkFeature },
        FeatureWrapper(LinkOpenerPendingLinkFeature.Provider::class.java) { pendingLinkFeature }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = CustomizationOptions()

    override fun initialize() {
        // Only forces the lazy tracker so it registers its callbacks now.
        activityTracker
    }

    /**
     * Настройки плагина.
     *
     * @property configuration конфигурация модуля для приложения
     */
    class CustomizationOptions internal constructor() {
        /**
         * Read through the selfLinkStrategy lambda on every link, so it may be set after the
         * controller exists.
         */
        var configuration: LinkOpenerFeatureConfiguration = LinkOpenerFeatureConfiguration.DEFAULT
    }
}
