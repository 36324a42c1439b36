/*
 * Publishes the news module as a plugin whose two public features, the news list fragment provider
 * and the news activity provider, resolve to one lazily built NewsFeatureImpl. Required providers
 * are assigned through NewsPluginDependency, and the feature, the singleton component and
 * doAfterInitialize read them; reading a lateinit provider before it is assigned throws
 * UninitializedPropertyAccessException. Options in CustomizationOptions are read when the lazy
 * values are first built and in doAfterInitialize, so an application sets them before
 * initialization. After initialization the plugin registers its link handler when it can and
 * subscribes to news pushes.
 */
package ru.gardetra.sbis.news

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsCompanyFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsHierarchyContainerIdProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.contract.NewsFeatureImpl
import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.news.di.NewsSingletonComponentInitializer
import ru.gardetra.sbis.news.push.NewsPushSubscriber
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Публичный плагин модуля "Новости".
 */
object NewsPlugin : BasePlugin<NewsPlugin.CustomizationOptions>() {

    /**
     * One mutable instance lasts for the plugin's lifetime. The application sets its fields, and
     * the lazy values and doAfterInitialize read them, so later changes do not reach values
     * already built.
     */
    override val customizationOptions = CustomizationOptions()

    /**
     * Each wrapper holds a lambda, so the feature is created only when a consumer asks for it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NewsListFragmentProvider::class.java) { newsFeature },
        FeatureWrapper(NewsActivityProvider::class.java) { newsFeature }
    )

    /**
     * Built once, on first read, so [CustomizationOptions.linkOpenerHandlerEnabled] must be set
     * before then.
     */
    override val dependency: Dependency by lazy { NewsPluginDependency() }

    /**
     * Both api wrappers and the link opener registration use this one instance, built on first
     * access. It reads the main activity and link handler creator providers, which must be
     * assigned by then; when the hierarchy container provider is null, the feature gets null for
     * it.
     */
    internal val newsFeature by lazy {
        NewsFeatureImpl(
            application,
            mainActivityProvider.get(),
            linkOpenHandlerCreatorProvider.get(),
            hierarchyContainerIdFeatureProvider?.get()
        )
    }

    /**
     * Building the component reads the required providers through [NewsPluginSingletonDependency].
     */
    internal val singletonComponent: NewsSingletonComponent by lazy {
        // The module configuration, which may be null, and the optional comment list switch are
        // applied to the initializer before init. init takes the common singleton component and
        // returns the built component; both options are read only on this first access.
        NewsSingletonComponentInitializer(NewsPluginSingletonDependency())
            .setModuleConfiguration(customizationOptions.moduleConfiguration)
            .apply { if (customizationOptions.commentListDisabled) disableCommentList() }
            .init(commonSingletonComponentProvider.get())
    }

    /**
     * The lateinit providers are assigned by the require callbacks in [NewsPluginDependency]. The
     * nullable ones belong to optional or option-dependent features.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    internal lateinit var personCardIntentFactory: FeatureProvider<PersonCardIntentFactory>
    internal lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>
    internal lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    internal lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>
    internal lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    internal lateinit var recipientsSelectionFeatureProvider: FeatureProvider<RecipientSelectionProvider>
    internal lateinit var complainFragmentFeatureProvider: FeatureProvider<ComplainDialogFragmentFeature>
    internal lateinit var ratingFeatureProvider: FeatureProvider<SocnetRatingFeature>
    /**
     * Stays null unless the registrar was required, and doAfterInitialize then skips link handler
     * registration without error.
     */
    internal var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    internal var achievementsFeatureProvider: FeatureProvider<AchievementsFeature>? = null
    /**
     * When null, newsFeature is built with a null hierarchy container id provider.
     */
    internal var hierarchyContainerIdFeatureProvider: FeatureProvider<NewsHierarchyContainerIdProvider>? = null
    internal var companyDetailsFeatureProvider: FeatureProvider<NewsCompanyFragmentProvider>? = null
    internal var complainServiceFeatureProvider: FeatureProvider<ComplainService.Provider>? = null
    internal var reactionsFeatureProvider: FeatureProvider<ReactionsFeature>? = null
    internal var employeeProfileControllerWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>? = null

    /**
     * Registers the link handler when the registrar was required, and subscribes the news push
     * controller to the push center.
     */
    override fun doAfterInitialize() {
        // Any null step skips the registration: a missing provider, a null result or a null
        // registrar. Reaching newsFeature here builds it if no consumer has asked for it yet.
        linkOpenerRegistrarProvider?.get()?.linkOpenerRegistrar?.registerProvider(newsFeature)
        // pushTypes and useFragmentNavigation are passed once here, so reassigning them later does
        // not reach the subscriber. pushCenterProvider must be assigned before this call.
        NewsPushSubscriber(application, customizationOptions.pushTypes, customizationOptions.useFragmentNavigation)
            .subscribe(pushCenterProvider.get())
    }

    /** Опции конфигурации. */
    class CustomizationOptions {
        /** Регистрировать ли обработчик ссылок на новости. */
        var linkOpenerHandlerEnabled: Boolean = true

        /** Типы push-уведомлений, которые обрабатывает модуль. */
        var pushTypes: List<PushType> = listOf(PushType.NEWS)

        /** Переходы из push-уведомлений выполняются навигацией по фрагментам. */
        var useFragmentNavigation: Boolean = false

        /** Настройки модуля, заданные приложением. */
        var moduleConfiguration: NewsModuleConfiguration? = null

        /** Отключить список комментариев. */
        var commentListDisabled: Boolean = false
    }
}
