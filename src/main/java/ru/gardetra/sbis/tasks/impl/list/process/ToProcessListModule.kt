/*
 * Provides the to-process screen's ViewModel, its factory, the ViewModel store key and the
 * document opener, all screen-scoped so each component instance builds them once. The factory
 * combines the task repositories, the current user's face UUID, the fragment's session key and a
 * list item factory bound to the fragment's context. TasksDependency serves both as the factory's
 * docOpener and as the DocOpener the component exposes.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.impl.TasksDependency
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
internal class ToProcessListModule {

    /**
     * ViewModelProvider returns the ViewModel already stored under the unique host key when there
     * is one, so the factory is used only for the first creation.
     */
    @ScreenScope
    @Provides
    fun provideToProcessListViewModel(
        fragment: ToProcessListFragment,
        factory: ToProcessListViewModelFactory,
        @Named(ToProcessListComponent.UNIQUE_HOST_KEY) uniqueHostKey: String
    ): ToProcessListViewModel =
        ViewModelProvider(fragment, factory).get(uniqueHostKey, ToProcessListViewModel::class.java)

    /**
     * fragment.requireContext throws if the fragment is not attached when this runs.
     */
    @ScreenScope
    @Provides
    fun provideToProcessListViewModelFactory(
        tasksRepository: TasksRepository,
        listActionsRepository: TasksListActionsRepository,
        userOfEnvironment: UserOfEnvironment,
        fragment: ToProcessListFragment,
        dependency: TasksDependency
    ): ToProcessListViewModelFactory =
        ToProcessListViewModelFactory(
            tasksRepository = tasksRepository,
            listActionsRepository = listActionsRepository,
            headFaceUuid = userOfEnvironment.faceUuid,
            listItemDataFactory = DocumentListItemFactory(
                context = fragment.requireContext(),
                getPhotoUrlByPhotoId = ::getPhotoUrlByPhotoId
            ),
            docOpener = dependency,
            sessionKey = fragment.sessionKey
        )

    /**
     * Example: host key H and face UUID U yield "H|U|TO_PROCESS_LIST", so different users get
     * different store keys within one host.
     */
    @ScreenScope
    @Named(ToProcessListComponent.UNIQUE_HOST_KEY)
    @Provides
    fun provideUniqueKey(
        @Named("TASKS_COMPONENT_UNIQUE_HOST_KEY") tasksHostKey: String,
        userOfEnvironment: UserOfEnvironment
    ): String =
        "$tasksHostKey|${userOfEnvironment.faceUuid}|TO_PROCESS_LIST"

    @ScreenScope
    @Provides
    fun provideDocOpener(dependency: TasksDependency): DocOpener {
        return dependency
    }
}
