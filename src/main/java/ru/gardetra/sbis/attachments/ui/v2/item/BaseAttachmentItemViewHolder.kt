package ru.gardetra.sbis.attachments.ui.v2.item

import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener

/**
 * Базовый вью-холдер элемента вложения.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
abstract class BaseAttachmentItemViewHolder<VIEW : BaseAttachmentItemView, VM : BaseAttachmentItemViewModel<*>>(
    val view: VIEW,
    val stateProvider: AttachmentStateProvider,
    val clickHandler: AttachmentClickHandler,
) : RecyclerView.ViewHolder(view.android) {

    /**
     * A single scope serves every model this holder is bound to. Unsubscribing cancels only its
     * children, so the scope stays active for later subscriptions.
     */
    private val scope: CoroutineScope = MainScope()
    private var isSubscribed = false
    private var viewModel: VM? = null

    // Вью может быть как прикреплена, так и откреплена от экрана.
    // Если открепили - отписываемся от изменений в модели, когда все зависящие от вью корутины отменятся.
    // Если прикрепили снова - пытаемся подписаться к модели
    init {
        view.android.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                viewModel?.let {
                    // Bind subscribes even while detached, so re-attaching only resubscribes if a
                    // detach cancelled it.
                    if (!isSubscribed) subscribe(it)
                }
            }

            override fun onViewDetachedFromWindow(v: View) = unsubscribe()
        })
    }

    private fun subscribe(viewModel: VM) {
        // Collectors from the previous model are cancelled first, so a recycled holder never has
        // two models updating the same view.
        unsubscribe()
        onSubscribe(scope, viewModel)
        isSubscribed = true
    }

    private fun unsubscribe() {
        if (!isSubscribed) return
        // Cancelling the scope itself would leave it unusable for every later subscribe.
        scope.coroutineContext.cancelChildren()
        isSubscribed = false
    }

    /**
     * Подключить вьюшку к действиям пользователя (например, подписаться на клики)
     * и к изменениям модели (например, политика клика к вложению из-за другого вложения)
     */
    @CallSuper
    open fun onSubscribe(scope: CoroutineScope, viewModel: VM) {
        val attachmentModel = viewModel.attachmentModel
        stateProvider.attachmentClickable
            .onEach { clickable ->
                view.android.isClickable = clickable(attachmentModel)
            }
            .launchIn(scope)
    }

    /**
     * Связать элемент списка с вью-холдером
     */
    open fun bind(viewModel: VM) {
        // The model is kept so that a later attach can subscribe to it again.
        this.viewModel = viewModel
        // The listener is replaced on every bind, so a click always reports the currently bound
        // model.
        view.android.preventDoubleClickListener {
            clickHandler.onAttachmentClick(viewModel.attachmentModel)
        }
        subscribe(viewModel)
    }

    /**
     * Очистить вью-холдер
     */
    open fun clear() = unsubscribe()
}
