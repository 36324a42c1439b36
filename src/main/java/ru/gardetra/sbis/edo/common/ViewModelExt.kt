package ru.gardetra.sbis.edo.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Ищет ViewModel у родительских фрагментов и у активности,
 * если не найдена - создаёт её через [create].
 */
@PublishedApi
internal inline fun <reified T : ViewModel> Fragment.findOrCreateViewModelHierarchical(crossinline create: () -> T): T {
    // The direct parent decides the owner if the model has to be created.
    val rootParentFragment = parentFragment
    var fragment: Fragment? = parentFragment
    var requestedModel: ViewModel? = null

    while (fragment != null) {
        // The factory always throws, so get() returns only an instance already stored; runCatching
        // turns the throw into null and the search moves up.
        requestedModel = runCatching {
            ViewModelProvider(
                fragment!!,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                }
            ).get(T::class.java)
        }.getOrNull()
        if (requestedModel != null) break
        fragment = fragment!!.parentFragment
    }

    // The activity is queried only when no ancestor fragment holds the model.
    if (requestedModel == null) {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            requestedModel = runCatching {
                ViewModelProvider(
                    fragmentActivity,
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            throw IllegalArgumentException("Unexpected view model creation")
                        }
                    }
                ).get(T::class.java)
            }.getOrNull()
        }
    }

    if (requestedModel == null) {
        // Контейнеры диалогов не используются как владельцы ViewModel
        val owner: ViewModelStoreOwner =
            if (rootParentFragment == null ||
                rootParentFragment is ContainerBottomSheet ||
                rootParentFragment is ContainerMovableDialogFragment
            ) {
                // Without a parent fragment, or for a dialog container, the owner is the
                // container's parent or the activity; requireActivity() throws if detached.
                rootParentFragment?.parentFragment ?: requireActivity()
            } else {
                rootParentFragment
            }
        requestedModel = ViewModelProvider(
            owner,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The only place create() runs.
                    return create() as T
                }
            }
        ).get(T::class.java)
    }

    return requestedModel as T
}
