package ru.gardetra.sbis.design.folders.support.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design.folders.support.FoldersViewModel

/**
 * Найти уже созданную вью-модель папок с ключом [viewModelKey] у родителей [fragment] или у его активности.
 */
internal fun findFoldersViewModel(viewModelKey: String?, fragment: Fragment): FoldersViewModel? {
    var parent: Fragment? = fragment.parentFragment
    while (parent != null) {
        getExisting(parent, viewModelKey)?.let { return it }
        parent = parent.parentFragment
    }
    return fragment.activity?.let { getExisting(it, viewModelKey) }
}

private fun getExisting(owner: ViewModelStoreOwner, viewModelKey: String?): FoldersViewModel? = try {
    val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw IllegalArgumentException("Unexpected view model creation")
    })
    if (viewModelKey != null) provider[viewModelKey, FoldersViewModel::class.java] else provider[FoldersViewModel::class.java]
} catch (e: IllegalArgumentException) {
    null
}
