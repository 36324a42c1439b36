/*
 * Connects the achievements feature to the plugin framework. The dependency spec stores one
 * provider per required feature in the lateinit fields. initialize() resolves those providers and
 * builds the Dagger component, passing one anonymous object that delegates each interface to the
 * feature its provider returns. doAfterInitialize() registers a document card factory. getApi()
 * exposes one lazily built feature under four interfaces, plus a person-card wrapper around it, so
 * the component must exist before any of them is first used.
 */
package ru.gardetra.sbis.achievements_impl

import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency
import ru.gardetra.sbis.achievements_impl.contract.AchievementsDocFactory
import ru.gardetra.sbis.achievements_impl.contract.AchievementsFeaturePersonCardWrapperImpl
import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent
import ru.gardetra.sbis.achievements_impl.di.DaggerAchievementsComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeatureAvailabilityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFragmentProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsPivSelectorProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeaturePersonCardWrapper
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

object AchievementsPlugin : BasePlugin<AchievementsPlugin.CustomizationOptions>() {

    /**
     * Assigned only in initialize(). Reading it earlier, for example by touching feature first,
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var component: AchievementsComponent

    /**
     * Each provider field is assigned by its matching require callback in dependency, and
     * initialize() reads them all, so every callback must have run before initialize().
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var manageFeaturesFeatureProvider: FeatureProvider<ManageFeaturesFeature>
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var docOpenerRegistryProvider: FeatureProvider<DocOpenerRegistry>
    private lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>
    private lateinit var passageComponentFactory: FeatureProvider<PassageComponentFactory>
    private lateinit var timelineComponentFactory: FeatureProvider<TimelineComponentFactory>
    private lateinit var datePickerFeature: FeatureProvider<DatePickerFeature>
    private lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>
    private lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>

    /**
     * Built on first access from component, so one instance backs every interface listed in
     * getApi(). Kotlin's default lazy is synchronized, so concurrent first reads still create only
     * one instance.
     */
    private val feature: AchievementsFeature by lazy {
        AchievementsFeatureImpl(
            component.decompositionInstanceKeeper(),
            component.decompositionNavigation()
        )
    }

    /**
     * Built once when the object is constructed. Each require pairs a feature class with a
     * callback that stores the provider it receives in the matching field.
     */
    private val dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(ManageFeaturesFeature::class.java) { manageFeaturesFeatureProvider = it }
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(DocOpenerRegistry::class.java) { docOpenerRegistryProvider = it }
        .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
        .require(PassageComponentFactory::class.java) { passageComponentFactory = it }
        .require(TimelineComponentFactory::class.java) { timelineComponentFactory = it }
        .require(DatePickerFeature::class.java) { datePickerFeature = it }
        .require(PermissionFeature::class.java) { permissionFeatureProvider = it }
        .require(RecipientSelectionProvider::class.java) { recipientSelectionProvider = it }
        .build()

    /**
     * This single instance is returned by getCustomizationOptions(), so flags set on it stay for
     * the plugin's lifetime.
     */
    private val customizationOptions = CustomizationOptions()

    override fun initialize() {
        // Kotlin evaluates each "by" expression once, when the anonymous object is created, so
        // those delegates are fixed at this point. Only attachmentListViewerFactory calls get()
        // again on every read.
        component = DaggerAchievementsComponent.factory().create(
            commonSingletonComponentProvider.get(),
            object : AchievementsDependency,
                LoginInterface.Provider by loginInterfaceProvider.get(),
                ManageFeaturesFeature by manageFeaturesFeatureProvider.get(),
                TimelineComponentFactory by timelineComponentFactory.get(),
                PassageComponentFactory by passageComponentFactory.get(),
                DatePickerFeature by datePickerFeature.get(),
                PermissionFeature by permissionFeatureProvider.get(),
                RecipientSelectionProvider by recipientSelectionProvider.get() {
                // The AchievementsPlugin qualifier reaches the plugin's provider field, because
                // this property's own name shadows it inside the object.
                override val attachmentListViewerFactory: AttachmentListViewerFactory
                    get() = AchievementsPlugin.attachmentListViewerFactory.get()
            }
        )
    }

    override fun doAfterInitialize() {
        super.doAfterInitialize()
        // Runs after the base class's post-init. Each call registers a new AchievementsDocFactory
        // instance.
        docOpenerRegistryProvider.get().registerAppliedDocCardFactory(AchievementsDocFactory())
    }

    override fun getCustomizationOptions(): CustomizationOptions {
        return customizationOptions
    }

    /**
     * Each lambda defers reading feature until the framework asks for that interface. A new set is
     * built on every call.
     */
    override fun getApi(): Set<FeatureWrapper<out Feature>> {
        return setOf(
            FeatureWrapper(AchievementsFeature::class.java) { feature },
            FeatureWrapper(AchievementsFragmentProvider::class.java) { feature },
            FeatureWrapper(AchievementsPivSelectorProvider::class.java) { feature },
            FeatureWrapper(AchievementsFeatureAvailabilityProvider::class.java) { feature },
            FeatureWrapper(AchievementsFeaturePersonCardWrapper::class.java) {
                // Creates a new wrapper around the shared feature each time this lambda runs.
                AchievementsFeaturePersonCardWrapperImpl(feature)
            }
        )
    }

    override fun getDependency(): Dependency {
        return dependency
    }

    /**
     * Plain mutable flags with defaults. Creating or editing is off by default, and adding
     * attachments from documents is on by default.
     */
    class CustomizationOptions {
        var createOrEditFeatureIsEnabled = false
        var addAttachmentsFromDocumentsIsAllowed: Boolean = true
    }
}
