/*
 * Provides the fragment-scoped bindings behind the achievements detail screen: the view model, the
 * interactor and the repositories and mappers it is built from. The timeline repository wraps a
 * timeline adapter that AchievementsDependency supplies for this fragment. The document repository
 * is built from the RxBus and the named section key bound in the component factory. Every binding
 * here is scoped, so one instance is shared within a single component.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.achievements_impl.PivFilter
import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency
import ru.gardetra.sbis.achievements_impl.di.TimelineDIImpl
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper.TimelineMapper
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper.ToolbarDataMapper
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document.DocumentRepository
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document.DocumentRepositoryImpl
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline.TimelineRepository
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline.TimelineRepositoryImpl
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.domain.AchievementsInteractor
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.domain.AchievementsInteractorImpl
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsViewModel
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsDefaultArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter

@Module
internal class AchievementsFragmentModule {

    /**
     * ViewModelProvider keyed on the fragment returns the AchievementsViewModel its store already
     * holds, if there is one. The factory runs only when the store has none, and the scope then
     * caches the result for this component.
     */
    @AchievementsFragmentScope
    @Provides
    fun provideViewModel(fragment: AchievementsFragment, factory: AchievementsViewModelFactory) =
        ViewModelProvider(fragment, factory)[AchievementsViewModel::class.java]

    @AchievementsFragmentScope
    @Provides
    fun provideInteractor(
        timelineRepository: TimelineRepository,
        documentRepository: DocumentRepository,
        timelineMapper: TimelineMapper,
        toolbarDataMapper: ToolbarDataMapper,
    ): AchievementsInteractor = AchievementsInteractorImpl(
        timelineRepository = timelineRepository,
        documentRepository = documentRepository,
        timelineMapper = timelineMapper,
        toolbarDataMapper = toolbarDataMapper,
    )

    /**
     * The viewer comes from the factory held by AchievementsDependency and is created once per
     * component.
     */
    @AchievementsFragmentScope
    @Provides
    fun provideAttachmentsViewer(dependency: AchievementsDependency): AttachmentCardListViewer =
        dependency.attachmentListViewerFactory.createAttachmentCardListViewer()

    @AchievementsFragmentScope
    @Provides
    fun provideTimelineRepository(adapter: TimelineComponentForVMAdapter): TimelineRepository =
        TimelineRepositoryImpl(adapter)

    /**
     * Hands the dependency the fragment together with a new TimelineDIImpl; any decision to reuse
     * an adapter belongs to the dependency, not to this provider.
     */
    @AchievementsFragmentScope
    @Provides
    fun provideTimelineComponent(
        dependency: AchievementsDependency,
        fragment: AchievementsFragment,
    ): TimelineComponentForVMAdapter =
        dependency.getOrCreateComponentForVMAdapter(fragment, TimelineDIImpl())

    /**
     * A filter exists only when the open args are AchievementsDefaultArgs and is built from their
     * documentUUID. For any other args type the binding is null, so consumers must accept
     * PivFilter?.
     */
    @AchievementsFragmentScope
    @Provides
    fun provideFilter(args: AchievementsOpenArgs): PivFilter? =
        (args as? AchievementsDefaultArgs)?.let { PivFilter(args.documentUUID) }

    /**
     * The key comes from the String that the component factory bound under this name.
     */
    @AchievementsFragmentScope
    @Provides
    fun provideRpDocumentRepository(
        bus: RxBus,
        @Named("UNIQUE_SECTION_KEY") sectionKey: String,
    ): DocumentRepository = DocumentRepositoryImpl(bus, sectionKey)
}
