/*
 * Exposes the providers collected by NewsPluginDependency as a NewsDependency implementation. Ten
 * interfaces are implemented through Kotlin class delegation. Their delegate expressions call
 * get() once, when an instance is constructed, so those NewsPlugin fields must already be filled
 * at that point. The remaining members are getters that call get() on every read, and those backed
 * by optional entries use safe calls and return null when no provider was stored.
 */
package ru.gardetra.sbis.news

import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.info_decl.news.ui.NewsCompanyFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsHierarchyContainerIdProvider
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимость для плагина "Новости" с областью видимости "Singleton".
 * Обязательные фичи делегируются провайдерам из [NewsPlugin], опциональные могут отсутствовать.
 */
internal class NewsPluginSingletonDependency :
    NewsDependency,
    PersonCardIntentFactory by NewsPlugin.personCardIntentFactory.get(),
    ViewerSliderIntentFactory by NewsPlugin.viewerSliderIntentFactoryProvider.get(),
    LoginInterface.Provider by NewsPlugin.loginInterfaceProvider.get(),
    DocWebViewerFeature by NewsPlugin.docWebViewerFeatureProvider.get(),
    WebViewFeature by NewsPlugin.webViewFeatureProvider.get(),
    MainActivityProvider by NewsPlugin.mainActivityProvider.get(),
    OpenLinkController.Provider by NewsPlugin.openLinkControllerProvider.get(),
    LinkOpenHandlerCreator.Provider by NewsPlugin.linkOpenHandlerCreatorProvider.get(),
    ComplainDialogFragmentFeature by NewsPlugin.complainFragmentFeatureProvider.get(),
    RecipientSelectionProvider by NewsPlugin.recipientsSelectionFeatureProvider.get() {

    /**
     * Returns null when no AchievementsFeature provider was stored. Otherwise it asks the provider
     * for the feature again on each call.
     */
    override fun getAchievementsFeature(): AchievementsFeature? {
        return NewsPlugin.achievementsFeatureProvider?.get()
    }

    /**
     * This getter and the next three follow the same pattern: a null provider field gives null, so
     * callers must treat these features as possibly absent.
     */
    override val hierarchyContainerIdProvider: NewsHierarchyContainerIdProvider?
        get() = NewsPlugin.hierarchyContainerIdFeatureProvider?.get()

    override val companyFragmentProvider: NewsCompanyFragmentProvider?
        get() = NewsPlugin.companyDetailsFeatureProvider?.get()

    override val complainServiceProvider: ComplainService.Provider?
        get() = NewsPlugin.complainServiceFeatureProvider?.get()

    override val reactionsFeature: ReactionsFeature?
        get() = NewsPlugin.reactionsFeatureProvider?.get()

    /**
     * ratingFeature comes from a required entry, so the getter calls get() with no null check. It
     * is not delegated, so each read goes back to the provider.
     */
    override val ratingFeature: SocnetRatingFeature
        get() = NewsPlugin.ratingFeatureProvider.get()

    /**
     * Returns null if the provider was never stored or its get() returned null. Otherwise the
     * wrapper is taken from the provider's result on every read.
     */
    override val employeeProfileControllerWrapper
        get() = NewsPlugin.employeeProfileControllerWrapperProvider?.get()?.employeeProfileControllerWrapper

    /**
     * The same provider also backs the PersonCardIntentFactory delegation, where get() ran only
     * once at construction. This property instead calls get() on each read.
     */
    override val personCardIntentFactory: PersonCardIntentFactory
        get() = NewsPlugin.personCardIntentFactory.get()

    /** Экран жалобы показывается диалогом жалобы. */
    override fun showComplainFragment(fragmentManager: FragmentManager, useCase: ComplainUseCase) =
        showComplainDialogFragment(fragmentManager, useCase)
}
