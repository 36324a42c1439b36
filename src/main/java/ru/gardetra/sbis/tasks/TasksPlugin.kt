/*
 * Wires the tasks module into the plugin system: the lazily built dependency declaration stores
 * each supplied FeatureProvider into a field of this object, and those fields feed both the
 * singleton DI component and TasksSingletonDependency, which calls get() on them when constructed.
 * The order matters: the require callbacks must have filled every lateinit provider before
 * singletonComponent is first read, and customization options must be set before dependency is
 * first read. After initialization the component is forced and login events are watched to clear
 * reassignment preferences. One lazily created TasksFeatureImpl is published under both
 * TasksInterface and DocumentRepository.
 */
package ru.gardetra.sbis.tasks

import android.annotation.SuppressLint
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.document.decl.repository.DocumentRepositoryFactory
import ru.gardetra.sbis.edo_decl.TasksInterface
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.task_common.repository.DocumentRepository
import ru.gardetra.sbis.tasks.contract.TasksFeatureImpl
import ru.gardetra.sbis.tasks.di.TasksSingletonComponent
import ru.gardetra.sbis.tasks.di.TasksSingletonComponentInitializer
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber

/**
 * Плагин для модуля задач.
 */
object TasksPlugin : BasePlugin<TasksPlugin.CustomizationOptions>() {

    /** Компонент для реализации зависимостей. */
    internal val singletonComponent: TasksSingletonComponent by lazy {
        // Constructing TasksSingletonDependency calls get() on thirteen provider fields, and this
        // initializer also reads loginInterfaceProvider and commonSingletonComponentProvider, so
        // all fifteen lateinit providers must be assigned first or an
        // UninitializedPropertyAccessException is thrown; the lazy delegate then caches the built
        // component for every later read.
        TasksSingletonComponentInitializer(
                TasksSingletonDependency(),
                loginInterfaceProvider.get().loginInterface
        ).init(commonSingletonComponentProvider.get())
    }

    /**
     * The Disposable returned by subscribe is not stored, so this subscription is never disposed
     * from here.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        // The property is read only to force the lazy component to be built now rather than on its
        // first use elsewhere.
        singletonComponent
        // Errors from the event stream are passed to Timber as warnings instead of being rethrown.
        loginInterfaceProvider.get().loginInterface.eventsObservable
                .subscribe(
                        { event ->
                            // При входе под новым аккаунтом сбрасываем сохранённые настройки переназначения
                            if (event.eventType == AuthEvent.EventType.LOGIN && event.isNewAccount) {
                                // A LOGIN for an account that is not new, and every other event
                                // type, leaves the stored preferences untouched.
                                singletonComponent.reassignPreferences.clearAll()
                            }
                        },
                        Timber::w
                )
    }

    /**
     * The options are read when dependency is first built, so changing linkOpenerHandlerEnabled
     * after that point no longer changes the declared requirements.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Each callback saves the supplied provider into the matching field below; the require,
     * optional and requireIf calls decide which of those fields may stay unset.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
                .require(CommonSingletonComponent::class.java) {
                    commonSingletonComponentProvider = it
                }
                .require(DownloadFragmentFactory::class.java) {
                    downloadFragmentFactoryProvider = it
                }
                .require(AttachmentViewHelperFactory::class.java) {
                    attachmentViewHelperFactory = it
                }
                .require(PersonCardProvider::class.java) {
                    personCardProvider = it
                }
                .require(ContractorsCardFeature::class.java) {
                    contractorsCardFeatureProvider = it
                }
                .require(DocumentInterface::class.java) {
                    documentInterfaceProvider = it
                }
                .require(DocWebViewerFeature::class.java) {
                    docWebViewerFeatureProvider = it
                }
                .require(MainActivityProvider::class.java) {
                    mainActivityProvider = it
                }
                .require(LoginInterface.Provider::class.java) {
                    loginInterfaceProvider = it
                }
                .require(MeetingActivityProvider::class.java) {
                    meetingActivityProvider = it
                }
                .require(AddAttachmentsUseCase::class.java) {
                    addAttachmentsUseCaseProvider = it
                }
                .require(DeleteAttachmentsUseCase::class.java) {
                    deleteAttachmentsUseCaseProvider = it
                }
                .require(LinkOpenHandlerCreator.Provider::class.java) {
                    linkOpenHandlerCreatorProvider = it
                }
                .require(DocOpener::class.java) {
                    docOpenerProvider = it
                }
                .require(DocumentRepositoryFactory::class.java) {
                    docRepoProvider = it
                }
                .optional(DocOpenerRegistry::class.java) {
                    docOpenerRegistry = it
                }
                .requirePersonViewComponent()
                .requireIf(
                        customizationOptions.linkOpenerHandlerEnabled,
                        LinkOpenerRegistrar.Provider::class.java
                ) {
                    // This requirement is gated by linkOpenerHandlerEnabled, which is why
                    // linkOpenerRegistrarProvider is nullable with a null default.
                    linkOpenerRegistrarProvider = it
                }
                .build()
    }

    /**
     * Both wrappers hand out the same TasksFeatureImpl instance. The lambdas read taskFeature only
     * when called; touching it directly here would fail, because this initializer runs before the
     * delegate of taskFeature, declared further down, is set up.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(TasksInterface::class.java) { taskFeature },
            FeatureWrapper(DocumentRepository::class.java) { taskFeature }
    )

    /**
     * Created on the first call of either api lambda and reused for all later calls.
     */
    private val taskFeature: TasksFeatureImpl by lazy {
        TasksFeatureImpl()
    }

