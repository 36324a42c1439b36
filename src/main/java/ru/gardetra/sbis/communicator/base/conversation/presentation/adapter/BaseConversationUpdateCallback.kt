package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.core.views.safeUpdate

/**
 * Вспомогательный класс, чтобы можно было безопасно запускать "notifyItem" методы адаптера через safeUpdate списка.
 *
 * @param adapter          адаптер, в который будут заноситься изменения.
 * @param offset           смещение, применяемое к позициям изменений.
 * @param recyclerView     список, через который безопасно применяются изменения.
 *
 * @param T тип контента сообщения.
 */
class BaseConversationUpdateCallback<T : BaseConversationMessage>(
    private val adapter: BaseConversationAdapter<T>,
    private val offset: Int,
    private val recyclerView: RecyclerView?
) : ListUpdateCallback {

    /**
     * Diff positions are relative to this part of the list. Offset shifts them to adapter
     * positions: offset 2 and position 3 notify item 5. Count is never shifted.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        recyclerView.safeUpdate { adapter.notifyItemRangeChanged(offset + position, count, payload) }
    }

    override fun onInserted(position: Int, count: Int) {
        recyclerView.safeUpdate { adapter.notifyItemRangeInserted(offset + position, count) }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Both ends of the move are shifted by the same offset.
        recyclerView.safeUpdate { adapter.notifyItemMoved(offset + fromPosition, offset + toPosition) }
    }

    override fun onRemoved(position: Int, count: Int) {
        recyclerView.safeUpdate { adapter.notifyItemRangeRemoved(offset + position, count) }
    }
}
