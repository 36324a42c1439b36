/*
 * Turns the keyboard's Done action in the link input into an AddLink event, which the controller
 * maps to a store intent.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui

import android.view.inputmethod.EditorInfo
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.communicator.communicator_files.databinding.CommunicatorFragmentLinkAdditionBinding

/**
 * Реализация [LinkAdditionView]: поле ввода ссылки; ввод завершается действием клавиатуры.
 */
internal class LinkAdditionViewImpl(
    binding: CommunicatorFragmentLinkAdditionBinding
) : BaseMviView<LinkAdditionView.Model, LinkAdditionView.Event>(), LinkAdditionView {

    /**
     * Returns true only when it dispatched, leaving other actions and blank input unhandled; "
     * example.com " is sent as "example.com", while "   " sends nothing.
     */
    init {
        binding.communicatorAdditionLinkInput.onEditorActionListener = { view, actionId, _ ->
            val link = view.value.toString().trim()
            val isDone = actionId == EditorInfo.IME_ACTION_DONE && link.isNotEmpty()
            if (isDone) dispatch(LinkAdditionView.Event.AddLink(link))
            isDone
        }
    }
}
