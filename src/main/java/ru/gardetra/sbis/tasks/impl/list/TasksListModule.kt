/*
 * Dagger module that supplies screen-scoped objects for the task list: the view model factory, the
 * list and folders view models, the folders provider, passage components and a create-feature
 * flag. The factory's user dependency and its optional top item depend on the tasks environment,
 * the tablet flag and the single-selection flag of the shared view model. View models are looked
 * up in the fragment's `ViewModelStore` under string keys built in a chain. The host key plus the
 * user id plus "|LIST" gives the list key, and that plus "|FOLDERS" gives the folders key, so each
 * user and each model gets its own instance. Several providers simply pass on objects created by
 * `TasksDependency`.
 */
package ru.gardetra.sbis.tasks.impl.list

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.impl.TasksDependency
import ru.gardetra.sbis.tasks.impl.TasksEnvironment
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Модуль зависимостей для списка задач
 */
@Module
internal class TasksListModule {

    /**
     * Провайдер зависимостей списка задач
     */
    @Provides
    @ScreenScope
    fun provideTasksListViewModelFactory(
        environment: UserOfEnvironment,
        tasksEnvironment: TasksEnvironment,
        @Named("TASKS_COMPONENT_IS_TABLET")
        isTablet: Boolean,
        tasksRepository: TasksRepository,
        tasksActionsRepository: TasksListActionsRepository,
        tasksFeaturesProvider: TasksDependency,
        fragment: TasksListFragment,
        foldersProvider: FoldersProvider,
        personProvider: DependencyProvider<PersonControllerWrapper>,
        tasksToolbarTabs: TasksListToolbarTabs
    ): TasksListViewModelFactory {
        // The single-selection flag comes from the shared view model found through the fragment's
        // dependency holder. It is used both as `forDelegation` and in the `topItem` condition
        // below.
        val forSingleSelection = fragment.findDependenciesHolder().tasksListSharedViewModel.isForSingleSelection
        return TasksListViewModelFactory(
            userDependency = when (tasksEnvironment) {
                // The EXTERNAL environment gets a user dependency with one title, a person
                // provider and the photo size in pixels. Every other environment gets one with two
                // tab titles taken from the toolbar tabs string resources.
                TasksEnvironment.EXTERNAL -> {
                    val userDependency = OtherTasksListUserDependency(
                        userUuid = environment.faceUuid,
                        personProvider = personProvider,
                        title = fragment.getString(ru.gardetra.sbis.common.R.string.common_navigation_menu_item_tasks),
                        personViewSize = fragment.resources.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_medium_inverted_size)
                    )
                    userDependency
                }
                else ->
                    MyTasksListUserDependency(
                        userUuid = environment.faceUuid,
                        isTablet = isTablet,
                        titleFromMe = fragment.getString(tasksToolbarTabs.titleFromMe),
                        titleForMe = fragment.getString(tasksToolbarTabs.titleOnMe),
                    )
            },
            forDelegation = forSingleSelection,
            tasksRepository = tasksRepository,
            tasksActionsRepository = tasksActionsRepository,
            itemFactory = DocumentListItemFactory(fragment.requireContext(), ::getPhotoUrlByPhotoId),
            foldersProvider = foldersProvider,
            topItem = if (!isTablet && (tasksEnvironment != TasksEnvironment.EXTERNAL || forSingleSelection)) {
                // A top folders item is created only on phones, and then only outside EXTERNAL or
                // in single selection. For example, a phone in EXTERNAL with `forSingleSelection =
                // false` gets null, and a tablet always gets null.
                TasksListTopFoldersItem()
            } else {
                null
            },
            swipeMenuData = TasksListSwipeMenuData(
                readText = fragment.getString(ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_mark_read),
                unreadText = fragment.getString(ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_mark_unread),
                toFolderText = fragment.getString(ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_move),
                executeText = fragment.getString(ru.gardetra.sbis.document.list.item.R.string.document_list_item_execute),
                readFailText = fragment.getString(ru.gardetra.sbis.document.list.item.R.string.document_list_item_cannot_mark_read_error),
                unreadFailText = fragment.getString(ru.gardetra.sbis.document.list.item.R.string.document_list_item_cannot_mark_unread_error)
            ),
            reviewFeature = tasksFeaturesProvider.reviewFeature
        )
    }

    /**
     * Провайдер view-модели списка задач
     */
    @Provides
    @ScreenScope
    fun provideTasksListViewModel(
        tasksListFragment: TasksListFragment,
        factory: TasksListViewModelFactory,
        @Named("TASKS_LIST_COMPONENT_UNIQUE_HOST_KEY")
        viewModelId: String
    ): TasksListViewModel {
        // `ViewModelProvider` returns the instance already stored under `viewModelId` in the
        // fragment's store and calls the factory only when none exists. The view model therefore
        // survives configuration changes, and a factory built later is unused while the old
        // instance lives.
        return tasksListFragment.let {
            ViewModelProvider(it, factory).get(viewModelId, TasksListViewModel::class.java)
        }
    }

    /**
     * Провайдер фабрики view-модели папок списка задач
     */
    @Provides
    @ScreenScope
    fun provideFoldersViewModelFactory(
        provider: FoldersProvider
    ) = FoldersViewModelFactory(provider)

    /**
     * Провайдер view-модели папок списка задач
     */
    @Provides
    @ScreenScope
    fun provideFoldersViewModel(
        tasksListFragment: TasksListFragment,
        factory: FoldersViewModelFactory,
        @Named("TASKS_LIST_COMPONENT_UNIQUE_FOLDERS_KEY")
        viewModelId: String
    ): FoldersViewModel {
        // The folders view model has its own key derived from the list key, so it never collides
        // with the list view model in the same store.
        return tasksListFragment.let {
            ViewModelProvider(it, factory).get(viewModelId, FoldersViewModel::class.java)
        }
    }

    /**
     * Провайдер зависимости провайдера папок для списка задач
     */
    @Provides
    @ScreenScope
    fun provideFoldersProvider(
        tasksListFragment: TasksListFragment,
        environment: UserOfEnvironment,
        foldersRepository: FoldersRepository
    ): FoldersProvider = FoldersProvider(
        chosenUserUuid = environment.faceUuid,
        repository = foldersRepository,
        rootTitle = tasksListFragment.getString(ru.gardetra.sbis.tasks.impl.R.string.tasks_impl_delegate_tasks)
    )

    /**
     * Провайдер ключа для [FoldersViewModel]
     */
    @Provides
    @Named("TASKS_LIST_COMPONENT_UNIQUE_FOLDERS_KEY")
    @ScreenScope
    fun provideFoldersViewModelKey(
        @Named("TASKS_LIST_COMPONENT_UNIQUE_HOST_KEY")
        hostViewModelKey: String
    ): String = hostViewModelKey + "|" + "FOLDERS"

    @Provides
    @ScreenScope
    fun provideMassPassageComponent(
        tasksListFragment: TasksListFragment,
        provider: TasksDependency
    ): MassPassagesComponent =
        provider.createMassPassageComponent(tasksListFragment)

    /**
     * The provider's `getOrCreate` call may hand back an existing passage component for this
     * fragment instead of building a new one.
     */
    @Provides
    @ScreenScope
    fun providePassageComponent(
        tasksListFragment: TasksListFragment,
        provider: TasksDependency
    ): PassageComponent =
        provider.getOrCreatePassageComponent(tasksListFragment)

    /**
     * `TasksDependency` itself is returned as the `RecipientSelectionProvider`, so it must
     * implement that interface.
     */
    @Provides
    @ScreenScope
    fun providerRecipientSelectionProvider(
        provider: TasksDependency
    ): RecipientSelectionProvider = provider

    /**
     * Провайдер признака, включена ли возможность создания задач.
     */
    @Provides
    @Named("IS_TASKS_CREATE_FEATURE_AVAILABLE")
    @ScreenScope
    fun provideIsTasksCreateFeatureAvailable(
        tasksDependency: TasksDependency
    ): Boolean {
        // This is true exactly when `tasksCreateFeature` is non-null. The `@Named` qualifier keeps
        // this `Boolean` apart from the tablet flag, which has the same type.
        return tasksDependency.tasksCreateFeature != null
    }

    /**
     * Провайдер ключа для самого листа задач
     */
    @Provides
    @Named("TASKS_LIST_COMPONENT_UNIQUE_HOST_KEY")
    @ScreenScope
    fun provideUniqueKey(
        @Named("TASKS_COMPONENT_UNIQUE_HOST_KEY")
        hostViewModelKey: String,
        environment: UserOfEnvironment
    ): String = hostViewModelKey + "|" + environment.userId + "|LIST"
}
