/*
 * Wires click handling for the draft term row. After each bind, taps on term, milestone and
 * priority call the shared value handler, and the clear button calls the clear handler. When the
 * view holder is created, a callback is registered with a hosting TaskDraftFragment or
 * TaskCardFragment, which removes these listeners when the host's view is destroyed.
 */
package ru.gardetra.sbis.tasks.card.draft.term

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.tasks.card.DocCardHostCallback
import ru.gardetra.sbis.tasks.card.TaskCardFragment
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDraftTermBinding
import ru.gardetra.sbis.tasks.card.draft.TaskDraftFragment

/**
 * Колбек элемента списка компоновщика.
 */
class DraftTermViewHolderCallback(
    private val onAnyValueClick: () -> Unit,
    private val onClearAllValuesClick: () -> Unit
) : ViewHolderCallback {

    override fun afterBindToViewHolder(data: Any, viewHolder: DataBindingViewHolder) {
        // If the item view has no TasksCardItemDraftTermBinding, the method returns and the
        // listeners stay as they were.
        val binding = DataBindingUtil.findBinding<TasksCardItemDraftTermBinding>(viewHolder.itemView) ?: return

        binding.tasksCardTerm.setOnClickListener { onAnyValueClick.invoke() }
        binding.tasksCardMilestone.setOnClickListener { onAnyValueClick.invoke() }
        binding.tasksCardPriority.setOnClickListener { onAnyValueClick.invoke() }

        binding.tasksCardClear.setOnClickListener { onClearAllValuesClick() }
    }

    override fun afterCreateViewHolder(parentView: ViewGroup, createdView: View, viewHolder: RecyclerView.ViewHolder) {
        DataBindingUtil.findBinding<TasksCardItemDraftTermBinding>(viewHolder.itemView)?.let { itemBinding ->
            val docCardHost = FragmentManager.findFragment<Fragment>(parentView)
            val docCardHostCallback = object : DocCardHostCallback {
                // Setting null listeners means the row views no longer reference the click
                // handlers once the host view is gone.
                override fun onDestroyView() {
                    itemBinding.tasksCardTerm.setOnClickListener(null)
                    itemBinding.tasksCardMilestone.setOnClickListener(null)
                    itemBinding.tasksCardPriority.setOnClickListener(null)
                    itemBinding.tasksCardClear.setOnClickListener(null)
                }
            }
            // Any other host gets no callback, so its row listeners stay attached after its view
            // is destroyed.
            when (docCardHost) {
                is TaskDraftFragment -> docCardHost.docCardHostCallbacks.add(docCardHostCallback)
                is TaskCardFragment -> docCardHost.docCardHostCallbacks.add(docCardHostCallback)
            }
        }
    }

}
