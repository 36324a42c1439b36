/*
 * Declares the per-activity Dagger graph for the task screens. It is built on top of the
 * application-wide TasksSingletonComponent and a host-specific HostComponent, and adds the
 * bindings of TasksModule. Screens get presenters, helpers and shared services from it in two
 * ways: they call the getters, or they have their @Inject fields filled by the inject methods. The
 * Factory is the only way to build it, so both parent components must already exist when a screen
 * asks for this graph. The reassign-pane presenter is bound as an instance at creation time.
 */
package ru.gardetra.sbis.tasks.di

import androidx.annotation.VisibleForTesting
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.edo_decl.ReassignBottomPaneAdditionalContent
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.task_common.di.HostComponent
import ru.gardetra.sbis.tasks.contract.DiskAttachmentsDependency
import ru.gardetra.sbis.tasks.repository.base.TasksRepository
import ru.gardetra.sbis.tasks.ui.basedocs.BaseDocsListFragment
import ru.gardetra.sbis.tasks.ui.basedocs.BaseDocsListPresenter
import ru.gardetra.sbis.tasks.ui.common.attachment.TaskAttachmentPresenterHelper
import ru.gardetra.sbis.tasks.ui.faces.common.FacesSelectionLoader
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragmentPreferences
import ru.gardetra.sbis.tasks.ui.taskcertificate.CertificateActivatingFragment
import ru.gardetra.sbis.tasks.ui.taskcertificate.CertificateActivatingPresenter
import ru.gardetra.sbis.tasks.ui.taskdetail.TaskDetailPresenter
import ru.gardetra.sbis.tasks.ui.taskdetail.TaskDetailsFragment
import ru.gardetra.sbis.tasks.ui.taskdetail.executors.TaskExecutorsFragment
import ru.gardetra.sbis.tasks.ui.taskdetail.executors.TaskExecutorsFragmentPresenter
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignFragment
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignPresenter
import ru.gardetra.sbis.tasks.ui.taskreassign.certificate.WaitForCertificateFragment
import ru.gardetra.sbis.tasks.ui.taskreassign.certificate.WaitForCertificatePresenter
import ru.gardetra.sbis.tasks.ui.taskreassign.passages_panel.PassagesPanelFragment
import ru.gardetra.sbis.tasks.ui.taskreassign.passages_panel.PassagesPanelPresenter
import ru.gardetra.sbis.tasks.util.FacesCache

@PerActivity
@Component(
    dependencies = [TasksSingletonComponent::class, HostComponent::class],
    modules = [TasksModule::class]
)
interface TasksComponent {

    @Component.Factory
    interface Factory {
        fun create(tasksSingletonComponent: TasksSingletonComponent,
                   hostComponent: HostComponent,
                   @BindsInstance presenter: ReassignBottomPaneAdditionalContent.Presenter = ReassignBottomPaneAdditionalContent.PRESENTER): TasksComponent
    }

    fun getFileUriUtil(): FileUriUtil

    fun getDownloadFragmentFactory(): DownloadFragmentFactory

    @Named("currentUuid")
    fun getCurrentUserUUID():String

    fun getTasksRepository(): TasksRepository

    fun getPreferences(): MessageFragmentPreferences

    fun getAttachmentViewHelperFactory(): AttachmentViewHelperFactory

    fun getResourceProvider(): ResourceProvider

    fun getTaskAttachmentsDependency(): DiskAttachmentsDependency

    fun getTaskAttachmentPresenterHelper(): TaskAttachmentPresenterHelper

    fun getTaskReassignPresenter(): ReassignPresenter

    fun getTaskExecutorsListPresenter(): TaskExecutorsFragmentPresenter

    fun getTaskDetailPresenter(): TaskDetailPresenter

    fun getExecutorsSelectionLoader(): FacesSelectionLoader.ForExecutors

    fun getDocWebViewerFeature(): DocWebViewerFeature

    fun getMeetingActivityProvider(): MeetingActivityProvider

    fun getFaceRecordStorage(): FacesCache

    fun getBaseDocsListPresenter(): BaseDocsListPresenter

    fun getCertificateActivatingPresenter(): CertificateActivatingPresenter

    /**
     * Returns the HostComponent given to the factory, because a component dependency is itself a
     * binding. TasksComponentProvider reads it from a substituted test component to reuse that
     * component's host graph.
     */
    @VisibleForTesting
    val hostComponent: HostComponent

    fun getWaitForCertificatePresenter(): WaitForCertificatePresenter

    fun getPassagesPanelPresenter(): PassagesPanelPresenter

    fun getReassignPaneAdditionalContentPresenter(): ReassignBottomPaneAdditionalContent.Presenter

    fun inject(fragment: BaseDocsListFragment)

    fun inject(fragment: CertificateActivatingFragment)

    fun inject(fragment: TaskDetailsFragment)

    fun inject(fragment: TaskExecutorsFragment)

    fun inject(fragment: ReassignFragment)

    fun inject(fragment: WaitForCertificateFragment)

    fun inject(fragment: PassagesPanelFragment)
}
