package ru.gardetra.sbis.edo_decl.document

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.gardetra.sbis.edo_decl.PhaseData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Карточка документа (задачи) и ее хронология.
 */
interface DocumentInterface : Feature {

    /** Вью-модель хронологии объекта [objectUuid]. */
    fun getTimelineViewModel(objectUuid: String): TimelineContract.TimelineViewModel

    /** Экран документа. */
    fun newDocumentFragment(
        taskIdentifiers: TaskIdentifiers,
        parentTaskId: Long,
        location: FragmentLocation,
        isPossibleOpenDialog: Boolean,
        isForCryptoOperation: Boolean,
        isForceShowResponsible: Boolean,
        isReadOnly: Boolean,
        printingFormPath: String
    ): Fragment

    /** Экран хронологии задачи [taskUuid]. */
    fun newTimelineFragment(taskUuid: String, needToReadTask: Boolean): Fragment

    /**
     * Родитель, который закрывает экран документа.
     */
    interface FinishInterface {

        /** Закрыть экран. */
        fun finishView(withResultToCaller: Boolean)
    }

    /**
     * Экран, обрабатывающий пункт меню "прикрепить".
     */
    interface AttachMenuItemInterface {

        /** Нажат пункт меню "прикрепить". */
        fun onAttachMenuItemClicked()
    }

    /**
     * Родитель, показывающий экран подробностей фазы.
     */
    interface OnOpenPhaseDetailsFragmentInterface {

        /** Показать экран подробностей фазы. */
        fun onOpenPhaseDetailsFragment(fragment: Fragment)
    }

    /**
     * Родитель, показывающий экран подтверждения телефона.
     */
    interface OnOpenPhoneConfirmationFragmentInterface {

        /** Показать экран подтверждения телефона. */
        fun onOpenPhoneConfirmationFragment(fragment: Fragment)
    }

    /**
     * Контракт хронологии документа.
     */
    interface TimelineContract {

        /**
         * Представление хронологии.
         */
        interface ViewDelegate {
            fun showProgress()
            fun hideProgress()
            fun showErrorView()
            fun startIntent(intent: Intent)
            fun startIntent(intentProvider: (context: Context) -> Intent)
            fun showTimelineData(timelineItems: List<Any>)
            fun showPhaseDetails(phaseData: PhaseData)
        }

        /**
         * Делегат создания элементов списка хронологии.
         */
        interface ViewHolderDelegate<T>

        /**
         * Вью-модель хронологии.
         */
        interface TimelineViewModel {
            fun attach(view: ViewDelegate)
            fun onDetach()
            fun onDestroy()
            fun getViewHolderDelegate(): ViewHolderDelegate<*>
            fun observeTimeline(): Observable<List<Any>>
            fun refreshTimeline()
            fun setDocUuid(docUuid: String)
            fun setNeedToReadTask(needToReadTask: Boolean)
            fun onTaskMessageCountChanged(messagesCount: Long)
        }
    }
}
