/*
 * Declares the application-scoped Dagger graph of the tasks module. It is built from
 * CommonSingletonComponent, the TasksDependency contract, TasksSingletonModule and a
 * LoginInterface bound as an instance. Its provision methods are the only bindings other graphs
 * can read from it. TasksComponent lists this interface as a dependency, so a type without a
 * getter here stays invisible there. The Builder must receive all four inputs before build(), as
 * TasksSingletonComponentInitializer does.
 */
package ru.gardetra.sbis.tasks.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.edo_decl.TasksInterface
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.task_common.repository.BaseDocsRepository
import ru.gardetra.sbis.task_common.task_list.TaskToTaskListItemMapper
import ru.gardetra.sbis.tasks.contract.TasksDependency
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
import ru.gardetra.sbis.tasks.util.FacesCache
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@PerApp
@Component(
    dependencies = [CommonSingletonComponent::class, TasksDependency::class],
    modules = [TasksSingletonModule::class]
)
/**
 * Kotlin code that references this type gets a deprecation warning, with the message pointing to
 * the CRUD-based tasks module.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
interface TasksSingletonComponent {
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun componentLoginInterface(loginInterface: LoginInterface): Builder

        fun componentTasksSingletonModule(module: TasksSingletonModule): Builder
        /**
         * Each component dependency needs its own setter. Dagger's generated build() throws
         * IllegalStateException when a required dependency or instance was not set.
         */
        fun componentCommonSingletonComponent(component: CommonSingletonComponent): Builder
        fun dependency(dependency: TasksDependency): Builder
        fun build(): TasksSingletonComponent
    }

    fun getReassignPreferences(): MessageFragmentPreferences

    fun getTasksRepository(): TasksRepository

    fun getTaskCertificateInteractor(): CertificateInteractor

    fun getTaskExecutorsFilterFactory(): TaskExecutorsFilter.Factory

    fun getResourceProvider(): ResourceProvider

    fun getNetworkUtils(): NetworkUtils

    fun getBaseDocsRepository(): BaseDocsRepository

    fun getTaskExecutorsServiceWrapper(): TaskExecutorsServiceWrapper

    fun getRxBus(): RxBus

    fun getTaskToTaskListItemMapper(): TaskToTaskListItemMapper

    fun getClipboardManager(): ClipboardManager

    fun getCertificateRepository(): CertificateRepository

    /**
     * Returns the same TasksDependency object that was handed to Builder.dependency, exposed so
     * dependent graphs can reach it.
     */
    fun getDependency(): TasksDependency

    fun getExecutorsSelectionLoader(): FacesSelectionLoader.ForExecutors

    fun getFaceRecordStorage(): FacesCache

    fun getDocWebViewerFeature(): DocWebViewerFeature

    fun getMeetingActivityProvider(): MeetingActivityProvider

    /**
     * Like every getter here, this lets TasksComponent and other dependent graphs inject
     * ViewInteractorsHolder without declaring it themselves.
     */
    fun getViewInteractorsHolder(): ViewInteractorsHolder

    fun getLoginInterface(): LoginInterface

    fun getContext(): Context

    fun getPhaseExecutorsServiceWrapper(): PhaseExecutorsServiceWrapper

    fun getPhaseExecutorsFilterFactory(): PhaseExecutorsFilter.Factory

    fun getFacesRecipientsResultHelper(): FacesResultHelper

    fun getFaceToRecipientModelMapper(): FacesMappers.ToRecipientSelectorItemModel

    fun getPassagesRepository(): PassagesRepository

    fun getTasksInterface(): TasksInterface

    fun getDocumentInterface(): DocumentInterface
}
