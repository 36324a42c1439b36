package ru.gardetra.sbis.news

import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.info_decl.news.ui.NewsCompanyFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsHierarchyContainerIdProvider
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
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
    MainActivityProvider by NewsPlugin.mainActivityProvider.get(),
    OpenLinkController.Provider by NewsPlugin.openLinkControllerProvider.get(),
    LinkOpenHandlerCreator.Provider by NewsPlugin.linkOpenHandlerCreatorProvider.get(),
    ComplainDialogFragmentFeature by NewsPlugin.complainFragmentFeatureProvider.get(),
    RecipientSelectionProvider by NewsPlugin.recipientsSelectionFeatureProvider.get() {

    /**
     * The delegates in the class header call get() once, when this object is constructed. So every
     * required provider must already be assigned by then, and those delegates stay fixed
     * afterwards. Optional features are instead looked up on each call and return null when no
     * provider was supplied.
     */
    override fun getAchievementsFeature(): AchievementsFeature? {
        return NewsPlugin.achievementsFeatureProvider?.get()
    }

    override fun getHierarchyContainerIdProvider(): NewsHierarchyContainerIdProvider? {
        return NewsPlugin.hierarchyContainerIdFeatureProvider?.get()
    }

    override fun getCompanyFragmentProvider(): NewsCompanyFragmentProvider? {
        return NewsPlugin.companyDetailsFeatureProvider?.get()
    }

    override fun getComplainServiceProvider(): ComplainService.Provider? {
        return NewsPlugin.complainServiceFeatureProvider?.get()
    }
}
