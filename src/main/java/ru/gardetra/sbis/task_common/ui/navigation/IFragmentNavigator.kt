/*
 * Declares the navigation contract used by task screens to show phase details, the passage and
 * reassign panels, approval and phone confirmation, documents, profiles and a certificate wait
 * dialog. A navigator is made from a FragmentActivity through Factory. Most methods also take the
 * FragmentManager to act on, while showDocument, showProfile, showProfiles and showBaseDocsList
 * take none.
 */
package ru.gardetra.sbis.task_common.ui.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId
import ru.gardetra.sbis.edo_decl.document.FragmentLocation
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.FaceType
import ru.gardetra.sbis.task_common.data.OperationButtonType

@Deprecated(message = "Переход на CRUD-овый модуль задач")
interface IFragmentNavigator {

    interface Factory {
        fun create(activity: FragmentActivity): IFragmentNavigator
    }

    fun showPhaseDetailsFragment(
        fragmentManager: FragmentManager,
        phase: Fragment,
        @IdRes containerId: Int
    )

    fun showPassagesPanel(
        fragmentManager: FragmentManager,
        identifiers: TaskIdentifiers,
        operationButtonType: OperationButtonType,
        isBottomPaneVisible: Boolean
    )

    fun showReassignBottomPaneForTask(
        fragmentManager: FragmentManager,
        identifiers: TaskIdentifiers,
        isBottomPaneVisible: Boolean
    )

    fun showApprovalFragment(
        fragmentManager: FragmentManager,
        taskIdentifiers: TaskIdentifiers,
        containerId: Int,
        fragmentLocation: FragmentLocation
    )

    fun showPhoneConfirmationFragment(
        fragmentManager: FragmentManager,
        approvalFragment: Fragment,
        @IdRes containerId: Int
    )

    /**
     * waitingPrintFormId has no default and comes after defaulted parameters, so a Kotlin caller
     * that skips docId or from must pass it by name; docId defaults to 0 and from defaults to
     * TASKS.
     */
    fun showDocument(
        taskIdentifiers: TaskIdentifiers,
        docName: String,
        docUuid: String,
        docId: Long = 0L,
        from: FragmentLocation = FragmentLocation.TASKS,
        waitingPrintFormId: DocPrintFormId?
    )

    /**
     * name and identifiers may be null, while uuid and faceType are always required.
     */
    fun showProfile(uuid: String, name: String?, faceType: FaceType, identifiers: TaskIdentifiers?)
    fun showProfiles(faces: List<Face>, identifiers: TaskIdentifiers?)
    fun hasTaskCardNestedFragments(fragmentManager: FragmentManager): Boolean
    fun showWaitForCertificateProgressDialog(fragmentManager: FragmentManager)
    fun dismissWaitForCertificateProgressDialog(fragmentManager: FragmentManager)
    fun onPause()

    /**
     * Uses the same default location as showDocument.
     */
    fun showBaseDocsList(
        taskIdentifiers: TaskIdentifiers,
        from: FragmentLocation = FragmentLocation.TASKS
    )
}
