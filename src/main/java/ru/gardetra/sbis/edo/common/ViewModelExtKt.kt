/*
 * Returns a ViewModel of type T for a fragment, reusing an existing instance before creating a new
 * one. The search first walks up the parent fragments, then tries the host activity; each lookup
 * uses a factory that throws, and runCatching turns that into null, so lookups never create
 * instances. The fragment's own store is not searched, because the walk starts at parentFragment.
 * Only when nothing is found does createViewModel run, and the result is stored in the nearest
 * ancestor that is not a dialog container fragment, or else in the activity.
 */
@file:JvmName("ViewModelExtKt")

package ru.gardetra.sbis.edo.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/** Предоставляет объект [T] для фрагмента. До создания происходит поиск восходящих фрагментов-источников [T]. */
inline fun <reified T : ViewModel> Fragment.findOrCreateViewModelHierarchical(
    noinline createViewModel: () -> T
): T {
    val vmClass = T::class
    var storesFragment = parentFragment
    var viewModel: ViewModel? = null
    // Stops at the first ancestor whose store already holds T, so the closest match wins.
    while (storesFragment != null && viewModel == null) {
        viewModel = kotlin.runCatching {
            ViewModelProvider(storesFragment!!, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    throw IllegalArgumentException("Unexpected view model creation")
                }
            }).get(vmClass)
        }.getOrNull()
        storesFragment = storesFragment.parentFragment
    }
    if (viewModel == null) {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            // This is reached only when no ancestor fragment held T.
            viewModel = kotlin.runCatching { ViewModelProvider(activity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    throw IllegalArgumentException("Unexpected view model creation")
                }
            }).get(vmClass) }.getOrNull()
        }
    }

    return if (viewModel == null) {
        // Example: this fragment sits in a ContainerBottomSheet, which sits in host fragment H.
        // The loop skips the container, so the new instance lives in H's store and H owns its
        // lifetime.
        var owner: ViewModelStoreOwner? = parentFragment
        // пропускаем фрагменты-контейнеры диалогов
        while (owner is ContainerBottomSheet || owner is ContainerMovableDialogFragment) {
            owner = (owner as Fragment).parentFragment
        }
        // When no ancestor qualifies (owner is null), the activity's store is used, and
        // requireActivity throws if the fragment is detached.
        ViewModelProvider((owner ?: requireActivity()).viewModelStore, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return createViewModel.invoke() as T
            }
        })[vmClass]
    } else {
        // The cast is unchecked but holds, because the lookup used vmClass, which is T.
        viewModel as T
    }
}
