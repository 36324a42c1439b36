/*
 * Wires up the links list screen's view. It creates the list component on the binding's list and
 * turns off overscroll. Then, while the view's lifecycle owner is at least STARTED, it turns each
 * long press from LinkItemLongClickHandler into a ShowLinkMenu event for the store. Each (link
 * data, anchor view) pair becomes one event.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.core.view.BaseMviView
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communicator.communicator_files.databinding.CommunicatorFragmentConversationLinksListBinding
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.helpers.LinkItemLongClickHandler

/**
 * Реализация [ConversationLinksListView] для взаимодействия с интерфейсом списка ссылок в сообщениях диалога.
 *
 * @param binding [CommunicatorFragmentConversationLinksListBinding] представление.
 * @param listComponentFactory Фабрика для создания компонента списка.
 *
 * @see ConversationLinksListView
 */
internal class ConversationLinksListViewImpl(
    binding: CommunicatorFragmentConversationLinksListBinding,
    listComponentFactory: ConversationLinksListComponentFactory
) : ConversationLinksListView, BaseMviView<ConversationLinksListView.Model, ConversationLinksListView.Event>() {

    init {
        listComponentFactory.create(binding.communicatorConversationLinksList)
        binding.communicatorConversationLinksList.list.overScrollMode = View.OVER_SCROLL_NEVER

        // If the root has no view tree lifecycle owner at construction time, no long presses are
        // collected at all.
        binding.root.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            val scope = lifecycleOwner.lifecycleScope
            scope.launch {
                try {
                    // The block starts again each time the lifecycle reaches STARTED and is
                    // cancelled when it drops below, so init(scope) runs again on every restart.
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        with(LinkItemLongClickHandler) {
                            init(scope)
                            onLongItemClick
                                .collect { dispatch(ConversationLinksListView.Event.ShowLinkMenu(it.first, it.second)) }
                        }
                    }
                } finally {
                    // repeatOnLifecycle returns only once the lifecycle is destroyed or the scope
                    // is cancelled, so this cleanup runs once, at the end.
                    LinkItemLongClickHandler.onDestroy()
                }
            }
        }
    }
}
