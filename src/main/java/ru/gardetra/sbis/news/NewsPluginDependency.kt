/*
 * Builds the plugin's dependency declaration as a lambda object whose invoke chains required,
 * conditionally required and optional entries onto a Dependency.Builder. Each entry's callback
 * stores the provider it receives into a matching NewsPlugin field, and
 * NewsPluginSingletonDependency later reads those fields. Entries declared with optional are read
 * as nullable fields, so code using them must handle their absence. Required entries are read
 * without null checks.
 */
package ru.gardetra.sbis.news

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.info_decl.news.ui.NewsCompanyFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsHierarchyContainerIdProvider
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимости плагина "Новости".
 * Получаемые провайдеры сохраняются в [NewsPlugin].
 */
internal val NewsPluginDependency = object : () -> Dependency {

    // Each call returns a new Dependency. The callbacks do not write into that Dependency; they
    // write into NewsPlugin's shared fields, so any value stored through one built Dependency is
    // seen by every reader of NewsPlugin.
    override fun invoke(): Dependency {
        // Each callback takes the provider for the class it is keyed on and writes it to its own
        // NewsPlugin field. No two entries in this chain write the same field, so one entry cannot
        // overwrite another's provider.
        return Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { NewsPlugin.commonSingletonComponentProvider = it }
            .require(PushCenter::class.java) { NewsPlugin.pushCenterProvider = it }
            .require(PersonCardIntentFactory::class.java) { NewsPlugin.personCardIntentFactory = it }
            .require(ViewerSliderIntentFactory::class.java) { NewsPlugin.viewerSliderIntentFactoryProvider = it }
            .require(LoginInterface.Provider::class.java) { NewsPlugin.loginInterfaceProvider = it }
            .require(DocWebViewerFeature::class.java) { NewsPlugin.docWebViewerFeatureProvider = it }
            .require(WebViewFeature::class.java) { NewsPlugin.webViewFeatureProvider = it }
            .require(SocnetRatingFeature::class.java) { NewsPlugin.ratingFeatureProvider = it }
            .require(MainActivityProvider::class.java) { NewsPlugin.mainActivityProvider = it }
            .require(OpenLinkController.Provider::class.java) { NewsPlugin.openLinkControllerProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { NewsPlugin.linkOpenHandlerCreatorProvider = it }
            .require(RecipientSelectionProvider::class.java) { NewsPlugin.recipientsSelectionFeatureProvider = it }
            .requirePersonViewComponent()
            .requireIf(
                NewsPlugin.customizationOptions.linkOpenerHandlerEnabled,
                LinkOpenerRegistrar.Provider::class.java
            ) {
                // The condition is read from NewsPlugin.customizationOptions at the moment invoke
                // runs, so those options must be set before the dependency is built. When
                // linkOpenerHandlerEnabled is false, nothing here ensures that this field is
                // stored, and code that reads it has to allow for that.
                NewsPlugin.linkOpenerRegistrarProvider = it
            }
            .require(ComplainDialogFragmentFeature::class.java) { NewsPlugin.complainFragmentFeatureProvider = it }
            .optional(AchievementsFeature::class.java) { NewsPlugin.achievementsFeatureProvider = it }
            .optional(NewsHierarchyContainerIdProvider::class.java) { NewsPlugin.hierarchyContainerIdFeatureProvider = it }
            .optional(NewsCompanyFragmentProvider::class.java) { NewsPlugin.companyDetailsFeatureProvider = it }
            .optional(ComplainService.Provider::class.java) { NewsPlugin.complainServiceFeatureProvider = it }
            .optional(ReactionsFeature::class.java) { NewsPlugin.reactionsFeatureProvider = it }
            .optional(EmployeeProfileControllerWrapper.Provider::class.java) {
                // This stores the provider itself, not the wrapper. The wrapper is extracted from
                // the provider only when NewsPluginSingletonDependency reads
                // employeeProfileControllerWrapper.
                NewsPlugin.employeeProfileControllerWrapperProvider = it
            }
            .build()
    }
}
