/*
 * Coordinates a message panel with the document list on the detail screen. A gesture detector and
 * a scroll listener on the list switch between showing the message panel and showing the operation
 * button by setting observable flags on the view model, and keyboard height moves the panel up
 * with a translation. initMessagePanel must run after construction to create the controller and
 * initializer delegate. Until then, and after onDestroy has cleared them, the attachment,
 * permission, keyboard and state-saving callbacks forward to nothing, and list access through
 * binding yields null.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsFragmentDetailBinding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailViewModel
import ru.gardetra.sbis.my_documents.utils.scrollToLastItem
import ru.gardetra.sbis.my_documents_ui_resources.R

/**
 * The lint check is suppressed because the touch listener set in init returns false without
 * calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
internal class MessagePanelWidget(
    fragment: MyDocumentsDetailFragment?,
    private var binding: MyDocumentsFragmentDetailBinding?,
    private val viewModel: MyDocumentsDetailViewModel
) : AdjustResizeHelper.KeyboardEventListener, AttachmentMenuActionListener {

    /**
     * Kept in a mutable nullable field so onDestroy can drop the reference; init and
     * initMessagePanel require it to be non-null.
     */
    private var fragment: MyDocumentsDetailFragment? = fragment

    /**
     * Both stay null until initMessagePanel runs and are reset to null by onDestroy.
     */
    private var messagePanelInitializerDelegate: MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>? = null
    private var messagePanelController: MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>? = null

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // True only when an adapter exists and has at least one item.
        private val isLoaded: Boolean
            get() = adapter?.itemCount?.let { it > 0 } ?: false

        private fun LinearLayoutManager.isScrollable(): Boolean {
            // Counts the fully visible items. For example, if first is 0 and last is 4, then 5 are
            // visible, and with itemCount 5 the list is not scrollable.
            val totalVisibleItem = findLastCompletelyVisibleItemPosition() - findFirstCompletelyVisibleItemPosition() + 1
            return totalVisibleItem < itemCount
        }

        // Acts only when every item fits on screen and the list is not empty. In that case the
        // list does not scroll, so onScrolled reports no movement and the fling direction decides
        // the state instead.
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            layoutManager?.let { layoutManager ->
                if (layoutManager.isScrollable() || !isLoaded) {
                    return@let
                }

                when {
                    // Negative velocityY is an upward fling, which brings up the panel. A downward
                    // fling brings back the button.
                    velocityY < 0f -> {
                        hideMultiFuncButton()
                        showMessagePanel()
                    }
                    velocityY > 0f -> {
                        hideMessagePanel()
                        showMultiFuncButton()
                    }
                }
            }
            // Returns the default result, so the fling is not consumed.
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    /**
     * Keyboard height becomes a negative translation: 800 gives -800f and lifts the panel above
     * the keyboard, while 0 puts it back.
     */
    private fun applyBottomPanelOffset(value: Int) {
        val translationY = value.toFloat().times(-1)
        binding?.myDocumentsDetailFragmentMessagePanel?.let {
            it.translationY = translationY
        }
    }

    /**
     * The guard skips repeated work when the panel is already hidden. Hiding the panel also closes
     * the keyboard so it does not stay open without a visible panel.
     */
    private fun hideMessagePanel() {
        if (!viewModel.isMessagePanelVisible.get()) return
        viewModel.isMessagePanelVisible.set(false)
        binding?.root?.let { KeyboardUtils.hideKeyboard(it) }
    }

    /**
     * These toggles set a flag only when its value would change.
     */
    private fun hideMultiFuncButton() {
        if (!viewModel.isOperationButtonVisible.get()) return
        viewModel.isOperationButtonVisible.set(false)
    }

    private fun showMessagePanel() {
        if (viewModel.isMessagePanelVisible.get()) return
        viewModel.isMessagePanelVisible.set(true)
    }

    private fun showMultiFuncButton() {
        if (viewModel.isOperationButtonVisible.get()) return
        viewModel.isOperationButtonVisible.set(true)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Calls with no vertical movement, such as after a layout pass, are ignored.
            if (dy == 0) return
            layoutManager?.let { layoutManager ->
                when {
                    dy > 0 -> {
                        // The panel appears only once the last item is fully visible. With
                        // itemCount 10, a last visible position of 9 shows the panel, and 8 shows
                        // the button.
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                            hideMultiFuncButton()
                            showMessagePanel()
                        } else {
                            hideMessagePanel()
                            showMultiFuncButton()
                        }
                    }
                    else -> {
                        // Any upward scroll brings back the button.
                        hideMessagePanel()
                        showMultiFuncButton()
                    }
                }
            }
        }
    }

    /**
     * This must stay below gestureListener and scrollListener, because initializers run in
     * declaration order and those fields would otherwise still be null here.
     */
    init {
        val gestureDetector = GestureDetector(fragment!!.requireContext(), gestureListener)
        list?.run {
            setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                // Returning false lets the list keep handling the touch for scrolling, while the
                // detector only observes it.
                false
            }
            addOnScrollListener(scrollListener)

            // прячем инфу из под панели
            clipToPadding = false
            // The bottom padding lets the last item scroll clear of the panel that overlaps the
            // list.
            val paddingBottom = resources.getDimensionPixelSize(R.dimen.my_documents_dimen_large_48dp)
            updatePadding(bottom = paddingBottom)
        }
    }

    /**
     * Read through binding on each access, so after onDestroy this gives null.
     */
    private val adapter: RecyclerView.Adapter<*>?
        get() = list?.adapter

    /**
     * Assumes the list uses a LinearLayoutManager; any other non-null manager makes the cast
     * throw.
     */
    private val layoutManager: LinearLayoutManager?
        get() = list?.layoutManager as LinearLayoutManager?

    private val list: SbisList?
        get() = binding?.myDocumentsDetailFragmentSbisList?.listWithProgressAndStub?.listScreen?.listSbisList

    //#region MessagePanel
    fun initMessagePanel(uuid: UUID) {
        // Requires a live fragment; after onDestroy the !! throws.
        val communicatorMessagePanelInitializer = MessagePanelInitializerDelegate.createCommunicatorMessagePanelInitializer(
            fragment!!.requireContext(),
            fragment!!,
            false
        )
        // Only uuid comes from the caller; all other arguments are fixed.
        val boss = CoreConversationInfo(
            null, null,
            false, false,
            null, null,
            null, null,
            null, null,
            null, null,
            false, false,
            false, true,
            true, true,
            0, false,
            null, null,
            uuid, null,
            false, false,
            false, false,
            false, false,
            false
        )
        // This local shadows the field for setup. The send callback reads the field instead, so
        // after onDestroy it gets null rather than holding on to the binding.
        val binding = binding!!
        val controller = communicatorMessagePanelInitializer.initMessagePanel(
            binding.myDocumentsDetailFragmentMessagePanel,
            boss
        )
        // After a send, closes the keyboard, switches back to the button and scrolls to the newest
        // item.
        controller.setOnMessageSent {
            this@MessagePanelWidget.binding?.myDocumentsDetailFragmentMessagePanel?.hideKeyboard()
            hideMessagePanel()
            showMultiFuncButton()
            list?.scrollToLastItem()
        }
        // Stored only after setup so the forwarding methods below start working.
        messagePanelController = controller
        messagePanelInitializerDelegate = communicatorMessagePanelInitializer

        // при нажатии "назад" с задержкой сбрасываем смещение панели как при закрытии клавиатуры
        binding.myDocumentsDetailFragmentMessagePanel.setOnKeyPreImeListener(object : MessagePanel.OnKeyPreImeListener {
            override fun onKeyPreImeEvent(event: KeyEvent) {
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    // After 150 ms, resets the panel offset to 0 and informs the delegate, as when
                    // the keyboard closes.
                    Handler().postDelayed({ onKeyboardCloseMeasure(0) }, 150)
                }
            }
        })
    }

    /**
     * Forwarding does nothing before initMessagePanel or after onDestroy.
     */
    override fun onAttachmentMenuItemClick(actionItem: Int) {
        messagePanelInitializerDelegate?.onAttachmentMenuItemClick(actionItem)
    }

    /**
     * Drops every held reference. After this, the forwarding methods do nothing and
     * initMessagePanel throws.
     */
    fun onDestroy() {
        fragment = null
        messagePanelInitializerDelegate = null
        messagePanelController = null
        binding = null
    }

    override fun onDocumentsInAttachmentMenuSelected(selectedDocuments: SelectedDiskDocuments) {
        messagePanelInitializerDelegate?.onDocumentsInAttachmentMenuSelected(selectedDocuments)
    }

    override fun onFilesInAttachmentMenuSelected(selectedFiles: MutableList<String>) {
        messagePanelInitializerDelegate?.onFilesInAttachmentMenuSelected(selectedFiles)
    }

    /**
     * Resets the panel offset before delegating, and returns false when no delegate exists.
     */
    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        applyBottomPanelOffset(0)
        return messagePanelInitializerDelegate?.onKeyboardCloseMeasure(height) ?: false
    }

    /**
     * Lifts the panel by the keyboard height, then returns the delegate's result, or false without
     * one.
     */
    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        applyBottomPanelOffset(height)
        return messagePanelInitializerDelegate?.onKeyboardOpenMeasure(height) ?: false
    }

    /**
     * Only reaches the controller once initMessagePanel has run.
     */
    fun onPermissionsGranted(permissions: List<String>) {
        messagePanelController?.onPermissionsGranted(permissions)
    }

    /**
     * Nothing is saved when the delegate is absent.
     */
    fun onSaveInstanceState(outState: Bundle) {
        messagePanelInitializerDelegate?.onSaveInstanceState(outState)
    }
    //#endregion
}
