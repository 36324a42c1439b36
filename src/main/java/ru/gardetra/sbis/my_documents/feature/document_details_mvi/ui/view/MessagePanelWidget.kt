/*
 * Connects the document detail list to the message panel. Fling gestures and scrolls on the list
 * become ScrollHasReachedEndOfDocument events, and the panel is lifted above the keyboard.
 * Lifecycle, permission and attachment callbacks are passed on to the panel's controller and
 * initializer delegate. The constructor attaches the list listeners, and initMessagePanel must run
 * before any forwarded callback has an effect, because until then those calls find null references
 * and do nothing. onDestroy drops the fragment, binding and panel references, which stops all
 * further work.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.databinding.MyDocsFragmentDetailBinding
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui.MyDocsDetailView
import ru.gardetra.sbis.my_documents.utils.scrollToLastItem

/**
 * Класс виджета для работы с панелью отправки сообщений.
 */
@SuppressLint("ClickableViewAccessibility")
class MessagePanelWidget(
    private var fragment: BaseFragment?,
    private var binding: MyDocsFragmentDetailBinding?
) : AdjustResizeHelper.KeyboardEventListener, AttachmentMenuActionListener {

    /**
     * The default no-op means events raised before setDispatchCallback are silently dropped
     * instead of failing.
     */
    private var dispatchEvent: (MyDocsDetailView.Event) -> Unit = {}

    /**
     * These getters read from binding on every access, so they all return null once onDestroy has
     * cleared it.
     */
    private val list get() = binding?.myDocsFragmentDetailSbisList
    private val adapter get() = list?.adapter
    /**
     * The list must use a LinearLayoutManager, because a different non-null manager makes this
     * cast throw.
     */
    private val layoutManager get() = list?.layoutManager as LinearLayoutManager?

    /**
     * Обработчик свайпов пользователя по списку.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // This covers a list whose items all fit on screen, where onScrolled never reports a
        // nonzero dy. An upward fling (negative velocityY) reports the end as reached, and a
        // downward one reports that it is not.
        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            layoutManager?.let {
                if (!it.isScrollable() && adapter.isLoaded()) {
                    when {
                        velocityY < 0 -> dispatchEvent(MyDocsDetailView.Event.ScrollHasReachedEndOfDocument(true))
                        velocityY > 0 -> dispatchEvent(MyDocsDetailView.Event.ScrollHasReachedEndOfDocument(false))
                    }
                }
            }
            // The result comes from super (false), so the fling is not consumed.
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        // A null adapter counts as empty, so no event is sent before data arrives.
        private fun RecyclerView.Adapter<*>?.isLoaded() = (this?.itemCount ?: 0) > 0

        // Compares the number of fully visible items with itemCount. For example, with positions
        // 0..4 fully visible and 5 items, 5 < 5 is false, so the list is not scrollable.
        private fun LinearLayoutManager.isScrollable(): Boolean {
            val lastVisible = findLastCompletelyVisibleItemPosition()
            val firstVisible = findFirstCompletelyVisibleItemPosition()
            val childCount = lastVisible - firstVisible + 1
            return childCount < itemCount
        }
    }

    /**
     * Обработчик скролла списка.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Only downward content movement (dy > 0) with the last item fully visible reports the
        // end. For example, with 10 items the last visible position must be 9. Any other nonzero
        // scroll reports false.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Calls with zero dy are ignored, so they never reset the flag.
            if (dy != 0) {
                layoutManager?.let {
                    if (dy > 0) {
                        if (it.findLastCompletelyVisibleItemPosition() == it.itemCount - 1) {
                            dispatchEvent(MyDocsDetailView.Event.ScrollHasReachedEndOfDocument(true))
                        } else dispatchEvent(MyDocsDetailView.Event.ScrollHasReachedEndOfDocument(false))
                    } else dispatchEvent(MyDocsDetailView.Event.ScrollHasReachedEndOfDocument(false))
                }
            }
        }
    }

    init {
        // The local name shadows the property. The fragment must be non-null at construction, or
        // the !! throws.
        val gestureListener = GestureDetector(fragment!!.requireContext(), gestureListener)

        list?.apply {
            // Returning false lets the list handle the touch itself, so the detector only observes
            // the touch stream.
            setOnTouchListener { _, event ->
                gestureListener.onTouchEvent(event)
                false
            }

            addOnScrollListener(scrollListener)
            // Turning off clipToPadding together with the larger bottom padding lets items draw
            // through the padding while the last item can still scroll above it.
            clipToPadding = false
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                resources.getDimensionPixelSize(R.dimen.my_documents_detail_list_bottom_padding)
            )
        }
    }

    private var messagePanelController: MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>? =
        null
    private var messagePanelInitializerDelegate: MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>? =
        null

    /**
     * Инициализация панели отправки сообщений.
     */
    fun initMessagePanel(uuid: UUID) {
        val initializerDelegate = MessagePanelInitializerDelegate.createCommunicatorMessagePanelInitializer(
            fragment!!.requireContext(),
            fragment!!,
            false,
        )
        // The controller is kept for permission results and gets a callback for sent messages.
        messagePanelController =
            initializerDelegate.initMessagePanel(
                binding!!.myDocsFragmentDetailMessagePanel,
                CoreConversationInfo(documentUuid = uuid)
            ).apply {
                // After a send, the keyboard is hidden, the screen is notified, and the list jumps
                // to its newest item.
                setOnMessageSent {
                    binding?.myDocsFragmentDetailMessagePanel?.hideKeyboard()
                    dispatchEvent(MyDocsDetailView.Event.MessageSent)
                    list?.scrollToLastItem()
                }
            }

        messagePanelInitializerDelegate = initializerDelegate

        binding!!.myDocsFragmentDetailMessagePanel.setOnKeyPreImeListener(object :
            MessagePanel.OnKeyPreImeListener {
            override fun onKeyPreImeEvent(event: KeyEvent) {
                // On a back key press, onKeyboardCloseMeasure(0) is posted to run after 150 ms. It
                // resets the panel offset and notifies the delegate. Handler() binds to the
                // calling thread's looper.
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    Handler().postDelayed({ onKeyboardCloseMeasure(0) }, 150)
                }
            }
        })
    }

    /**
     * Применить отступ от нижнего края экрана для контрола отправки сообщений.
     * @param offset - отступ.
     */
    private fun applyBottomPanelOffset(offset: Int) {
        binding?.myDocsFragmentDetailMessagePanel?.apply {
            // Only translation changes, not layout. For example, an 800 px keyboard gives
            // translationY = -800, lifting the panel by that amount.
            translationY = -offset.toFloat()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        messagePanelInitializerDelegate?.onSaveInstanceState(outState)
    }

    fun onPermissionsGranted(permissions: List<String>) {
        messagePanelController?.onPermissionsGranted(permissions)
    }

    override fun onAttachmentMenuItemClick(itemId: Int) {
        messagePanelInitializerDelegate?.onAttachmentMenuItemClick(itemId)
    }

    override fun onFilesInAttachmentMenuSelected(selectedUris: MutableList<String>) {
        messagePanelInitializerDelegate?.onFilesInAttachmentMenuSelected(selectedUris)
    }

    override fun onDocumentsInAttachmentMenuSelected(selectedDocuments: SelectedDiskDocuments) {
        messagePanelInitializerDelegate?.onDocumentsInAttachmentMenuSelected(selectedDocuments)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        applyBottomPanelOffset(keyboardHeight)
        // The delegate's answer is returned, or false before initMessagePanel or after onDestroy.
        return messagePanelInitializerDelegate?.onKeyboardOpenMeasure(keyboardHeight) ?: false
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        applyBottomPanelOffset(0)
        return messagePanelInitializerDelegate?.onKeyboardCloseMeasure(keyboardHeight) ?: false
    }

    /**
     * After this, initMessagePanel would throw on its !!. A pending back-key task still runs, but
     * it finds null references and only returns false.
     */
    fun onDestroy() {
        fragment = null
        messagePanelInitializerDelegate = null
        messagePanelController = null
        binding = null
    }

    /**
     * This replaces the previous sink, so events reach only the latest callback.
     */
    fun setDispatchCallback(callback: (MyDocsDetailView.Event) -> Unit) {
        dispatchEvent = callback
    }
}
