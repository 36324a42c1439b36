/*
 * Supplies the news module's dependencies by forwarding each required interface to an object taken
 * from a provider held on NewsPlugin. The eight interfaces in the class header are delegated with
 * Kotlin's `by`, so each of those providers' get() runs once per instance during construction, and
 * a null or wrongly typed result makes construction throw. The getters in the body instead look up
 * their provider on every call and return null when that provider is unset. The one exception is
 * the rating feature, which comes from SocnetRatingPlugin.
 */
package ru.gardetra.sbis.news

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsCompanyFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsHierarchyContainerIdProvider
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.socnet_rating.SocnetRatingPlugin
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Делегат, реализующий интерфейс NewsDependency, но делегирующий вызовы в соответствующие
 * интерфейсы, хранимые в [NewsPlugin].
 */
internal class NewsDependencyDelegate :
    NewsDependency,
    ViewerSliderIntentFactory by NewsPlugin.viewerSliderIntentFactoryProvider.get() as ViewerSliderIntentFactory,
    LoginInterface.Provider by NewsPlugin.loginInterfaceProvider.get() as LoginInterface.Provider,
    WebViewFeature by NewsPlugin.webViewFeatureProvider.get() as WebViewFeature,
    MainActivityProvider by NewsPlugin.mainActivityProvider.get() as MainActivityProvider,
    OpenLinkController.Provider by NewsPlugin.openLinkControllerProvider.get() as OpenLinkController.Provider,
    LinkOpenHandlerCreator.Provider by NewsPlugin.linkOpenHandlerCreatorProvider.get() as LinkOpenHandlerCreator.Provider,
    ComplainFragmentFeature by NewsPlugin.complainFragmentFeatureProvider.get() as ComplainFragmentFeature,
    RecipientSelectionProvider by NewsPlugin.recipientsSelectionFeatureProvider.get() as RecipientSelectionProvider {

    /**
     * Looked up on each call rather than once; returns null when reactionsFeatureProvider is null
     * or its get() yields null.
     */
    override fun getReactionsFeature(): ReactionsFeature? {
        return NewsPlugin.reactionsFeatureProvider?.get() as ReactionsFeature?
    }

    /**
     * Resolves in two steps: the provider yields a wrapper provider, whose
     * getEmployeeProfileControllerWrapper() gives the result. A null at the first step
     * short-circuits the whole expression to null.
     */
    override fun getEmployeeProfileControllerWrapper() =
        (NewsPlugin.employeeProfileControllerWrapperProvider?.get() as EmployeeProfileControllerWrapper.Provider?)
            ?.getEmployeeProfileControllerWrapper()

    /**
     * Not read from NewsPlugin, and never null, unlike the other getters in the body.
     */
    override fun getRatingFeature(): SocnetRatingFeature {
        return SocnetRatingPlugin.feature
    }

    /**
     * Expression body, so the return type is the nullable NewsCompanyFragmentProvider inferred
     * from the cast.
     */
    override fun getCompanyFragmentProvider() =
        NewsPlugin.companyDetailsFeatureProvider?.get() as NewsCompanyFragmentProvider?

    override fun getAchievementsFeature(): AchievementsFeature? {
        // A non-null value of another type makes this cast throw rather than return null.
        return NewsPlugin.achievementsFeatureProvider?.get() as AchievementsFeature?
    }

    /**
     * Returns the provider object itself, not a ComplainService; callers obtain the service from
     * it.
     */
    override fun getComplainServiceProvider() =
        NewsPlugin.complainServiceFeatureProvider?.get() as ComplainService.Provider?

    override fun getPersonCardIntentFactory(): PersonCardIntentFactory? {
        return NewsPlugin.personCardIntentFactoryProvider?.get() as PersonCardIntentFactory?
    }

    /**
     * Same per-call lookup; null when hierarchyContainerIdFeatureProvider is unset.
     */
    override fun getHierarchyContainerIdProvider(): NewsHierarchyContainerIdProvider? {
        return NewsPlugin.hierarchyContainerIdFeatureProvider?.get() as NewsHierarchyContainerIdProvider?
    }

}
