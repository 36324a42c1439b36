/*
 * Wires the task feature's application-scoped object graph for Dagger. It obtains the generated
 * service singletons through their static instance() calls and builds the tasks, passages and
 * certificate repositories and interactors on top of them. It also creates the mappers, loaders,
 * filters and list-item resources that screens inject. Every provider is @PerApp, so within one
 * component each type is created once and shared: the one ViewInteractorsHolder goes into both
 * repositories, and one recipient mapper feeds both selection loaders. Several interfaces are
 * bound to objects already in the graph rather than to new instances.
 */
package ru.gardetra.sbis.tasks.di

import android.content.Context
import android.content.SharedPreferences

import com.mikepenz.iconics.IconicsDrawable

import dagger.Lazy
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.edo_decl.TasksInterface
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldFormatter
import ru.gardetra.sbis.task_common.repository.BaseDocsRepository
import ru.gardetra.sbis.task_common.task_list.TaskListItemResourcesProvider
import ru.gardetra.sbis.task_common.task_list.TaskToTaskListItemMapper
import ru.gardetra.sbis.tasks.contract.TasksDependency
import ru.gardetra.sbis.tasks.generated.BaseDocs
import ru.gardetra.sbis.tasks.generated.Document
import ru.gardetra.sbis.tasks.generated.Faces
import ru.gardetra.sbis.tasks.generated.Milestones
import ru.gardetra.sbis.tasks.generated.Passages
import ru.gardetra.sbis.tasks.generated.PassagesApi
import ru.gardetra.sbis.tasks.generated.Tasks
import ru.gardetra.sbis.tasks.repository.CertificateRepositoryImpl
import ru.gardetra.sbis.tasks.repository.PassagesRepositoryImpl
import ru.gardetra.sbis.tasks.repository.TasksRepositoryImpl
import ru.gardetra.sbis.tasks.repository.ViewInteractorsHolder
import ru.gardetra.sbis.tasks.repository.base.CertificateRepository
import ru.gardetra.sbis.tasks.repository.base.PassagesRepository
import ru.gardetra.sbis.tasks.repository.base.TasksRepository
import ru.gardetra.sbis.tasks.ui.faces.common.FacesMappers
import ru.gardetra.sbis.tasks.ui.faces.common.FacesResultHelper
import ru.gardetra.sbis.tasks.ui.faces.common.FacesSelectionLoader
import ru.gardetra.sbis.tasks.ui.faces.phase.PhaseExecutorsFilter
import ru.gardetra.sbis.tasks.ui.faces.phase.PhaseExecutorsServiceWrapper
import ru.gardetra.sbis.tasks.ui.faces.task.TaskExecutorsFilter
import ru.gardetra.sbis.tasks.ui.faces.task.TaskExecutorsServiceWrapper
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragmentPreferences
import ru.gardetra.sbis.tasks.ui.taskcertificate.CertificateInteractor
import ru.gardetra.sbis.tasks.ui.taskcertificate.TaskCertificateInteractorImpl
import ru.gardetra.sbis.tasks.ui.taskdetail.phase.CurrentDocPhaseInteractor
import ru.gardetra.sbis.tasks.util.FacesCache

@Module
@Deprecated("Переход на CRUD-овый модуль задач")
class TasksSingletonModule {

    @PerApp
    @Provides
    fun provideBaseDocsInstance(): BaseDocs {
        return BaseDocs.instance()
    }

    @PerApp
    @Provides
    fun provideTasksInstance(): Tasks {
        return Tasks.instance()
    }

    @PerApp
    @Provides
    fun provideFacesInstance(): Faces {
        return Faces.instance()
    }

    @PerApp
    @Provides
    fun provideDocumentInstance(): Document {
        return Document.instance()
    }

    @PerApp
    @Provides
    fun provideMilestonesInstance(): Milestones {
        return Milestones.instance()
    }

    @PerApp
    @Provides
    fun providePassagesApi(): PassagesApi {
        return PassagesApi.instance()
    }

    @PerApp
    @Provides
    fun providePassagesInstance(): Passages {
        return Passages.instance()
    }

