/*
 * Wires the client card feature into the plugin system as a singleton object. Its dependency
 * declaration registers one callback per needed type, and each callback stores the provider it
 * receives into a field of this object. Required types land in lateinit properties, while optional
 * ones land in nullable properties that keep null until assigned. The api set exposes
 * ClientCardFeature through a lambda that reads a lazily built ClientCardFeatureImpl. Reading a
 * lateinit field before its callback has assigned it throws UninitializedPropertyAccessException,
 * so readers must run only after the dependencies are delivered.
 */
package ru.gardetra.sbis.client_details

import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentsRepository
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.client_details.feature.ClientCardFeatureImpl
import ru.gardetra.sbis.clients_contact_list_feature.feature.ClientsContactListFeature
import ru.gardetra.sbis.clients_datasource.features.ClientsFeaturesProvider
import ru.gardetra.sbis.clients_decl.registry.ClientsRootFolderProvider
import ru.gardetra.sbis.clients_detail.ClientCardFeature
import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponentFactory
import ru.gardetra.sbis.clients_folders_registry.ClientsFoldersRegistryFeature
import ru.gardetra.sbis.clients_representative_card.ClientRepresentativeComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionsModel
import ru.gardetra.sbis.deals.feature.DealsListFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.tags.contract.TagsFeature
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerResultManager
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Plugin for working with client details.
 */
object ClientDetailsPlugin : BasePlugin<ClientDetailsPlugin.CustomizationOptions>() {

    /** See [ClientRepresentativeComponent] */
    internal lateinit var clientRepresentativeComponent: FeatureProvider<ClientRepresentativeComponent>

    /** See [CommonSingletonComponent] */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /** See [ClientsContactListFeature] */
    internal lateinit var clientsContactListFeature: FeatureProvider<ClientsContactListFeature>

    /** See [ClientsFoldersRegistryFeature] */
    internal var clientsFoldersRegistryFeatureProvider: FeatureProvider<ClientsFoldersRegistryFeature>? = null

    /** See [ClientsRootFolderProvider] */
    internal var clientsRootFolderProvider: FeatureProvider<ClientsRootFolderProvider>? = null

    /** See [TagsFeature] */
    internal var tagsFeatureProvider: FeatureProvider<TagsFeature>? = null

    /** See [TagsPickerResultManager] */
    internal var tagsPickerResultManagerFeatureProvider: FeatureProvider<TagsPickerResultManager>? = null

