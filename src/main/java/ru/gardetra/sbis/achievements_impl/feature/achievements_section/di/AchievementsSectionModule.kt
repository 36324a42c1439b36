/*
 * Builds the per-screen object graph for the section, with every binding scoped so one component
 * instance holds a single copy of each. The controllers are wrapped in DependencyProviders and
 * feed the repository. The repository, the mappers, the attachments viewer delegate, the bus and
 * the screen entity then feed the interactor. The view model comes from a ViewModelProvider keyed
 * on the host fragment, and its uniqueSectionKey is published under the UNIQUE_SECTION_KEY name.
 * The mapper and interactor take that key as Provider<String>, so the key is read, and the view
 * model obtained, only at their first get().
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

import ru.gardetra.sbis.achievements_impl.AchievementsPlugin
import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.AchievementsSectionScreenFactoryImpl
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.EmployeeMapper
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.PivDocumentMapper
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.repository.AchievementsSectionRepository
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.repository.AchievementsSectionRepositoryImpl
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.RxOpenCommand
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEditEntity
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntityImpl
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor.AchievementsSectionInteractor
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor.AchievementsSectionInteractorImpl
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.mapper.AchievementsSectionScreenFactory
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.AchievementsSectionViewModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.SectionViewModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments.AttachmentsViewerDelegate
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.getDefaultAllowedAddOptions
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.piv_document.generated.PivDocumentController
import ru.gardetra.sbis.tasks.generated.TaskCards

/** Модуль зависимостей экрана раздела. */
@Module
internal class AchievementsSectionModule {

    /**
     * A ViewModelProvider keyed on hostFragment returns the view model already stored for that
     * fragment if there is one. The factory builds a new AchievementsSectionViewModel only when
     * none exists, so the view model can outlive a rebuilt component.
     */
    @AchievementsSectionScope
    @Provides
    fun provideViewModel(
        hostFragment: Fragment,
        viewModelFactory: AchievementsSectionViewModelFactory
    ): SectionViewModel = ViewModelProvider(hostFragment, viewModelFactory)
        .get(AchievementsSectionViewModel::class.java)

    /**
     * The key arrives as Provider<String>, so building the mapper does not itself read the key or
     * obtain the view model.
     */
    @AchievementsSectionScope
    @Provides
    fun provideMapper(
        context: Context,
        resourceProvider: ResourceProvider,
        viewerDelegate: AttachmentsViewerDelegate,
        openCommand: RxOpenCommand,
        @Named(UNIQUE_SECTION_KEY) uniqueKey: Provider<String>
    ): AchievementsSectionScreenFactory = AchievementsSectionScreenFactoryImpl(
        context,
        resourceProvider,
        viewerDelegate,
        openCommand,
        uniqueKey
    )

    /**
     * A lambda is passed rather than an instance, so PivDocumentController.instance() is not
     * called while this binding is provided; the TaskCards binding below works the same way.
     */
    @AchievementsSectionScope
    @Provides
    fun provideAchievementsControllerProvider(): DependencyProvider<PivDocumentController> =
        DependencyProvider.create { PivDocumentController.instance() }

    @AchievementsSectionScope
    @Provides
    fun provideTasksControllerProvider(): DependencyProvider<TaskCards> =
        DependencyProvider.create { TaskCards.instance() }

    /**
     * When addAttachmentsFromDocumentsIsAllowed is true, the viewer gets the default add options.
     * Otherwise it is limited to four sources: camera snapshot, gallery photo, file from storage
     * and document scan.
     */
    @AchievementsSectionScope
    @Provides
    fun provideAttachmentsViewer(
        achievementsDependency: AchievementsDependency,
        options: AchievementsPlugin.CustomizationOptions
    ): AttachmentCardListViewer = achievementsDependency.attachmentListViewerFactory.createAttachmentCardListViewer().apply {
        allowedAddOptions = if (options.addAttachmentsFromDocumentsIsAllowed) {
            getDefaultAllowedAddOptions()
        } else {
            setOf(
                MediaOption.MAKE_SNAPSHOT,
                MediaOption.PHOTO_FROM_GALERY,
                MediaOption.FILE_FROM_STORE,
                MediaOption.SCAN_DOCUMENT
            )
        }
    }

    @AchievementsSectionScope
    @Provides
    fun provideSubscriptionManager(): SubscriptionManager = SubscriptionManager()

    @AchievementsSectionScope
    @Provides
    fun provideRepository(
        controller: DependencyProvider<PivDocumentController>,
        tasksController: DependencyProvider<TaskCards>
    ): AchievementsSectionRepository = AchievementsSectionRepositoryImpl(
        controller,
        tasksController
    )

    /**
     * This binding is scoped, so the key is read from the view model at most once per component,
     * and later Provider.get() calls return that same string.
     */
    @Named(UNIQUE_SECTION_KEY)
    @AchievementsSectionScope
    @Provides
    fun provideUniqueSectionKey(sectionViewModel: SectionViewModel): String = sectionViewModel.uniqueSectionKey

    /**
     * The entity combines the screen factory, the edit entity and the open args. The interactor
     * and the view model factory share this one instance.
     */
    @AchievementsSectionScope
    @Provides
    fun provideSectionEntity(
        screenFactory: AchievementsSectionScreenFactory,
        editEntity: AchievementsSectionEditEntity,
        openArgs: AchievementsSectionOpenArgs
    ): AchievementsSectionEntity = AchievementsSectionEntityImpl(
        screenFactory,
        editEntity,
        openArgs
    )

    /**
     * The recipient selection result manager is taken from AchievementsDependency rather than
     * injected on its own, and openArgs is passed as a named argument.
     */
    @AchievementsSectionScope
    @Provides
    fun provideInteractor(
        repository: AchievementsSectionRepository,
        mapper: PivDocumentMapper,
        employeeMapper: EmployeeMapper,
        attachmentsViewerDelegate: AttachmentsViewerDelegate,
        bus: RxBus,
        entity: AchievementsSectionEntity,
        achievementsDependency: AchievementsDependency,
        @Named(UNIQUE_SECTION_KEY) uniqueSectionKey: Provider<String>,
        openArgs: AchievementsSectionOpenArgs
    ): AchievementsSectionInteractor = AchievementsSectionInteractorImpl(
        repository,
        mapper,
        employeeMapper,
        attachmentsViewerDelegate,
        bus,
        entity,
        achievementsDependency.recipientSelectionResultManager,
        uniqueSectionKey,
        openArgs = openArgs
    )
}