    /**
     * Tasks is unwrapped with get() while this provider runs, so it is resolved as soon as the
     * repository is first requested; Faces, Document, Milestones and BaseDocs stay as dagger.Lazy
     * and are only resolved on the repository's first get() on each, then cached.
     */
    @PerApp
    @Provides
    fun provideTasksRepository(
        tasksInstance: Lazy<Tasks>,
        facesInstance: Lazy<Faces>,
        documentInstance: Lazy<Document>,
        milestonesInstance: Lazy<Milestones>,
        baseDocsInstance: Lazy<BaseDocs>,
        viewInteractorsHolder: ViewInteractorsHolder
    ): TasksRepository {
        return TasksRepositoryImpl(
            tasksInstance.get(),
            facesInstance,
            documentInstance,
            milestonesInstance,
            baseDocsInstance,
            viewInteractorsHolder
        )
    }

    @PerApp
    @Provides
    fun providePassagesRepository(
        passagesInstance: Lazy<Passages>,
        passagesApiInstance: Lazy<PassagesApi>,
        resourceProvider: Lazy<ResourceProvider>,
        viewInteractorsHolder: ViewInteractorsHolder
    ): PassagesRepository {
        return PassagesRepositoryImpl(
            passagesInstance,
            passagesApiInstance,
            resourceProvider,
            viewInteractorsHolder
        )
    }

    @PerApp
    @Provides
    fun provideCertificateSelectionRepository(): CertificateRepository {
        return CertificateRepositoryImpl()
    }

    /**
     * One holder per component; the same instance is handed to both TasksRepositoryImpl and
     * PassagesRepositoryImpl, so whatever state it keeps is seen by both repositories.
     */
    @PerApp
    @Provides
    fun provideViewInteractorHolder(): ViewInteractorsHolder {
        return ViewInteractorsHolder()
    }

    /**
     * Unlike the passages repository, this interactor receives Passages and PassagesApi directly,
     * so both are created when the interactor is first requested.
     */
    @PerApp
    @Provides
    fun provideTaskCertificateInteractor(
        passagesInstance: Passages,
        passagesApi: PassagesApi,
        fileUriUtil: FileUriUtil,
        context: Context
    ): CertificateInteractor {
        return TaskCertificateInteractorImpl(
            passagesInstance,
            passagesApi,
            fileUriUtil,
            context
        )
    }

    /**
     * The photo size is read in pixels once, when the mapper is created, and passed to it as a
     * fixed number.
     */
    @PerApp
    @Provides
    fun provideFaceToRecipientModelMapper(resourceProvider: ResourceProvider): FacesMappers.ToRecipientSelectorItemModel {
        return FacesMappers.ToRecipientSelectorItemModel(
            resourceProvider.getDimensionPixelSize(R.dimen.design_profile_sbis_person_view_photo_very_large_size)
        )
    }

    /**
     * Both selection loaders receive this same scoped mapper instance.
     */
    @PerApp
    @Provides
    fun provideContractorsSelectionLoader(
        toRecipientSelectorItemModelMapper: FacesMappers.ToRecipientSelectorItemModel
    ): FacesSelectionLoader.ForContractors {
        return FacesSelectionLoader.ForContractors(toRecipientSelectorItemModelMapper)
    }

    @PerApp
    @Provides
    fun provideExecutorsSelectionLoader(
        toRecipientSelectorItemModelMapper: FacesMappers.ToRecipientSelectorItemModel
    ): FacesSelectionLoader.ForExecutors {
        return FacesSelectionLoader.ForExecutors(toRecipientSelectorItemModelMapper)
    }

    @PerApp
    @Provides
    fun provideReassignRecipientsSelectorResultHelper(): FacesResultHelper {
        return FacesResultHelper()
    }

    /**
     * Wraps whatever SharedPreferences the parent graph supplies; this module does not choose the
     * preferences file.
     */
    @PerApp
    @Provides
    fun provideReassignPreferences(preferences: SharedPreferences): MessageFragmentPreferences {
        return MessageFragmentPreferences(preferences)
    }

    @PerApp
    @Provides
    fun provideAdditionalFieldFormatter(resourceProvider: ResourceProvider): AdditionalFieldFormatter {
        return AdditionalFieldFormatter(resourceProvider)
    }

    @Provides
    @PerApp
    fun providePhaseExecutorsFilterFactory(): PhaseExecutorsFilter.Factory {
        return PhaseExecutorsFilter.Factory(
            currentUserId = "",
            userIdOfInitiator = "",
            initiator = null
        )
    }

