/*
 * Decides whether a business trip document screen shows its bottom message panel or its operations
 * button, based on flings and scrolls on the content list. It reports the choice only through the
 * two nullable visibility callbacks, so nothing changes on screen until the owner assigns them.
 * The init block needs a non-null fragment and attaches the gesture detector and scroll listener
 * to the list. initMessagePanel then creates the initializer delegate and the controller. The
 * keyboard, permission and state-saving methods forward to these, and they do nothing or return
 * false until initMessagePanel has run. onDestroy clears the fragment, binding, delegate and
 * controller; after that, list lookups return null and both listeners stop acting.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.BusinessTripDocumentFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.view_ext.gesture.SimpleOnGestureListenerCompat
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo

/**
 * Виджет по-отображению(показу) нижней [MessagePanel] с закрепленным вводом текста,отправкой сообщений/отображением дополнительных функций
 */

@SuppressLint("ClickableViewAccessibility")
internal class MessagePanelWidget(
    private var fragment: BusinessTripDocumentFragment?,
    private var binding: BusinessTripDocumentFragmentBinding?
) : AdjustResizeHelper.KeyboardEventListener {

    /** Изменение видимости панели сообщений */
    var messagePanelChangeVisibility: ((Boolean) -> Unit)? = null

    /** Изменение видимости кнопки операций */
    var operationButtonChangeVisibility: ((Boolean) -> Unit)? = null

    /** Контроллер управления [MessagePanel] */
    private var messagePanelController:
            MessagePanelController<MessageResult,SendMessageResult, CommunicatorDraftMessage>? = null

    /** Делегат создания/инициализации [MessagePanelController] */
    private var messagePanelInitializerDelegate:
            MessagePanelInitializerDelegate<MessageResult, SendMessageResult,CommunicatorDraftMessage>? = null

    /** Слушатель жестов: при свайпе по непрокручиваемому загруженному списку показывает или скрывает панель сообщений */
    private val gestureListener = object : SimpleOnGestureListenerCompat {
        // Acts only when the list is loaded and all of it fits on screen, because such a list
        // cannot scroll and onScrolled would never fire. A negative velocityY (upward swipe) shows
        // the panel, a positive one shows the button, and zero changes nothing.
        override fun onFlingCompat(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            getLayoutManager()?.let {
                if(!isScrollable(it) && isLoaded()) {
                    when {
                        velocityY < 0 -> {//вверх
                            hideMultiFuncButton()
                            showMessagePanel()
                        }
                        velocityY > 0 -> {//вниз
                            hideMessagePanel()
                            showMultiFuncButton()
                        }
                    }
                }
            }
            // The super result is returned regardless of the branch taken, and onListTouch ignores
            // it anyway.
            return super.onFlingCompat(e1, e2, velocityX, velocityY)
        }

        // A missing adapter or an empty one counts as not loaded, so flings over an empty list
        // leave visibility unchanged.
        private fun isLoaded(): Boolean = (getAdapter()?.itemCount ?: 0) > 0

        /** @SelfDocumented */
        private fun isScrollable(lm: LinearLayoutManager): Boolean {
            val firstPosition = lm.findFirstCompletelyVisibleItemPosition()
            val lastPosition = lm.findLastCompletelyVisibleItemPosition()
            // Compares the count of fully visible items with itemCount. For example, first 0 and
            // last 4 give 5, so the list counts as scrollable only if itemCount is above 5. If no
            // item is fully visible, both positions are -1, which gives 1, so a list with more
            // than one item counts as scrollable.
            return (lastPosition - firstPosition) + 1 < lm.itemCount
        }
    }

    /** @SelfDocumented */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        // A dy of zero is ignored. A positive dy shows the panel only once the last item is fully
        // visible; with itemCount 10, for example, the last fully visible position must be 9. Any
        // other scroll toward the end, and every scroll back toward the start, shows the button
        // instead.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy != 0) {
                getLayoutManager()?.let {
                    if (dy > 0) {
                        if (it.findLastCompletelyVisibleItemPosition() == it.itemCount - 1) {//вниз
                            hideMultiFuncButton()
                            showMessagePanel()
                        } else {
                            hideMessagePanel()
                            showMultiFuncButton()
                        }
                    } else {//вверх
                        hideMessagePanel()
                        showMultiFuncButton()
                    }
                }
            }
        }
    }

    /** @SelfDocumented */
    private fun getAdapter() = getList()?.adapter

    /** @SelfDocumented */
    private fun getLayoutManager() = getList()?.layoutManager as? LinearLayoutManager

    /** @SelfDocumented */
    private fun getList() = binding?.businessTripDocumentFragmentContentList

    /** @SelfDocumented */
    private fun hideMessagePanel() {
        // Each show and hide helper does nothing while its callback is unassigned.
        messagePanelChangeVisibility?.invoke(false)
    }

    /** @SelfDocumented */
    private fun hideMultiFuncButton() {
        operationButtonChangeVisibility?.invoke(false)
    }

    /** @SelfDocumented */
    private fun showMessagePanel() {
        messagePanelChangeVisibility?.invoke(true)
    }

    /** @SelfDocumented */
    private fun showMultiFuncButton() {
        operationButtonChangeVisibility?.invoke(true)
    }

    /** ИНИЦИАЛИЗАЦИЯ КОМПОНЕНТА ПАНЕЛИ СООБЩЕНИЙ*/
    fun initMessagePanel(documentUuid: UUID) {
        // Requires fragment and binding to still be set, so it must be called before onDestroy;
        // otherwise the !! throws. Audio messages are turned off. Calling it again replaces both
        // the delegate and the controller.
        messagePanelInitializerDelegate = MessagePanelInitializerDelegate.createCommunicatorMessagePanelInitializer(
            context = fragment!!.requireContext(),
            fragment = fragment!!,
            isAudioMessageAvailable = false
        )
        // The conversation is tied to the given document UUID, and the result is stored only if
        // the delegate exists.
        messagePanelController = messagePanelInitializerDelegate?.initMessagePanel(
            messagePanel = binding!!.businessTripDocumentMessagePanel,
            conversationInfo = CoreConversationInfo(
                attachLinksEnabled = true,
                attachScanEnabled = true,
                attachFileEnabled = true,
                isSingleChat = true,
                documentUuid = documentUuid
            )
        )?.apply {
            // After sending, hides the keyboard and switches back to the operations button. Safe
            // calls on binding keep this from throwing if it fires after onDestroy.
            setOnMessageSent {
                binding?.businessTripDocumentMessagePanel?.hideKeyboard()
                hideMessagePanel()
                showMultiFuncButton()
            }
        }
    }

    /** @SelfDocumented */
    companion object {
        /** Передаёт касания списка в [GestureDetector], не перехватывая их */
        @SuppressLint("ClickableViewAccessibility")
        private fun onListTouch(gestureDetector: GestureDetector, view: View, event: MotionEvent?): Boolean {
            // Null events are skipped. Returning false leaves each touch to the list's own
            // scrolling and clicks, so the detector only observes them.
            event?.let { gestureDetector.onTouchEvent(it) }
            return false
        }
    }

    init {
        // Runs during construction, so fragment must be non-null and requireContext must succeed.
        // If the binding is null, no listeners are attached.
        val gestureDetector = GestureDetector(fragment!!.requireContext(), gestureListener)
        getList()?.let { list ->
            list.setOnTouchListener { view: View, event: MotionEvent? -> onListTouch(gestureDetector, view, event) }
            list.addOnScrollListener(scrollListener)
            // With clipToPadding set to false, items are drawn inside the list's padding area as
            // well.
            list.clipToPadding = false
        }
    }

    /** @SelfDocumented */
    fun onDestroy() {
        // The list keeps its listeners, but with the binding gone they no longer find a layout
        // manager and do nothing.
        fragment = null
        messagePanelInitializerDelegate = null
        messagePanelController = null
        binding = null
    }

    /** @SelfDocumented */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Returns false, meaning not handled, until initMessagePanel has created the delegate.
        return messagePanelInitializerDelegate?.onKeyboardCloseMeasure(keyboardHeight) ?: false
    }

    /** @SelfDocumented */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return messagePanelInitializerDelegate?.onKeyboardOpenMeasure(keyboardHeight) ?: false
    }

    /** @SelfDocumented*/
    fun onPermissionsGranted(grantedList: List<String>) {
        // Permission results are dropped before initMessagePanel and after onDestroy.
        messagePanelController?.onPermissionsGranted(grantedList)
    }

    /** @SelfDocumented */
    fun onSaveInstanceState(outState: Bundle){
        // Переносит вызов в делегат панели сообщений
        messagePanelInitializerDelegate?.onSaveInstanceState(outState)
    }
}
