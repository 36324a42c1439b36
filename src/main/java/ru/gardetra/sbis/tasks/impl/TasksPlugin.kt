/*
 * Wires the tasks module into the plugin system: it declares the features it exports, the features
 * it needs, and builds one Dagger component from them. The `dependency` builder's callbacks store
 * each supplied provider into a matching field, and `diComponent` later reads those fields, so the
 * callbacks must have run before the component is first touched. `doAfterInitialize` forces the
 * component into existence and then, depending on `CustomizationOptions`, subscribes to task
 * pushes and registers a link handler. The options are read when `dependency` is first built and
 * again in `doAfterInitialize`, so they should be set before either runs.
 */
package ru.gardetra.sbis.tasks.impl

import android.annotation.SuppressLint

import kotlin.ReplaceWith

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.document.decl.DocumentCardDocOpenerRegistrator
import ru.gardetra.sbis.document.decl.repository.DocumentEdoProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilterProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.tasks.decl.TasksRepositoriesFactory
import ru.gardetra.sbis.tasks.feature.DocumentFeature
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.feature.TasksFeature
import ru.gardetra.sbis.tasks.impl.addon.link_opener.LinkOpenHandlerProvider
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenPermissions
import ru.gardetra.sbis.tasks.impl.addon.push_notifications.NotificationPushController
import ru.gardetra.sbis.tasks.impl.list.selection.TasksFilesPickerViewModelProvider
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин для инициализации модуля задач.
 */
@Suppress("ktlint:standard:property-naming")
object TasksPlugin : BasePlugin<TasksPlugin.CustomizationOptions>() {

    /**
     * Each wrapper pairs an exported interface with a lambda, so the instance is produced only
     * when the lambda is invoked; `TasksFeature` resolves to the `TasksFeatureFacade` object and
     * the files-picker tab to the lazily created provider below.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(TasksFeature::class.java) { TasksFeatureFacade },
        FeatureWrapper(SbisFilesPickerTabProvider::class.java) { filesPickerTabProvider }
    )

    /**
     * Created on first request through `api` and reused afterwards, so every caller of the
     * files-picker tab shares one instance.
     */
    private val filesPickerTabProvider: TasksFilesPickerViewModelProvider by lazy {
        TasksFilesPickerViewModelProvider()
    }

    /**
     * The lateinit provider fields stay unset until the matching `require` callback in
     * `dependency` assigns them; reading one earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var datePickerFeatureProvider: FeatureProvider<DatePickerFeature>

    lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    lateinit var tasksRepositoriesFactoryProvider: FeatureProvider<TasksRepositoriesFactory>

    lateinit var pushCenterProvider: FeatureProvider<PushCenter>

    lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    lateinit var personCardProvider: FeatureProvider<PersonCardProvider>

    lateinit var employeesControllerWrapperProvider: FeatureProvider<EmployeesControllerWrapper.Provider>

    lateinit var personControllerWrapperProvider: FeatureProvider<PersonControllerWrapper.Provider>

    lateinit var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>

    lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

    lateinit var documentFeatureProvider: FeatureProvider<DocumentFeature>

    /**
     * Nullable because it is registered with `optional`, so it stays null when no
     * `TasksCreateFeature` is available.
     */
    var tasksCreateFeatureProvider: FeatureProvider<TasksCreateFeature>? = null

    lateinit var passageComponentFactoryProvider: FeatureProvider<PassageComponentFactory>

    lateinit var massPassagesDocListFilterProvider: FeatureProvider<MassPassagesDocListFilterProvider>

    lateinit var documentEdoProvider: FeatureProvider<DocumentEdoProvider>

    lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>

    /**
     * Assigned only through `requireIf`, so it is filled only when `linkOpenerHandlerEnabled` was
     * true at the time `dependency` was built.
     */
    var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null

    lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>

    /**
     * Optional like `tasksCreateFeatureProvider`; it stays null when no review feature is
     * supplied.
     */
    var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null