    /**
     * The phase and task executor wrappers are built the same way, from the one scoped Faces
     * instance plus the injected FacesCache.
     */
    @Provides
    @PerApp
    fun providePhaseExecutorsServiceWrapper(
        facesInstance: Faces,
        facesCache: FacesCache
    ): PhaseExecutorsServiceWrapper {
        return PhaseExecutorsServiceWrapper(
            facesInstance = facesInstance,
            cache = facesCache
        )
    }

    @Provides
    @PerApp
    fun provideTaskExecutorsFilterFactory(): TaskExecutorsFilter.Factory {
        return TaskExecutorsFilter.Factory(
            currentUserId = null
        )
    }

    /**
     * No new object is made: requests for BaseDocsRepository get the very TasksRepository
     * instance, which compiles only because TasksRepository is a BaseDocsRepository.
     */
    @Provides
    @PerApp
    fun provideBaseDocsRepository(repository: TasksRepository): BaseDocsRepository = repository

    @Provides
    @PerApp
    fun provideTaskExecutorsServiceWrapper(
        facesInstance: Faces,
        facesCache: FacesCache
    ): TaskExecutorsServiceWrapper {
        return TaskExecutorsServiceWrapper(
            facesInstance = facesInstance,
            cache = facesCache
        )
    }

    /**
     * TasksInterfaceImpl is used without an import, so it lives in this package; internal keeps
     * this provider method out of other modules' API.
     */
    @Provides
    @PerApp
    internal fun provideTasksInterface(
        currentDocPhaseInteractor: CurrentDocPhaseInteractor,
        tasksRepository: TasksRepository
    ): TasksInterface {
        return TasksInterfaceImpl(
            docPhaseInteractor = currentDocPhaseInteractor,
            tasksRepository = tasksRepository
        )
    }

    /**
     * The external TasksDependency is returned as is; this provider and the two others that take
     * it only compile because it implements DocumentInterface, DocWebViewerFeature and
     * MeetingActivityProvider, and all three resolve to the same object.
     */
    @Provides
    @PerApp
    fun provideDocumentInterface(dependency: TasksDependency): DocumentInterface {
        return dependency
    }

    @Provides
    @PerApp
    fun provideDocumentWebViewerFeature(dependency: TasksDependency): DocWebViewerFeature {
        return dependency
    }

    @Provides
    @PerApp
    fun provideTaskListItemResourcesHolder(
        context: Context,
        resourceProvider: ResourceProvider
    ): TaskListItemResourcesProvider {

        // The icon is named by a string resource, so getString runs first and IconicsDrawable
        // receives the resolved text; size and colour are then applied by resource id.
        val confirmDrawable = IconicsDrawable(
            context,
            context.getString(ru.gardetra.sbis.task_common.R.string.task_common_list_item_phase_icon_confirm)
        ).apply {
            val phaseIconSize = ru.gardetra.sbis.task_common.R.dimen.task_common_sub_task_priority_size
            sizeRes(phaseIconSize)
            colorRes(ru.gardetra.sbis.task_common.R.color.task_common_doc_phase_color_green)
        }

        // Built the same way as the confirm icon, differing only in the icon string and the red
        // colour.
        val declineDrawable = IconicsDrawable(
            context,
            context.getString(ru.gardetra.sbis.task_common.R.string.task_common_list_item_phase_icon_decline)
        ).apply {
            val phaseIconSize = ru.gardetra.sbis.task_common.R.dimen.task_common_sub_task_priority_size
            sizeRes(phaseIconSize)
            colorRes(ru.gardetra.sbis.task_common.R.color.task_common_doc_phase_color_red)
        }

        // Because this provider is @PerApp, both Drawable objects are created once, and the same
        // instances reach every consumer of the provider, including the list-item mapper below.
        return TaskListItemResourcesProvider(
            resourceProvider = resourceProvider,
            confirmIcon = confirmDrawable,
            declineIcon = declineDrawable
        )
    }

    @Provides
    @PerApp
    fun provideTaskToTaskListItemMapper(
        resourcesHolder: TaskListItemResourcesProvider
    ): TaskToTaskListItemMapper {
        return TaskToTaskListItemMapper(
            resourcesHolder = resourcesHolder
        )
    }

    @Provides
    @PerApp
    fun provideMeetingActivityProvider(dependency: TasksDependency): MeetingActivityProvider {
        return dependency
    }
}
