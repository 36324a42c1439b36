/*
 * Connects the achievements module to the plugin framework. Callbacks in the dependency builder
 * store one provider per dependency in private fields. Initialize reads those fields to build the
 * Dagger component, and doAfterInitialize registers a document card factory. The api set exposes a
 * single lazily created feature object under three interfaces, plus a person card wrapper and
 * toggle specs for the two keys that the toggle helpers read. The lateinit fields must be filled
 * by the callbacks before initialize or doAfterInitialize run, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.achievements

import ru.gardetra.sbis.achievements.contract.AchievementsDocFactory
import ru.gardetra.sbis.achievements.contract.AchievementsFeatureImpl
import ru.gardetra.sbis.achievements.contract.AchievementsFeaturePersonCardWrapperImpl
import ru.gardetra.sbis.achievements.contract.AchievementsDependency
import ru.gardetra.sbis.achievements.di.AchievementsComponent
import ru.gardetra.sbis.achievements.di.DaggerAchievementsComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeatureAvailabilityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFragmentProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactory
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeaturePersonCardWrapper
import ru.gardetra.sbis.piv_card.generated.PivCardController
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.component.SabyComponentService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Точка подключения модуля достижений.
 */
@ExcludeFromCoverageGenerated
object AchievementsPlugin : BasePlugin<AchievementsPlugin.CustomizationOptions>() {

    /**
     * Assigned only in initialize, so any internal code that reads it earlier fails with
     * UninitializedPropertyAccessException.
     */
    internal lateinit var component: AchievementsComponent

    /**
     * Required providers are lateinit because they are set inside the require callbacks of
     * dependency, not at construction.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var docOpenerRegistryProvider: FeatureProvider<DocOpenerRegistry>
    private lateinit var featureServiceProvider: FeatureProvider<UniversalFeatureToggleService>
    private lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>
    private lateinit var passageComponentFactory: FeatureProvider<PassageComponentFactory>
    private lateinit var docTimelineFacade: FeatureProvider<DocTimelineFacade>
    private lateinit var additionalFieldsComponentFactory: FeatureProvider<AdditionalFieldsComponentFactory>
    private lateinit var periodPickerFeature: FeatureProvider<SbisPeriodPickerFeature>
    /**
     * These two are nullable because they come from optional dependencies; if their callbacks
     * never run they stay null and the component receives null factories.
     */
    private var audioMessageViewDataFactoryProvider: FeatureProvider<AudioMessageViewDataFactory>? = null
    private var videoMessageViewDataFactoryProvider: FeatureProvider<VideoMessageViewDataFactory>? = null
    private lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>
    private lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    private lateinit var decoratedLinkFeatureProvider: FeatureProvider<DecoratedLinkFeature>
    private lateinit var componentServiceProvider: FeatureProvider<SabyComponentService>

    /**
     * Each lambda only stores the provider it is given, with no get() call. Resolving the real
     * objects is deferred to initialize, the accessor getters or doAfterInitialize.
     */
    override val dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(UniversalFeatureToggleService::class.java) { featureServiceProvider = it }
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(DocOpenerRegistry::class.java) { docOpenerRegistryProvider = it }
        .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
        .require(PassageComponentFactory::class.java) { passageComponentFactory = it }
        .require(DocTimelineFacade::class.java) { docTimelineFacade = it }
        .require(AdditionalFieldsComponentFactory::class.java) { additionalFieldsComponentFactory = it }
        .require(SbisPeriodPickerFeature::class.java) { periodPickerFeature = it }
        .require(PermissionFeature::class.java) { permissionFeatureProvider = it }
        .require(RecipientSelectionProvider::class.java) { recipientSelectionProvider = it }
        .require(DecoratedLinkFeature::class.java) { decoratedLinkFeatureProvider = it }
        .require(SabyComponentService::class.java) { componentServiceProvider = it }
        .optional(AudioMessageViewDataFactory::class.java) { audioMessageViewDataFactoryProvider = it }
        .optional(VideoMessageViewDataFactory::class.java) { videoMessageViewDataFactoryProvider = it }
        .build()

    /**
     * One instance for the lifetime of the object; its flags are mutable and start false.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Calls super first, then resolves the registry and adds a new AchievementsDocFactory. It uses
     * docOpenerRegistryProvider, so that callback must already have run.
     */
    override fun doAfterInitialize() {
        super.doAfterInitialize()
        docOpenerRegistryProvider.get().registerAppliedDocCardFactory(factory = AchievementsDocFactory())
    }