    lateinit var documentCardDocOpenerRegistrator: FeatureProvider<DocumentCardDocOpenerRegistrator>

    /**
     * Built once on first access; every field it reads must already be assigned, so first access
     * has to come after the dependency callbacks, as `doAfterInitialize` does.
     */
    internal val diComponent: TasksSingletonComponent by lazy {
        // Interface delegation evaluates each `get()` once when this object is created, so later
        // changes to those provider fields do not reach the component.
        val tasksDependency = object : TasksDependency,
            PersonCardProvider by personCardProvider.get(),
            EmployeesControllerWrapper.Provider by employeesControllerWrapperProvider.get(),
            PersonControllerWrapper.Provider by personControllerWrapperProvider.get(),
            DocWebViewerFeature by docWebViewerFeatureProvider.get(),
            MainActivityProvider by mainActivityProvider.get(),
            DocumentFeature by documentFeatureProvider.get(),
            PassageComponentFactory by passageComponentFactoryProvider.get(),
            MassPassagesDocListFilterProvider by massPassagesDocListFilterProvider.get(),
            LinkOpenHandlerCreator.Provider by linkOpenHandlerCreatorProvider.get(),
            DocumentCardDocOpenerRegistrator by documentCardDocOpenerRegistrator.get(),
            DocOpener by docOpenerProvider.get(),
            RecipientSelectionProvider by recipientSelectionProvider.get() {
            // Unlike the delegated interfaces, this getter queries the provider on every access
            // and yields null while the optional feature is absent.
            override val tasksCreateFeature: TasksCreateFeature?
                get() = tasksCreateFeatureProvider?.get()

            // Re-read on each access, the same way as `tasksCreateFeature`.
            override val reviewFeature: ReviewFeature?
                get() = reviewFeatureProvider?.get()
        }
        // One factory instance supplies all repositories below; each `create…` call is made
        // exactly once, because the enclosing block runs only once.
        val tasksRepositoriesFactory = tasksRepositoriesFactoryProvider.get()

        // The common component, the login interface and `tasksDependency` are positional
        // arguments, while the rest are named. `passageDI` is built here from the EDO provider,
        // and `documentCardDocOpenerRegistrator` is passed both through `tasksDependency` and
        // directly.
        DaggerTasksSingletonComponent.factory().create(
            commonSingletonComponentProvider.get(),
            loginInterfaceProvider.get().loginInterface,
            tasksDependency,
            tasksRepository = tasksRepositoriesFactory.createTasksRepository(),
            tasksCountersRepository = tasksRepositoriesFactory.createTasksCountersRepository(),
            filtersRepository = tasksRepositoriesFactory.createFiltersRepository(),
            foldersRepository = tasksRepositoriesFactory.createFoldersRepository(),
            sidePanelRepository = tasksRepositoriesFactory.createSidePanelRepository(),
            facesRepository = tasksRepositoriesFactory.createFacesRepository(),
            tasksListActionsRepository = tasksRepositoriesFactory.createTasksListActionsRepository(),
            mainScreenTabsPermissions = TasksMainScreenPermissions(),
            tasksListToolbarTabs = TasksListToolbarTabs(),
            pushCenter = pushCenterProvider.get(),
            passageDI = documentEdoProvider.get().createPassageDI(),
            datePickerFeature = datePickerFeatureProvider.get(),
            documentCardDocOpenerRegistrator = documentCardDocOpenerRegistrator.get()
        )
    }

