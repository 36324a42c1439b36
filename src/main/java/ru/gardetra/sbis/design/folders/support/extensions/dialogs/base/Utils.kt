/*
 * Finds the FoldersProvider of an already existing FoldersViewModel for a dialog fragment,
 * searching its ancestor fragments first and then the activity. Each lookup uses a factory that
 * throws, so a missing ViewModel is caught and gives null instead of a new instance. If no lookup
 * succeeds, requireNotNull throws IllegalArgumentException.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel

/**
 * Возвращает [FoldersProvider] из [FoldersViewModel], соответствующего [viewModelKey].
 * Если ключ не указан, то берётся ViewModel по-умолчанию.
 * ViewModel ищется сначала в родительских фрагментах, затем в активности; если ничего не найдено,
 * выбрасывается [IllegalArgumentException].
 * @param dialog диалог, во фрагментах родителя которого идёт поиск.
 */
internal fun resolveFoldersProvider(viewModelKey: String?, dialog: Fragment): FoldersProvider {

    // Checks this fragment, then recurses into its parentFragment and returns the first match; a
    // null fragment gives null.
    fun findViewModelInParents(fragment: Fragment?): FoldersViewModel? {
        fun getViewModelFromParent(fragment: Fragment): FoldersViewModel? {
            try {
                // Because the factory throws, get only returns a ViewModel already stored for this
                // owner.
                val provider = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                })
                // With a key, only a ViewModel stored under that key matches; without one, the
                // default key for FoldersViewModel is used.
                return if (viewModelKey != null) provider.get(viewModelKey, FoldersViewModel::class)
                else provider.get(FoldersViewModel::class)
            } catch (e: Throwable) {
                // ViewModel не найден
            }
            return null
        }
        while (fragment != null) {
            getViewModelFromParent(fragment)
                ?.let { return it }
            return findViewModelInParents(fragment.parentFragment)
        }
        return null
    }

    // A dialog not attached to an activity gives null here.
    fun findViewModelInActivity(): FoldersViewModel? {
        val activity = dialog.activity ?: return null
        try {
            val provider = ViewModelProvider(activity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    throw IllegalArgumentException("Unexpected view model creation")
                }
            })
            return if (viewModelKey != null) {
                provider.get(viewModelKey, FoldersViewModel::class)
            } else {
                provider.get(FoldersViewModel::class)
            }
        } catch (e: Throwable) {
            return null
        }
    }

    // The search starts at the parent, so a ViewModel owned by the dialog itself is never used.
    val viewModel = findViewModelInParents(dialog.parentFragment) ?: findViewModelInActivity()
    return requireNotNull(viewModel?.foldersProvider) {
        "FoldersViewModel with key $viewModelKey not found in parent hierarchy"
    }
}
