package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.di.DaggerStatementMessagePanelComponent
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.di.StatementMessagePanelComponent

/**
 * Точка входа в функционал панели ввода
 *
 * @param fragment фрагмент с панелью ввода
 * @param messagePanel панель ввода
 * @param documentUuid id документа кадровой заявки
 * @param recyclerView список под панелью ввода, который будет иметь нижний отступ по высоте панели ввода
 *
 * @param changeMessagePanelVisibility обработчик видимости панели ввода
 */
@SuppressLint("ClickableViewAccessibility")
class StatementMessagePanel(
    fragment: BaseFragment,
    messagePanel: MessagePanel,
    documentUuid: UUID,
    recyclerView: RecyclerView,
    changeMessagePanelVisibility: (Boolean) -> Unit = {},
) : AdjustResizeHelper.KeyboardEventListener,
    AttachmentMenuActionListener {

    // Built lazily on first access, which happens at the inject call in init.
    private val component: StatementMessagePanelComponent by lazy {
        DaggerStatementMessagePanelComponent.factory().create(
            fragment = fragment,
            messagePanel = messagePanel,
            documentUuid = documentUuid,
            recyclerView = recyclerView,
            changeMessagePanelVisibility = changeMessagePanelVisibility
        )
    }

    @Inject
    lateinit var messagePanelController: MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>

    @Inject
    lateinit var messagePanelInitializerDelegate: MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>

    @Inject
    lateinit var messagePanelListeners: Provider<MessagePanelListeners>

    init {
        // Все подписки по жизненному циклу view панели ввода
        // будут завершены при ее уничтожении
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Tied to the view lifecycle rather than the fragment's, so cleanup runs each time the
        // fragment's view is destroyed.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Позаботимся об удаление себя из подписчиков ivents
                lifecycle.removeObserver(this)
                // Удаляем себя как обозревателя нажатий аппаратной клавиатуры
                messagePanel.setOnKeyPreImeListener(null)
            }
        })

        // Must run before any injected field is read below; otherwise the lateinit properties
        // throw UninitializedPropertyAccessException.
        component.inject(this)

        //Необходимо для корректной анимации при скрытии/раскрытии панели ввода
        GestureDetector(fragment.requireContext(), messagePanelListeners.get().gestureListener).also { detector ->
            recyclerView.setOnTouchListener { view, motionEvent ->
                detector.onTouchEvent(motionEvent)
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // handles clicks. The detector only watches the gestures.
                false
            }
        }

        recyclerView.addOnScrollListener(messagePanelListeners.get().scrollListener)
        // With clipping off, list items are also drawn inside the bottom padding, behind the
        // panel, instead of being cut at the padding edge.
        recyclerView.clipToPadding = false
        val paddingBottom = recyclerView.resources.getDimensionPixelSize(R.dimen.my_documents_detail_list_bottom_padding)
        // Only the bottom padding is replaced; the left, top and right values are kept as they
        // are.
        recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, paddingBottom)

        // Реализуем более стабильное закрытие клавиатуры
        messagePanel.setOnKeyPreImeListener(object : MessagePanel.OnKeyPreImeListener {
            override fun onKeyPreImeEvent(event: KeyEvent) {
                // Only ACTION_DOWN is handled, so one Back press triggers one close report and
                // ACTION_UP is ignored.
                if (event.keyCode == KeyEvent.KEYCODE_BACK
                    && event.action == KeyEvent.ACTION_DOWN
                ) {

                    // Waits 150 ms after Back, then reports a closed keyboard with height 0 on the
                    // main thread, because the delegate works with views. This scope is not bound
                    // to the fragment's lifecycle.
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(150L)
                        withContext(Dispatchers.Main) {
                            messagePanelInitializerDelegate.onKeyboardCloseMeasure(0)
                        }
                    }
                }
            }
        })
    }

    /**
     * Уведомляет [messagePanelInitializerDelegate] о выборе пользователя в меню прикреплений
     */
    override fun onAttachmentMenuItemClick(itemId: Int) {
        messagePanelInitializerDelegate.onAttachmentMenuItemClick(itemId)
    }

    /**
     * Уведомляет [messagePanelInitializerDelegate] о выборе пользователем документов
     */
    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        messagePanelInitializerDelegate.onDocumentsInAttachmentMenuSelected(documents)
    }

    /**
     * Уведомляет [messagePanelInitializerDelegate] о выборе пользователем файлов
     */
    override fun onFilesInAttachmentMenuSelected(files: List<String>) {
        messagePanelInitializerDelegate.onFilesInAttachmentMenuSelected(files)
    }

    /**
     * Уведомляет [messagePanelInitializerDelegate] о закрытии клавиатуры
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Passes on the delegate's result unchanged.
        return messagePanelInitializerDelegate.onKeyboardCloseMeasure(keyboardHeight)
    }

    /**
     * Уведомляет [messagePanelInitializerDelegate] об открытии клавиатуры
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Passes on the delegate's result unchanged.
        return messagePanelInitializerDelegate.onKeyboardOpenMeasure(keyboardHeight)
    }

    /**
     * Уводомляет [messagePanelController] список разрешений, которые были предоставлены пользователем
     */
    fun onPermissionsGranted(permissions: List<String>) {
        messagePanelController.onPermissionsGranted(permissions)
    }

    /**
     * Прокдидывает событие сохранения состояния.
     */
    fun onSaveInstanceState(bundle: Bundle) {
        messagePanelInitializerDelegate.onSaveInstanceState(bundle)
    }
}
