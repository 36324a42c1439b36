/*
 * Registers the task-creation module with the plugin framework. It declares the external features
 * it needs, offers a task-creation facade and a share target, and builds its Dagger component on
 * demand. The dependency declaration gives each required provider to a consumer lambda, which
 * stores it in a lateinit field. These fields are read only later, when diComponent is first
 * accessed or doAfterInitialize runs. After initialization the module copies its sharing option
 * onto the share target and registers a document wizard steps factory under a fixed key.
 */
package ru.gardetra.sbis.tasks.create

import android.os.Parcelable

import java.util.UUID

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.document.decl.repository.DocumentEdoProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactoryRegistry
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.create.share.CreateTaskShareTarget
import ru.gardetra.sbis.tasks.decl.TasksRepositoriesFactory
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget

/**
 * Класс, описывающий модуль "Фича создания задачи".
 */
object TasksCreatePlugin : BasePlugin<TasksCreatePlugin.CustomizationOptions>() {

    /**
     * These fields are filled by the consumer lambdas in dependencyDeclaration, one lambda per
     * field. Reading any of them before the framework has delivered its provider throws
     * UninitializedPropertyAccessException. Only the provider is stored here, and get() is called
     * at the point of use.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var tasksRepositoriesFactoryProvider: FeatureProvider<TasksRepositoriesFactory>
    private lateinit var passageComponentFactoryProvider: FeatureProvider<PassageComponentFactory>
    private lateinit var documentEdoProvider: FeatureProvider<DocumentEdoProvider>
    private lateinit var datePickerFeatureProvider: FeatureProvider<DatePickerFeature>
    private lateinit var edoAdditionalFieldsComponentFactoryProvider: FeatureProvider<AdditionalFieldsComponentFactory>
    private lateinit var attachmentListViewerFactoryProvider: FeatureProvider<AttachmentListViewerFactory>
    private lateinit var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    private lateinit var clientsFeatureProvider: FeatureProvider<ClientsFeature>
    private lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    private lateinit var docWizardProvider: FeatureProvider<DocWizard>
    private lateinit var docWizardStepsFactoryRegistryProvider: FeatureProvider<DocWizardStepsFactoryRegistry>

    /**
     * DI-компонент модуля.
     */
    internal val diComponent: TasksCreateComponent by lazy {
        /**
         * Объект-делегат внешних зависимостей модуля.
         */
        val dependency = object :
            TasksCreateDependency,
            PassageComponentFactory by passageComponentFactoryProvider.get(),
            AttachmentListViewerFactory by attachmentListViewerFactoryProvider.get(),
            AdditionalFieldsComponentFactory by edoAdditionalFieldsComponentFactoryProvider.get(),
            DocWizard by docWizardProvider.get() {}
        // The repositories factory is resolved once, and that single instance creates all three
        // repositories passed to the component below. Each create method is called exactly once
        // per component build.
        val factory = tasksRepositoriesFactoryProvider.get()
        // Every argument here is evaluated once, on the first access to diComponent, and the lazy
        // delegate then returns that same component to all later callers. For example, the tablet
        // flag reflects the device configuration at that first access and is never rechecked. The
        // anonymous dependency object likewise keeps the delegates resolved at that moment.
        DaggerTasksCreateComponent.factory().create(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            dependencies = dependency,
            tasksRepository = factory.createTasksRepository(),
            facesRepository = factory.createFacesRepository(),
            milestonesRepository = factory.createMilestonesRepository(),
            passageDi = documentEdoProvider.get().createPassageDI(),
            tablet = DeviceConfigurationUtils.isTablet(application),
            datePickerFeature = datePickerFeatureProvider.get(),
            addAttachmentsUseCase = addAttachmentsUseCaseProvider.get(),
            clientsFeature = clientsFeatureProvider.get(),
            recipientSelectionProvider = recipientSelectionProvider.get()
        )
    }

    /**
     * Returns the set built once in apiFeatures. Its TasksCreateFeature entry always yields the
     * facade object, and its ShareTarget entry always yields the single lazily created share
     * target.
     */
    override fun getApi(): Set<FeatureWrapper<out Feature>> = apiFeatures

    /**
     * Returns the same Dependency object on every call; it was built once during object
     * initialization together with its consumer lambdas.
     */
    override fun getDependency(): Dependency = dependencyDeclaration

    /**
     * A single options instance lives as long as this object. Its constructor is internal, so code
     * outside the module cannot create another instance and can only change this one.
     */
    private val options = CustomizationOptions()

    override fun getCustomizationOptions(): CustomizationOptions = options

    /**
     * The target is lazy so that one instance is shared by the ShareTarget feature factory and by
     * doAfterInitialize, whichever of them touches it first.
     */
    private val tasksShareTarget: CreateTaskShareTarget by lazy { CreateTaskShareTarget() }