    /**
     * These keys are read by the two helpers below and are also declared in the
     * CloudFeatureToggleSpecProvider built in api. Keep the two places in sync when adding a key.
     */
    private val NEW_ATTR_RIGHTS_FEATURE = FeatureToggleKey("new_atts_rights")
    private val NEW_RICH_TEXT_FEATURE = FeatureToggleKey("smot_new_btr")

    /**
     * Queries the toggle service on every call without caching, so the result follows the current
     * user's state at call time.
     */
    internal fun newRightsFeatureIsActivated() =
        featureServiceProvider.get().getStateForCurrentUser(NEW_ATTR_RIGHTS_FEATURE).value.isEnabled

    internal fun newRichTextEnabled() =
        featureServiceProvider.get().getStateForCurrentUser(NEW_RICH_TEXT_FEATURE).value.isEnabled

    /**
     * Поле для хранения обработчика API.
     */
    private val feature: AchievementsFeature by lazy {
        // The controller is wrapped in lazy, so PivCardController.instance() runs only when the
        // feature first uses it, not when the feature is created.
        AchievementsFeatureImpl(
            controller = lazy { PivCardController.instance() }
        )
    }

    /**
     * A custom getter, so a new set is built on every access. The first three wrappers all return
     * the same lazily created feature, so one object serves the API, fragment and availability
     * interfaces.
     */
    override val api: Set<FeatureWrapper<out Feature>>
        get() = setOf(
            FeatureWrapper(AchievementsFeature::class.java) { feature },
            FeatureWrapper(AchievementsFragmentProvider::class.java) { feature },
            FeatureWrapper(AchievementsFeatureAvailabilityProvider::class.java) { feature },
            FeatureWrapper(AchievementsFeaturePersonCardWrapper::class.java) {
                // A new wrapper is built each time this lambda runs. The component service is
                // resolved on first read, and LazyThreadSafetyMode.NONE means that read is not
                // synchronized.
                AchievementsFeaturePersonCardWrapperImpl(
                    feature = feature,
                    componentService = lazy(LazyThreadSafetyMode.NONE) { componentServiceProvider.get() }
                )
            },
            FeatureWrapper(CloudFeatureToggleSpecProvider::class.java) {
                // Both toggle keys are declared with null as the second argument. The spec list
                // itself is built lazily on first access.
                CloudFeatureToggleSpecProvider(
                    specs = lazy {
                        listOf(
                            CloudFeatureToggleSpecProvider.Spec(NEW_ATTR_RIGHTS_FEATURE, null),
                            CloudFeatureToggleSpecProvider.Spec(NEW_RICH_TEXT_FEATURE, null)
                        )
                    }
                )
            }
        )

    /**
     * Interfaces delegated with "by provider.get()" resolve their provider once, when the
     * anonymous object is created here. The overridden properties below call get() again on every
     * read instead.
     */
    override fun initialize() {
        component = DaggerAchievementsComponent.factory().create(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            dependency = object : AchievementsDependency,
                LoginInterface.Provider by loginInterfaceProvider.get(),
                DocTimelineFacade by docTimelineFacade.get(),
                AdditionalFieldsComponentFactory by additionalFieldsComponentFactory.get(),
                PassageComponentFactory by passageComponentFactory.get(),
                PermissionFeature by permissionFeatureProvider.get(),
                RecipientSelectionProvider by recipientSelectionProvider.get(),
                DecoratedLinkFeature by decoratedLinkFeatureProvider.get() {

                // Resolved through the plugin's field on each access, not captured, and
                // this@AchievementsPlugin is needed because the property name shadows the field.
                override val attachmentListViewerFactory
                    get() = this@AchievementsPlugin.attachmentListViewerFactory.get()

                override val featureService
                    get() = this@AchievementsPlugin.featureServiceProvider.get()

                override val periodPickerFeature
                    get() = this@AchievementsPlugin.periodPickerFeature.get()

                // Safe call on the nullable optional provider: when the optional dependency is
                // absent this yields null instead of throwing.
                override val audioMessageViewDataFactory: AudioMessageViewDataFactory?
                    get() = this@AchievementsPlugin.audioMessageViewDataFactoryProvider?.get()

                override val videoMessageViewDataFactory: VideoMessageViewDataFactory?
                    get() = this@AchievementsPlugin.videoMessageViewDataFactoryProvider?.get()
            }
        )
    }

    /**
     * Holds two switches that default to false; nothing in this object reads them, so their effect
     * depends on code that consumes customizationOptions.
     */
    class CustomizationOptions {

        /**
         * Флаг отвечающий за включенность/выключенность фичи создания документов
         */
        var createOrEditFeatureIsEnabled: Boolean = false

        /**
         * Флаг отвечающий за обработку новых данных об организации
         */
        var useAttrLogoData = false
    }

}