    /**
     * Every lateinit provider below is read when singletonComponent is built, either directly or
     * through TasksSingletonDependency.
     */
    internal lateinit var commonSingletonComponentProvider
            : FeatureProvider<CommonSingletonComponent>

    internal lateinit var downloadFragmentFactoryProvider
            : FeatureProvider<DownloadFragmentFactory>

    internal lateinit var attachmentViewHelperFactory
            : FeatureProvider<AttachmentViewHelperFactory>

    internal lateinit var personCardProvider
            : FeatureProvider<PersonCardProvider>

    internal lateinit var contractorsCardFeatureProvider
            : FeatureProvider<ContractorsCardFeature>

    internal lateinit var documentInterfaceProvider
            : FeatureProvider<DocumentInterface>

    internal lateinit var docWebViewerFeatureProvider
            : FeatureProvider<DocWebViewerFeature>

    internal lateinit var mainActivityProvider
            : FeatureProvider<MainActivityProvider>

    internal lateinit var meetingActivityProvider
            : FeatureProvider<MeetingActivityProvider>

    internal lateinit var loginInterfaceProvider
            : FeatureProvider<LoginInterface.Provider>

    internal lateinit var linkOpenHandlerCreatorProvider
            : FeatureProvider<LinkOpenHandlerCreator.Provider>

    /**
     * Stays null unless the link-opener requirement was enabled and a provider was supplied.
     */
    internal var linkOpenerRegistrarProvider
            : FeatureProvider<LinkOpenerRegistrar.Provider>? = null

    internal lateinit var addAttachmentsUseCaseProvider
            : FeatureProvider<AddAttachmentsUseCase>

    internal lateinit var deleteAttachmentsUseCaseProvider
            : FeatureProvider<DeleteAttachmentsUseCase>

    internal lateinit var docOpenerProvider
            : FeatureProvider<DocOpener>

    /**
     * Stays null when no DocOpenerRegistry was supplied, so any code reading it has to handle
     * null.
     */
    internal var docOpenerRegistry
            : FeatureProvider<DocOpenerRegistry>? = null

    internal lateinit var docRepoProvider
            : FeatureProvider<DocumentRepositoryFactory>

    /** Кастомизация для плагина модуля задач. */
    class CustomizationOptions {

        /** Доступна ли работа с различными push-сообщениями задач. */
        var pushMessageHandlerEnabled = false

        /** Доступна ли отправка через задачу. */
        var sharingViaTaskEnabled = false

        /**
         * Нужно ли регистрировать обработчик диплинков.
         *
         * При установленном в true значении, обязательно задать поставщик
         * [LinkOpenerRegistrar.Provider].
         * */
        var linkOpenerHandlerEnabled = false
    }
}
