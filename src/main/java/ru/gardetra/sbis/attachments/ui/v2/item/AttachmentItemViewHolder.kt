/*
 * Binds an attachment row to its view. bind wires the long click to the click handler, runs the
 * base bind, then sends swipe-menu items to the view only when they differ from the last ones
 * sent. onSubscribe collects four provider flows, each emitting a function of the attachment
 * model, and applies it to this holder's model.
 */
package ru.gardetra.sbis.attachments.ui.v2.item

import ru.gardetra.sbis.attachments.ui.utils.areTheSame
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Реализация [BaseAttachmentItemViewHolder] для работы с текущей моделью [AttachmentItemViewModel].
 */
abstract class AttachmentItemViewHolder
<VIEW : AttachmentItemView, VM : AttachmentItemViewModel<*>>(
    view: VIEW,
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler
) : BaseAttachmentItemViewHolder<VIEW, VM>(
    view = view,
    stateProvider = stateProvider,
    clickHandler = clickHandler
) {

    override fun bind(viewModel: VM) {
        view.android.setOnLongClickListener { clickHandler.onAttachmentLongClick(viewModel.attachmentModel) }
        super.bind(viewModel)
        val currentSwipeMenuItems = viewModel.swipeMenuItems
        // The view is updated only when the items change, so rebinding an equal list is skipped;
        // lastSwipeMenuItems starts empty and is replaced after each push.
        if (!currentSwipeMenuItems.areTheSame(lastSwipeMenuItems)) {
            view.setSwipeMenuItems(currentSwipeMenuItems)
            lastSwipeMenuItems = currentSwipeMenuItems
        }
    }

    private var lastSwipeMenuItems: List<SwipeMenuItem> = emptyList()

    override fun onSubscribe(scope: CoroutineScope, viewModel: VM) {
        super.onSubscribe(scope, viewModel)
        val attachmentModel = viewModel.attachmentModel
        stateProvider.attachmentEnabled.onEach {
            // Each collection runs in the given scope until that scope is cancelled, so state
            // changes after binding still reach the view.
            view.android.isEnabled = it.invoke(attachmentModel)
        }.launchIn(scope)

        stateProvider.attachmentLongClickable.onEach {
            view.android.isLongClickable = it.invoke(attachmentModel)
        }.launchIn(scope)

        stateProvider.attachmentSwipeable.onEach {
            // The provider reports whether swiping is allowed, while the view expects a lock flag,
            // hence the negation.
            view.setSwipeDragLocked(!it.invoke(attachmentModel))
        }.launchIn(scope)

        stateProvider.attachmentCheckState.onEach {
            view.setCheckItemState(it.invoke(attachmentModel))
        }.launchIn(scope)
    }
}
