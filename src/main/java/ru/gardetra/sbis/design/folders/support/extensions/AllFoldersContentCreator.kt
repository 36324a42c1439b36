package ru.gardetra.sbis.design.folders.support.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.folders.support.presentation.AllFoldersDialogFragment
import ru.gardetra.sbis.design.folders.support.utils.setViewModelKey
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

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
            // The key is stored in the fragment arguments, so the dialog fragment can read it
            // again when the system recreates it.
            arguments = Bundle().apply { setViewModelKey(viewModelKey) }
        }
    }
}
