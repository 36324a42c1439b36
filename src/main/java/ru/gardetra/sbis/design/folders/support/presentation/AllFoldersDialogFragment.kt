package ru.gardetra.sbis.design.folders.support.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.folders.R
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderItem
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.design.folders.support.utils.findFoldersViewModel
import ru.gardetra.sbis.design.folders.support.utils.getViewModelKey
import ru.gardetra.sbis.design.folders.view.common.FolderItemClickListener
import ru.gardetra.sbis.design.folders.view.full.FoldersFullAdapter

/**
 * Список всех папок во всплывающей панели: открытие папки или выбор папки (например, для перемещения в неё).
 */
class AllFoldersDialogFragment : Fragment() {

    private var viewModel: FoldersViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = findFoldersViewModel(arguments?.getViewModelKey(), this)
        this.viewModel = viewModel
        val (isSelection, selectedFolderId) = viewModel?.allFoldersSelection ?: (false to null)
        val adapter = FoldersFullAdapter(selectedFolderId).apply {
            clickListener = object : FolderItemClickListener {
                override fun onItemClicked(item: FolderItem) {
                    if (item !is Folder) return
                    if (isSelection) viewModel?.onFolderSelected(item) else viewModel?.openFolder(item)
                    if (!isSelection) close()
                }
            }
        }
        viewModel?.folders?.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel?.hideFoldersPanel?.observe(viewLifecycleOwner) { close() }
        return RecyclerView(inflater.context).apply {
            id = R.id.design_folders_list
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    private fun close() {
        (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
