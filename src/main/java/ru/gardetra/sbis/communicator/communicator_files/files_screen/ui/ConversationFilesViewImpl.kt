/*
 * Draws the files screen model onto the fragment layout. The folder title bar is shown or hidden
 * by withToolbarTitle and given the current title, and a tap on it is reported to the folders view
 * model as a tap on the current folder. The diff renderer calls each setter only when its field
 * differs from the previous model, so repeated states with the same values do not touch the bar
 * again.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.ui

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.communicator.base_folders.list_section.FoldersViewHolderHelper
import ru.gardetra.sbis.communicator.communicator_files.databinding.ConversationFilesFragmentBinding

/**
 * Реализация [ConversationFilesView]: заголовок открытой папки над списком файлов.
 *
 * @param view корневая view экрана.
 * @param foldersViewHolderHelper помощник папок: нажатие на заголовок закрывает папку.
 */
internal class ConversationFilesViewImpl(
    view: View,
    foldersViewHolderHelper: FoldersViewHolderHelper
) : BaseMviView<ConversationFilesView.Model, ConversationFilesView.Event>(), ConversationFilesView {

    private val binding = ConversationFilesFragmentBinding.bind(view)

    override val renderer: ViewRenderer<ConversationFilesView.Model> = diff {
        diff(get = { it.withToolbarTitle }) { binding.communicatorFilesFolderTitleLayout.isVisible = it }
        diff(get = { it.toolbarTitle }) { binding.communicatorFilesFolderTitleLayout.setTitle(it) }
    }

    init {
        binding.communicatorFilesFolderTitleLayout.setOnClickListener {
            foldersViewHolderHelper.foldersViewModel.onCurrentFolderClicked()
        }
    }
}
