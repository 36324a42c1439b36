/*
 * Declares the two sides of the task screen. View is driven by the Presenter and shows data,
 * progress, panels, dialogs and toasts, and opens other screens. Presenter receives the values the
 * screen was opened with, user actions, scroll state, keyboard changes and lifecycle events. The
 * two are tied together through BasePresenter's type argument. Both interfaces are marked
 * deprecated.
 */
package ru.gardetra.sbis.document

import android.content.Context
import android.content.Intent

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

import java.util.UUID

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.document.timeline.TimelineIds
import ru.gardetra.sbis.edo_decl.PhaseData
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId
import ru.gardetra.sbis.edo_decl.document.FragmentLocation
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.persons.IContactVM
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.FaceType
import ru.gardetra.sbis.task_common.data.OperationButtonResultAction
import ru.gardetra.sbis.task_common.data.OperationButtonType
import ru.gardetra.sbis.task_common.data.TaskError
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Контракт View и Presenter для экрана задачи.
 *
 */
@Deprecated("Переход на CRUD-овый модуль задач")
interface DocumentContract {

    /**
     * Besides the methods below, an implementation must also provide the members of
     * AndroidComponent and AttachmentMenuActionListener.
     */
    interface View : AndroidComponent, AttachmentMenuActionListener {

        // Отображение данных
        fun showData(
            passageList: List<Any>, subject: String, hasPrevPhase: Boolean,
            hasNextPhase: Boolean, lastPhaseNumber: Int, @ColorInt lastPhaseColor: Int,
            isApplicable: Boolean
        )

        fun showErrorView()

        fun showProfile(id: String, taskName: String?, type: FaceType, taskIds: TaskIdentifiers?)

        /**
         * taskIds defaults to null, so callers may pass only the faces. Overrides inherit this
         * default and may not declare their own.
         */
        fun showProfiles(faces: List<Face>, taskIds: TaskIdentifiers? = null)

        /**
         * Recipients are sent to the view as UUIDs, while onMessagePanelRecipientsChanged reports
         * them back to the presenter as contact view models together with a select-all flag.
         */
        fun forceMessagePanelToSetRecipients(recipientIds: List<UUID>)

        fun forceMessagePanelToChangeRecipients()

        fun showMessageCount(messageCount: Int)

        fun showTimelinePhaseDetails(phaseData: PhaseData)

        fun showInitialProgress()

        fun hideProgress()

        fun showRefreshProgress()

        fun setMessagePanelVisible(isVisible: Boolean)

        fun showErrorMessage(error: TaskError)

        fun showReassignDialog(taskIdentifiers: TaskIdentifiers)

        fun hideKeyboard()

        fun scrollToItem(position: Int)

        fun enableRefreshBySwipe()

        fun disableRefreshBySwipe()

        fun showPanelKeyboard()

        fun initMessagePanel(objectUuid: String)

        fun isMessagePanelVisible(): Boolean

        fun showMessagePanel()

        fun hideMessagePanel()

        fun finishView(result: Boolean)

        fun showUnattachedPhoneNumberDialog()

        fun showSectionTitle(title: String)

        fun hideSectionTitle()

        /**
         * parentTaskId is a Long and printFormId may be null. These are the same kinds of values
         * the presenter receives through setParentTaskId and setLocation.
         */
        fun openTask(
            taskIdentifiers: TaskIdentifiers, taskName: String, sourceUuid: String,
            parentTaskId: Long, location: FragmentLocation, printFormId: DocPrintFormId?
        )

        fun openBaseDocsList(taskIdentifiers: TaskIdentifiers, location: FragmentLocation)

        fun showToast(@StringRes messageResId: Int)

        fun showToast(message: String)

        // Кнопка операции с задачей
        fun showOperationButton()

        fun hideOperationButton()

        fun showPassagesPanel(type: OperationButtonType, taskIdentifiers: TaskIdentifiers)

        /**
         * Переход на другой экран с помощью интента.
         *
         * @param intent Интент для перехода.
         */
        fun startIntent(intent: Intent)

        /**
         * Переход на другой экран с помощью интента для получения результата.
         *
         * @param intent Интент для перехода.
         * @param requestCode код результата.
         */
        fun startIntent(intent: Intent, requestCode: Int)

        /**
         * Переход на другой экран с помощью фабрики интента.
         * @param callback Функция создания интента.
         */
        fun startIntent(callback: (context: Context) -> Intent)


        fun startViewerSlider(args: ViewerSliderArgs)
    }

    interface Presenter : BasePresenter<View> {

        /**
         * These setters carry the values the screen was opened with. They match the arguments of
         * DocumentFeatureImpl.newDocumentFragment, except isReadOnly, which has no setter here.
         */
        fun setTaskIdentifiers(taskIdentifiers: TaskIdentifiers)
        fun setLocation(location: FragmentLocation)
        fun setParentTaskId(parentTaskId: Long)
        fun setIsPossibleOpenDialog(isPossibleOpenDialog: Boolean)
        fun setIsForCryptoOperation(isForCryptoOperation: Boolean)
        fun setForceShowResponsible(isForceShowResponsible: Boolean)
        fun setPrintingFormPath(printingFormPath: String)

        /**
         * The matching property in DocumentDependency defaults to MessagesEventsWrapper.Stub.
         */
        val messagesWrapper: MessagesEventsWrapper

        val timelineIds: TimelineIds

        fun onNonScrollableListSwipeUp()

        fun onNonScrollableListSwipeDown()

        fun onReassign()

        fun refreshData()

        fun onMessageButtonClick()

        fun onOperationButtonClick()

        fun onAttachMenuItemClicked()

        fun onPassagesPanelResponse(action: OperationButtonResultAction)

        fun onMessagePanelRecipientsChanged(recipients: List<IContactVM>, selectAll: Boolean)

        fun onSubtasksButtonClick()

        /**
         * Reports the first visible position, the item count, whether the list is at its top or
         * bottom edge, and whether scrolling has settled.
         */
        fun onScrolled(
            firstVisibleItemPosition: Int,
            totalItemCount: Int,
            isAtTop: Boolean,
            isAtBottom: Boolean,
            isScrolledStateIdle: Boolean
        )

        /**
         * Receives the visible range and a flag, but no edge or idle information, unlike
         * onScrolled.
         */
        fun updateTitlesOnly(
            firstVisibleItemPosition: Int, lastVisibleItemPosition: Int,
            shouldCheckVisibility: Boolean
        )

        fun onListScrollingCapabilityDetermined(canScroll: Boolean)

        fun onKeyboardShown()

        fun onKeyboardHidden()

        fun onBackPressed(): Boolean

        fun onResumed()

        fun onPaused()

        /**
         * Takes the standard activity-result triple, which pairs with startIntent(intent,
         * requestCode) on the view. data may be null.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
}
