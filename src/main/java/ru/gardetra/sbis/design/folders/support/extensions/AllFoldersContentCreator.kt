/*
 * Opens a movable panel that lists every folder of the view model found by a key.
 * `showAllFoldersPanel` builds the container with a parcelable content creator that holds only
 * that key. The container later calls `createFragment` to produce the list fragment. Because the
 * creator is `@Parcelize`, the key can be written to and restored from a Parcel together with the
 * dialog.
 */
package ru.gardetra.sbis.design.folders.support.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.folders.support.presentation.AllFoldersDialogFragment
import ru.gardetra.sbis.design.folders.support.utils.setViewModelKey
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Реализация [ContentCreatorParcelable] для отображения списка выбора папки.
 *
 * @param viewModelKey ключ вьюмодели [FoldersViewModel].
 */
@Parcelize
private class AllFoldersContentCreator(
    private val viewModelKey: String?
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment {
        return AllFoldersDialogFragment().apply {
            // The key goes into the fragment's arguments, so the fragment still has it after
            // recreation; a null key is stored as given.
            arguments = Bundle().apply { setViewModelKey(viewModelKey) }
        }
    }
}

/**
 * Показать список всех папок вью-модели с ключом [viewModelKey] во всплывающей панели.
 */
internal fun showAllFoldersPanel(fragmentManager: FragmentManager, viewModelKey: String?) {
    // The panel's expanded height fits its content, and the dialog is added under
    // `ALL_FOLDERS_PANEL_TAG`.
    ContainerMovableDialogFragment.Builder()
        .setContentCreator(AllFoldersContentCreator(viewModelKey))
        .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
        .build()
        .show(fragmentManager, ALL_FOLDERS_PANEL_TAG)
}

/** Тег панели всех папок. */
internal const val ALL_FOLDERS_PANEL_TAG = "DESIGN_FOLDERS_ALL_FOLDERS"
