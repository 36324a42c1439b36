/*
 * Dagger module that supplies the side panel view model at screen scope. The factory gets the
 * user's face UUID, a string and a pixel size from the fragment's resources, and both
 * repositories. The view model is stored in the fragment's ViewModelStore under a key built from
 * the host key and the user.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/** Ядро навигации бокового меню. */
@Module
internal class SidePanelModule {

    @ScreenScope
    @Provides
    fun provideSidePanelViewModel(
        fragment: SidePanelFragment,
        factory: SidePanelViewModelFactory,
        @Named("SIDE_PANEL_COMPONENT_UNIQUE_HOST_KEY") containerKey: String
    ): SidePanelViewModel = ViewModelProvider(fragment, factory)[containerKey, SidePanelViewModel::class.java]

    /**
     * requireContext throws if the fragment has no context at the time this is provided.
     */
    @ScreenScope
    @Provides
    fun provideSidePanelViewModelFactory(
        fragment: SidePanelFragment,
        environment: UserOfEnvironment,
        sidePanelRepository: SidePanelRepository,
        foldersRepository: FoldersRepository
    ): SidePanelViewModelFactory = fragment.requireContext().let { context ->
        SidePanelViewModelFactory(
            environment.faceUuid,
            context.getString(R.string.tasks_impl_filter_item_term_missing),
            context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_medium_size),
            sidePanelRepository,
            foldersRepository
        )
    }

    /**
     * For example, host key "H" and face UUID U give "H|U|SIDE_PANEL", so each user gets a
     * separate view model entry in the same store.
     */
    @ScreenScope
    @Provides
    @Named("SIDE_PANEL_COMPONENT_UNIQUE_HOST_KEY")
    fun provideUniqueKey(
        @Named("TASKS_COMPONENT_UNIQUE_HOST_KEY") tasksHostKey: String,
        environment: UserOfEnvironment
    ): String = "${tasksHostKey}|${environment.faceUuid}|SIDE_PANEL"
}
