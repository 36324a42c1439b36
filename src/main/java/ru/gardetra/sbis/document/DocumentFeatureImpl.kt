/*
 * Entry point that creates the document screen's fragments and the timeline view model.
 * newDocumentFragment forwards its arguments unchanged to DocumentFragment.newInstance, and
 * newTimelineFragment packs its two arguments into a Bundle. getTimelineViewModel builds the view
 * model from the shared singleton component, DocumentComponent and the document dependency.
 * Dependencies are looked up on each call rather than stored, so the plugin's component must be
 * ready before any of these methods is used.
 */
package ru.gardetra.sbis.document

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.document.di.DocumentComponent
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.timeline.TimelineFragment
import ru.gardetra.sbis.document.timeline.TimelineViewModel
import ru.gardetra.sbis.document.timeline.utils.TimelineMapper
import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.edo_decl.document.FragmentLocation
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers

@Deprecated("Переход на CRUD-овый модуль задач")
internal class DocumentFeatureImpl(
    private val commonSingletonComponent: CommonSingletonComponent
) : DocumentFeature {

    /**
     * This is a getter, not a stored value: every access reads DocumentPlugin.documentComponent
     * again.
     */
    private val documentDependency get() = DocumentPlugin.documentComponent.documentDependency

    override fun getTimelineViewModel(objectUuid: String): DocumentInterface.TimelineContract.TimelineViewModel {
        // Two routes are used here. This component supplies the view pool, login interface and
        // rich-text converter, while the repository and the dependency handed to the view model
        // come from DocumentPlugin.
        val component = DocumentComponent.get(commonSingletonComponent.context)
        // The object UUID is set right after construction, before the view model is returned to
        // the caller.
        return TimelineViewModel(
            documentDependency.documentRepository,
            TimelineMapper(
                TaskCardResourcesProvider(
                    commonSingletonComponent.context,
                    commonSingletonComponent.resourceProvider
                ),
                component.timelineMessagesViewPool,
                component.documentDependency.loginInterface,
                component.richTextConverter
            ),
            documentDependency,
            commonSingletonComponent.resourceProvider
        ).apply { this.setDocUuid(objectUuid) }
    }

    override fun newDocumentFragment(
        taskIdentifiers: TaskIdentifiers,
        parentTaskId: Long,
        location: FragmentLocation,
        isPossibleOpenDialog: Boolean,
        isForCryptoOperation: Boolean,
        isForceShowResponsible: Boolean,
        isReadOnly: Boolean,
        printingFormPath: String,
    ): Fragment {
        return DocumentFragment.newInstance(
            taskIdentifiers,
            parentTaskId,
            location,
            isPossibleOpenDialog,
            isForCryptoOperation,
            isForceShowResponsible,
            isReadOnly,
            printingFormPath
        )
    }

    override fun newTimelineFragment(taskUuid: String, needToReadTask: Boolean): Fragment {
        return TimelineFragment.newInstance(Bundle().apply {
            // These keys are plain string literals, so they must match the keys TimelineFragment
            // reads from its arguments.
            putBoolean("ARG_NEED_TO_READ_TASK", needToReadTask)
            putString("ARG_TASK_UUID", taskUuid)
        })
    }
}
