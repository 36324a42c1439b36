/*
 * Supplies the Dagger bindings for the "To approve" tab of the task list, all held in ScreenScope.
 * Several bindings are taken straight from TasksDependency. The list view model and the folders
 * view model are fetched through ViewModelProvider on the fragment, each under its own string key
 * derived from the host key and the current user id. One FoldersProvider instance feeds both the
 * list view model factory and the folders view model factory. Labels and messages are read from
 * the fragment's resources when the bindings are provided, so the fragment must already be
 * attached to a context.
 */
package ru.gardetra.sbis.tasks.impl.list.approve

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.TasksDependency
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider
import ru.gardetra.sbis.tasks.impl.list.TasksListSwipeMenuData
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * DI-модуль, который предоставляет все необходимые зависимости для фрагмента [ToApproveFragment]. Представлен в виде
 * Dagger модуля.
 */
@Module
internal class ToApproveModule {

    /**
     * TasksDependency itself is returned here, so it has to implement RecipientSelectionProvider.
     */
    @Provides
    @ScreenScope
    fun providerRecipientSelectionProvider(tasksDependency: TasksDependency): RecipientSelectionProvider =
        tasksDependency

    /**
     * The component is created from TasksDependency against this fragment instance.
     */
    @Provides
    @ScreenScope
    fun providePassageComponent(fragment: ToApproveFragment, tasksDependency: TasksDependency): PassageComponent =
        tasksDependency.getOrCreatePassageComponent(fragment)

    /**
     * A new mass passage component is requested from TasksDependency for this fragment whenever
     * the binding is provided in a new screen scope.
     */
    @Provides
    @ScreenScope
    fun provideMassPassageComponent(
        fragment: ToApproveFragment,
        tasksDependency: TasksDependency,
    ): MassPassagesComponent =
        tasksDependency.createMassPassageComponent(fragment)

    /**
     * Предоставляет уникальный ключ для экрана Списка задач, который включает в себя:
     * Уникальный ключ хоста
     * Идентификатор текущего сотрудника
     */
    @Provides
    @Named("TO_APPROVE_COMPONENT_UNIQUE_HOST_KEY")
    @ScreenScope
    fun provideUniqueKey(
        @Named("TASKS_COMPONENT_UNIQUE_HOST_KEY") hostKey: String,
        user: UserOfEnvironment,
    ): String {
        // A host key "H" and user id 7 give "H|7|TO_APPROVE", so each user gets a separate view
        // model entry under the same host.
        return "$hostKey|${user.userId}|TO_APPROVE"
    }

    /**
     * The face UUID, the item factory and the swipe labels are all fixed when the factory is built
     * and are not refreshed afterwards.
     */
    @Provides
    @ScreenScope
    fun provideToApproveViewModelFactory(
        userOfEnvironment: UserOfEnvironment,
        tasksRepository: TasksRepository,
        actionsRepository: TasksListActionsRepository,
        tasksDependency: TasksDependency,
        fragment: ToApproveFragment,
        foldersProvider: FoldersProvider,
    ): ToApproveViewModelFactory {
        // requireContext and getString throw IllegalStateException if the fragment is not attached
        // yet, so this binding must be resolved after attachment.
        return ToApproveViewModelFactory(
            userOfEnvironment.faceUuid,
            tasksRepository,
            actionsRepository,
            DocumentListItemFactory(fragment.requireContext(), ::getPhotoUrlByPhotoId),
            foldersProvider,
            TasksListSwipeMenuData(
                readActionLabel = fragment.getString(ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_mark_read),
                unreadActionLabel = fragment.getString(ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_mark_unread),
                moveActionLabel = fragment.getString(ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_move),
                processActionLabel = fragment.getString(ru.gardetra.sbis.document.list.item.R.string.document_list_item_execute),
                markReadErrorMessage = fragment.getString(ru.gardetra.sbis.document.list.item.R.string.document_list_item_cannot_mark_read_error),
                markUnreadErrorMessage = fragment.getString(ru.gardetra.sbis.document.list.item.R.string.document_list_item_cannot_mark_unread_error),
            ),
            tasksDependency.reviewFeature,
        )
    }

    /**
     * Предоставляет ViewModel экрана списка задач "На согласовании".
     */
    @Provides
    @ScreenScope
    fun provideTasksListViewModel(
        fragment: ToApproveFragment,
        factory: ToApproveViewModelFactory,
        @Named("TO_APPROVE_COMPONENT_UNIQUE_HOST_KEY") hostKey: String,
    ): ToApproveViewModel {
        // ViewModelProvider returns the instance already stored under this key in the fragment's
        // ViewModelStore, and it calls the factory only when there is none, so the view model
        // outlives configuration changes.
        return ViewModelProvider(fragment, factory).get(hostKey, ToApproveViewModel::class.java)
    }

    /**
     * Because of ScreenScope, one provider per screen component is shared by both view model
     * factories.
     */
    @Provides
    @ScreenScope
    fun provideFoldersProvider(
        fragment: ToApproveFragment,
        user: UserOfEnvironment,
        foldersRepository: FoldersRepository,
    ): FoldersProvider {
        // The third argument is the localized caption from tasks_impl_delegate_tasks.
        return FoldersProvider(
            user.faceUuid,
            foldersRepository,
            fragment.getString(R.string.tasks_impl_delegate_tasks),
        )
    }

    /**
     * Предоставляет уникальный ключ для папок в экране Списка задач, основанный на таком же ключе хоста
     */
    @Provides
    @Named("TO_APPROVE_COMPONENT_UNIQUE_FOLDERS_KEY")
    @ScreenScope
    fun provideFoldersViewModelKey(
        @Named("TO_APPROVE_COMPONENT_UNIQUE_HOST_KEY") hostKey: String,
    ): String {
        // Appending "|FOLDERS" (for example "H|7|TO_APPROVE|FOLDERS") keeps this key distinct from
        // the list key, so both view models can live in the same fragment store.
        return "$hostKey|FOLDERS"
    }

    @Provides
    @ScreenScope
    fun provideFoldersViewModel(
        fragment: ToApproveFragment,
        vmFactory: FoldersViewModelFactory,
        @Named("TO_APPROVE_COMPONENT_UNIQUE_FOLDERS_KEY") hostKey: String,
    ): FoldersViewModel {
        // As with the list view model, an existing instance under this key is reused, and the
        // factory runs only on first creation.
        return ViewModelProvider(fragment, vmFactory).get(hostKey, FoldersViewModel::class.java)
    }

    /**
     * Предоставляет ViewModelFactory для ViewModel, предоставляющей данные для списка папок списка задач
     */
    @Provides
    @ScreenScope
    fun provideFoldersViewModelFactory(
        provider: FoldersProvider,
    ): FoldersViewModelFactory {
        // The factory receives the same scoped FoldersProvider that is passed to
        // ToApproveViewModelFactory.
        return FoldersViewModelFactory(provider)
    }
}
