/*
 * Connects a message panel view to its view model. bind(viewModel, dependency) stores the model
 * and the controller, then the protected bind() subscribes the panel's input field, hint, enabled
 * flag, keyboard, toasts and progress state to the model's live data. Every subscription goes into
 * disposer. Detaching the panel from the window clears disposer. Reattaching rebinds only if a
 * model is set and nothing is still subscribed, and each new bind call drops the previous
 * subscriptions first.
 */
package ru.gardetra.sbis.message_panel.view

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByRequest
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.KeyboardEvent
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByRequest

/**
 * Связывает панель [group] с моделью представления её контроллера: текст поля ввода, подсказку,
 * доступность, клавиатуру и сообщения пользователю.
 */
open class MessagePanelBindingDelegate(
    group: ViewGroup,
    @Suppress("UNUSED_PARAMETER") dependency: MessagePanelViewDependency
) {

    protected val messagePanel: ViewGroup = group

    /** Подписки привязки; снимаются при следующей привязке и при отсоединении панели от окна. */
    protected val disposer = CompositeDisposable()

    init {
        messagePanel.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Before the first bind(viewModel, ...) there is no model to bind to. A non-empty
                // disposer means the panel was attached without ever being detached, so binding
                // again would double every subscription.
                if (::panelViewModel.isInitialized && disposer.size() == 0) bind()
            }

            override fun onViewDetachedFromWindow(v: View) {
                disposer.clear()
            }
        })
    }

    lateinit var panelViewModel: MessagePanelViewModel<*, *, *>
        private set

    /** Контроллер, которому привязка передаёт события модели. */
    var bindingDependency: Any? = null
        private set

    /**
     * Привязать панель к модели [viewModel] контроллера [bindingDependency].
     */
    fun bind(viewModel: MessagePanelViewModel<*, *, *>, bindingDependency: Any) {
        // Dropping the old subscriptions first keeps two models from driving the same panel at
        // once.
        disposer.clear()
        panelViewModel = viewModel
        this.bindingDependency = bindingDependency
        bind()
    }

    /** Передать модели событие клавиатуры [event]. */
    fun onKeyboardEvent(event: KeyboardEvent) {
        // Events that arrive before any model is bound are dropped.
        if (::panelViewModel.isInitialized) panelViewModel.liveData.postKeyboardEvent(event)
    }

    protected open fun bind() {
        // Only a MessagePanel has the input field and keyboard methods. Any other group is left
        // without subscriptions, although the model is still stored.
        val panel = messagePanel as? MessagePanel ?: return
        val liveData = panelViewModel.liveData
        disposer += liveData.bindMessageText(panel.editTextView)
        disposer += liveData.hint.subscribe { panel.setHint(panel.context.getString(it)) }
        // Only this stream is moved to the main thread. The other handlers run on whatever thread
        // their subject emits on.
        disposer += liveData.isEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe { panel.editTextView.isEnabled = it }
        disposer += liveData.keyboardEvents.subscribe {
            when (it) {
                OpenedByRequest -> panel.showKeyboard()
                ClosedByRequest -> panel.hideKeyboard()
                else -> Unit
            }
        }
        disposer += liveData.toast.subscribe { Toast.makeText(panel.context, it, Toast.LENGTH_SHORT).show() }
        disposer += liveData.alertDialog.subscribe { Toast.makeText(panel.context, it.message, Toast.LENGTH_LONG).show() }
        // A shown progress dialog disables the whole panel, and hiding it enables the panel again.
        disposer += liveData.progressDialog.subscribe { panel.isEnabled = !it.show }
    }
}