    /**
     * Lazy, so `customizationOptions.linkOpenerHandlerEnabled` is read once, on first access;
     * changing the flag afterwards does not add or drop the link-opener requirement.
     */
    override val dependency: Dependency by lazy {
        // Each `require` or `optional` callback only stores the provider it receives; nothing is
        // resolved here, since `get()` is called later, inside `diComponent`.
        Dependency
            .Builder()
            .require<TasksRepositoriesFactory> { tasksRepositoriesFactoryProvider = it }
            .require<LoginInterface.Provider> { loginInterfaceProvider = it }
            .require<CommonSingletonComponent> { commonSingletonComponentProvider = it }
            .require<PersonCardProvider> { personCardProvider = it }
            .require<DatePickerFeature> { datePickerFeatureProvider = it }
            .require<EmployeesControllerWrapper.Provider> { employeesControllerWrapperProvider = it }
            .require<PersonControllerWrapper.Provider> { personControllerWrapperProvider = it }
            .require<DocWebViewerFeature> { docWebViewerFeatureProvider = it }
            .require<MainActivityProvider> { mainActivityProvider = it }
            .require<DocumentFeature> { documentFeatureProvider = it }
            .optional<TasksCreateFeature> { tasksCreateFeatureProvider = it }
            .require<PassageComponentFactory> { passageComponentFactoryProvider = it }
            .require<MassPassagesDocListFilterProvider> { massPassagesDocListFilterProvider = it }
            .require<DocumentEdoProvider> { documentEdoProvider = it }
            .require<PushCenter> { pushCenterProvider = it }
            .require<LinkOpenHandlerCreator.Provider> { linkOpenHandlerCreatorProvider = it }
            .require<DocOpener> { docOpenerProvider = it }
            .require<RecipientSelectionProvider> { recipientSelectionProvider = it }
            .optional<ReviewFeature> { reviewFeatureProvider = it }
            .require<DocumentCardDocOpenerRegistrator> { documentCardDocOpenerRegistrator = it }
            .requirePersonViewComponent()
            .requireIf(
                customizationOptions.linkOpenerHandlerEnabled,
                LinkOpenerRegistrar.Provider::class.java
            ) { linkOpenerRegistrarProvider = it }
            .build()
    }

    /**
     * Holds the plain mutable flags consulted by `dependency` and `doAfterInitialize`; both
     * default to false.
     */
    override val customizationOptions = CustomizationOptions()

    /**
     * Reading `tasksCounters` first builds `diComponent` and then the counters object; the value
     * is discarded, which is why the result-check lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        // инициализировать счетчики
        diComponent.tasksCounters

        // Without this flag, no subscriber is created, so task push messages are not handled by
        // this module.
        if (customizationOptions.pushMessageHandlerEnabled) {
            // The subscriber maps only `PushType.TASK` to this controller, so other push types are
            // not routed to it.
            val pushController = NotificationPushController(application)
            // инициализировать обработку push
            val pushSubscriber = object : SimplePushSubscriber(mapOf(PushType.TASK to pushController)) {}
            // Указываем центру пушей, что работаем с push сообщениями по задачам
            pushSubscriber.subscribe(pushCenterProvider.get())
        }
        // Uses the same flag that decided in `dependency` whether the registrar provider was
        // requested.
        if (customizationOptions.linkOpenerHandlerEnabled) {
            // The `!!` throws `NullPointerException` if `linkOpenerRegistrarProvider` was never
            // assigned, which happens when the flag was false while `dependency` was built.
            val linkOpenerRegistrar = linkOpenerRegistrarProvider!!.get().linkOpenerRegistrar
            linkOpenerRegistrar.registerProvider(LinkOpenHandlerProvider)
        }
    }

    /**
     * Fields must be set before `dependency` is first read and before `doAfterInitialize` runs for
     * both flags to take effect consistently.
     */
    class CustomizationOptions {

        /**
         * Зарегистрировать обработчик для ссылок СБИС.
         */
        @Deprecated(
            "Оставлен для обратной совместимости, должен быть private",
            ReplaceWith("SabyLinkCfgPlugin")
        )
        /**
         * Read in two places, in the `requireIf` condition and in `doAfterInitialize`, so both
         * reads need to see the same value.
         */
        var linkOpenerHandlerEnabled: Boolean = false

        /**
         * Зарегистрировать обработчик для push уведомлений по задачам.
         * Необходимо установить true, чтобы уведомления приходили.
         */
        var pushMessageHandlerEnabled: Boolean = false

    }
}
