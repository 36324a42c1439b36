/*
 * Supplies the objects the edit control component needs beyond its bound instances. The view model
 * comes from the fragment's ViewModelProvider through AchievementsEditControlBtnVmFactory. That
 * factory pulls an interactor built from a section-keyed document repository and a timeline
 * repository, plus a passage component. Every provider is scoped, so each component builds each
 * object at most once.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency
import ru.gardetra.sbis.achievements_impl.di.TimelineDIImpl
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document.DocumentRepository
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document.DocumentRepositoryImpl
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline.TimelineRepository
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline.TimelineRepositoryImpl
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.domain.AchievementsEditControlInteractor
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.domain.AchievementsEditControlInteractorImpl
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.AchievementsEditControlBtnViewModelImpl
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter
import ru.gardetra.sbis.edo_decl.passage.PassageComponent

/**
 * Example: for section key "A", the stored key is the full class name of
 * AchievementsEditControlBtnViewModelImpl followed by ":A". Two components created for the same
 * fragment and section therefore share one view model.
 */
@Module
class AchievementsEditControlBtnModule {

    /**
     * ViewModelProvider keys by class and section key, so each section of the same fragment gets its
     * own instance. The factory runs only when no instance is stored yet.
     */
    @Provides
    @AchievementsFragmentScope
    fun provideViewModel(
        fragment: Fragment,
        factory: AchievementsEditControlBtnVmFactory,
        @Named("UNIQUE_SECTION_KEY") uniqueSectionKey: String
    ): EditControlButtonsViewModel =
        ViewModelProvider(
            fragment,
            factory
        )[
            AchievementsEditControlBtnViewModelImpl::class.java.name + ":" + uniqueSectionKey,
            AchievementsEditControlBtnViewModelImpl::class.java
        ]

    /**
     * Neither this module nor the factory binds RxBus, so it must be exposed by
     * AchievementsComponent. The section key makes each repository specific to its section.
     */
    @Provides
    @AchievementsFragmentScope
    fun provideDocumentRepository(
        bus: RxBus,
        @Named("UNIQUE_SECTION_KEY") uniqueSectionKey: String
    ): DocumentRepository =
        DocumentRepositoryImpl(bus, uniqueSectionKey)

    /**
     * The interactor wraps both repositories. Here it is read only by the view model factory,
     * through a Provider.
     */
    @Provides
    @AchievementsFragmentScope
    fun provideInteractor(
        documentRepository: DocumentRepository,
        timelineRepository: TimelineRepository
    ): AchievementsEditControlInteractor = AchievementsEditControlInteractorImpl(
        documentRepository,
        timelineRepository
    )

    /**
     * A new TimelineDIImpl is passed on each call. Because of the scope, this call runs once per
     * component, but the result for the fragment is decided by AchievementsDependency.
     */
    @Provides
    @AchievementsFragmentScope
    fun provideTimelineComponent(
        dependency: AchievementsDependency,
        fragment: Fragment
    ): TimelineComponentForVMAdapter =
        dependency.getOrCreateComponentForVMAdapter(fragment, TimelineDIImpl())

    /**
     * Wraps the timeline component provided above, so it shares that component's scope.
     */
    @Provides
    @AchievementsFragmentScope
    fun provideTimelineRepository(component: TimelineComponentForVMAdapter): TimelineRepository =
        TimelineRepositoryImpl(component)

    /**
     * AchievementsDependency must come from AchievementsComponent, since nothing in this component
     * binds it.
     */
    @Provides
    @AchievementsFragmentScope
    fun providePassageComponent(
        dependency: AchievementsDependency,
        fragment: Fragment
    ): PassageComponent =
        dependency.getOrCreatePassageComponent(fragment)

}