    /** See [Feature] */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ClientCardFeature::class.java) { clientCardFeature }
    )
    /**
     * Built on first access, not when the object initializes. The api wrapper's lambda reads it
     * only when invoked, so the api set can be declared above this property without touching it
     * during initialization.
     */
    internal val clientCardFeature by lazy { ClientCardFeatureImpl() }
    /** See [PersonControllerWrapper.Provider] */
    internal lateinit var personServiceFeature: FeatureProvider<PersonControllerWrapper.Provider>
    /**
     * Filled by the EmployeesControllerWrapper.Provider require callback in dependency; reading it
     * before that callback has run throws.
     */
    internal lateinit var employeesControllerWrapper: FeatureProvider<EmployeesControllerWrapper.Provider>

    /** See [ContractorsCardFeature] */
    internal var contractorsCardFeatureProvider: FeatureProvider<ContractorsCardFeature>? = null

    /** See [PersonCardProvider] */
    internal var personCardProvider: FeatureProvider<PersonCardProvider>? = null

    /** See [DealsListFeature] */
    internal var dealsListFeatureProvider: FeatureProvider<DealsListFeature>? = null

    /** See [ReviewFeature] */
    internal var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null

    /** See [AttachmentListViewerFactory] */
    internal lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>

    /** See [RecipientSelectionProvider] */
    internal var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>? = null

    /** See [SbisFilesPickerFactory] */
    internal var filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>? = null

    /** See [UniversalFeatureToggleService] */
    private lateinit var featureServiceProvider: FeatureProvider<UniversalFeatureToggleService>
    /**
     * Wraps the toggle service once, on first read. That read must come after the
     * UniversalFeatureToggleService callback has set featureServiceProvider, otherwise the
     * lateinit access throws; because lazy keeps no value after a failed initializer, the next
     * read retries it.
     */
    internal val featureService: ClientsFeaturesProvider by lazy {
        // get() is called only here, so the service obtained on that single call is kept for the
        // object's lifetime.
        ClientsFeaturesProvider(featureServiceProvider.get())
    }

    /** Фабрики компонента просмотра и редактирования дополнительных полей */
    internal lateinit var additionalFieldsComponentFactoryProvider: FeatureProvider<AdditionalFieldsComponentFactory>

    /** Набор фабрик для компонентов переходов */
    internal val externalClientTransitionComponentFactories = mutableSetOf<ClientTransitionComponentFactory>()

    /** See [CallActivityProvider] */
    internal var callActivityProvider: FeatureProvider<CallActivityProvider>? = null

    /** См. [AttachmentsRepository]. */
    internal var attachmentsRepository: FeatureProvider<AttachmentsRepository>? = null

    /** See [Dependency] */
    override val dependency: Dependency = with(Dependency.Builder()) {
        // Each require or optional call pairs a type with a callback that stores the provider it
        // receives. The kind of call matches the field: require feeds lateinit properties and
        // optional feeds nullable ones.
        require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        require(ClientRepresentativeComponent::class.java) { clientRepresentativeComponent = it }
        require(ClientsContactListFeature::class.java) { clientsContactListFeature = it }
        // Optional providers such as this keep their null default unless their callback assigns
        // them, so every reader has to handle null.
        optional(TagsFeature::class.java) { tagsFeatureProvider = it }
        optional(TagsPickerResultManager::class.java) { tagsPickerResultManagerFeatureProvider = it }
        require(EmployeesControllerWrapper.Provider::class.java) { employeesControllerWrapper = it }
        require(PersonControllerWrapper.Provider::class.java) { personServiceFeature = it }
        require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
        // This is the only writer of the private featureServiceProvider, which is read solely
        // through featureService.
        require(UniversalFeatureToggleService::class.java) { featureServiceProvider = it }
        require(AdditionalFieldsComponentFactory::class.java) { additionalFieldsComponentFactoryProvider = it }
        optional(ClientsFoldersRegistryFeature::class.java) { clientsFoldersRegistryFeatureProvider = it }
        optional(ClientsRootFolderProvider::class.java) { clientsRootFolderProvider = it }
        optional(ContractorsCardFeature::class.java) { contractorsCardFeatureProvider = it }
        optional(PersonCardProvider::class.java) { personCardProvider = it }
        optional(DealsListFeature::class.java) { dealsListFeatureProvider = it }
        optional(RecipientSelectionProvider::class.java) { recipientSelectionProvider = it }
        optional(SbisFilesPickerFactory::class.java) { filesPickerFactoryProvider = it }
        optional(ReviewFeature::class.java) { reviewFeatureProvider = it }
        optional(CallActivityProvider::class.java) { callActivityProvider = it }
        optional(AttachmentsRepository::class.java) { attachmentsRepository = it }
        // Unlike the other entries, this one receives a possibly null set of providers and calls
        // get() on each right away, storing the instances rather than the providers. A null set
        // adds nothing, and equal instances collapse into one entry because the target is a set.
        optionalSet(ClientTransitionComponentFactory::class.java) {
            it?.forEach { provider -> externalClientTransitionComponentFactories.add(provider.get()) }
        }
        // build() is the last expression of the with block, so its result becomes the value of
        // dependency.
        build()
    }

    /**
     * One options instance serves the whole object; its properties are mutable, so a change made
     * through it is seen by every reader of customizationOptions.
     */
    override val customizationOptions = CustomizationOptions()

    /**
     * Plugin customization options.
     */
    class CustomizationOptions {

        // Starts as a default TransitionsModel and may be replaced by assignment.
        var transitionsModel = TransitionsModel()
    }
}