    /**
     * This calls get() on a lateinit provider, so it must run only after dependencyDeclaration's
     * consumer has assigned docWizardStepsFactoryRegistryProvider.
     */
    override fun doAfterInitialize() {
        // The flag is copied at this moment. If sharingViaTaskEnabled changes afterwards, this
        // code does not update the share target.
        tasksShareTarget.isEnabled = customizationOptions.sharingViaTaskEnabled
        // The steps factory is registered under a key built from a one-element list. The registry
        // decides when createSteps is invoked and with which args.
        docWizardStepsFactoryRegistryProvider.get().registerStepsFactory(
            key = DocWizardKey(listOf("СлужЗап")),
            stepsFactory = object : DocWizardStepsFactory{
                override fun createSteps(args: Parcelable?): StepsProvider{
                    // A new random UUID is generated on every call, so each wizard run gets a
                    // distinct session id even when the args are identical.
                    val sessionId = UUID.randomUUID().toString()
                    // args must be a TasksCreateFeature.CreateMasterArgs. A null value or any
                    // other Parcelable makes this cast throw before StepsProvider is constructed.
                    return StepsProvider(sessionId, args as TasksCreateFeature.CreateMasterArgs)
                }
            }
        )
    }

    /**
     * Описание функционала API модуля. Сам функционал реализуется в фасад-классах.
     */
    private val apiFeatures: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            featureClass = TasksCreateFeature::class.java,
            factory = { TasksCreateFeatureFacade }
        ),
        FeatureWrapper(
            featureClass = ShareTarget::class.java,
            factory = { tasksShareTarget }
        )
    )

    /**
     * Объявление зависимостей модуля.
     */
    private val dependencyDeclaration = requirePersonViewComponent(
        Dependency.Builder()
            .require(
                featureClass = CommonSingletonComponent::class.java,
                consumer = { value: FeatureProvider<CommonSingletonComponent> ->
                    commonSingletonComponentProvider = value
                }
            )
            .require(
                featureClass = TasksRepositoriesFactory::class.java,
                consumer = { value: FeatureProvider<TasksRepositoriesFactory> ->
                    tasksRepositoriesFactoryProvider = value
                }
            )
            .require(
                featureClass = PassageComponentFactory::class.java,
                consumer = { value: FeatureProvider<PassageComponentFactory> ->
                    passageComponentFactoryProvider = value
                }
            )
            .require(
                featureClass = DocumentEdoProvider::class.java,
                consumer = { value: FeatureProvider<DocumentEdoProvider> ->
                    documentEdoProvider = value
                }
            )
            .require(
                featureClass = AdditionalFieldsComponentFactory::class.java,
                consumer = { value: FeatureProvider<AdditionalFieldsComponentFactory> ->
                    edoAdditionalFieldsComponentFactoryProvider = value
                }
            )
            .require(
                featureClass = DatePickerFeature::class.java,
                consumer = { value: FeatureProvider<DatePickerFeature> ->
                    datePickerFeatureProvider = value
                }
            )
            .require(
                featureClass = AttachmentListViewerFactory::class.java,
                consumer = { value: FeatureProvider<AttachmentListViewerFactory> ->
                    attachmentListViewerFactoryProvider = value
                }
            )
            .require(
                featureClass = AddAttachmentsUseCase::class.java,
                consumer = { value: FeatureProvider<AddAttachmentsUseCase> ->
                    addAttachmentsUseCaseProvider = value
                }
            )
            .require(
                featureClass = MainActivityProvider::class.java,
                consumer = { value: FeatureProvider<MainActivityProvider> ->
                    mainActivityProvider = value
                }
            )
            .require(
                featureClass = ClientsFeature::class.java,
                consumer = { value: FeatureProvider<ClientsFeature> ->
                    clientsFeatureProvider = value
                }
            )
            .require(
                featureClass = RecipientSelectionProvider::class.java,
                consumer = { value: FeatureProvider<RecipientSelectionProvider> ->
                    recipientSelectionProvider = value
                }
            )
            .require(
                featureClass = DocWizard::class.java,
                consumer = { value: FeatureProvider<DocWizard> ->
                    docWizardProvider = value
                }
            )
            .require(
                featureClass = DocWizardStepsFactoryRegistry::class.java,
                consumer = { value: FeatureProvider<DocWizardStepsFactoryRegistry> ->
                    docWizardStepsFactoryRegistryProvider = value
                }
            )
            .build()
    )

    /**
     * Класс-холдер параметров кастомизации модуля.
     */
    class CustomizationOptions internal constructor() {
        /**
         * Признак того, что шаринг через модуль задачи доступен.
         */
        var sharingViaTaskEnabled = true
    }
}
