/*
 * Wraps ViewModelProvider so that one FacesSelectionComponentImpl lives in a given owner's
 * ViewModelStore and is shared by every lookup with that owner. Both internal methods go through
 * the same private lookup. They differ only in whether the factory may create a missing instance.
 */
package ru.gardetra.sbis.edo.faces.selection.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionLoader

/**
 * Этот класс отвечает за создание [FacesSelectionComponentImpl] как ViewModel.
 *
 */
@Reusable
internal class FacesSelectionComponentViewModelProvider @Inject constructor(
    private val facesSelectionLoader: FacesSelectionLoader,
    private val recipientSelectionManager: RecipientSelectionResultManager
) {
    private fun get(
        owner: ViewModelStoreOwner,
        throwOnCreate: Boolean
    ): FacesSelectionComponentImpl =
        ViewModelProvider(
            owner,
            object : ViewModelProvider.Factory {
                // ViewModelProvider calls this only when the store has no instance for the
                // requested class. With throwOnCreate set, a missing instance ends in an
                // IllegalStateException from error.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    if (throwOnCreate) {
                        error("Unexpected view model creation")
                    } else {
                        if (modelClass != FacesSelectionComponentImpl::class.java) {
                            throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
                        }
                        // The unchecked cast holds because modelClass was just checked to be
                        // FacesSelectionComponentImpl.
                        FacesSelectionComponentImpl(facesSelectionLoader, recipientSelectionManager) as T
                    }
            }
            ).get(FacesSelectionComponentImpl::class.java)

    /**
     * Returns the instance already stored for owner, or throws if none has been created yet.
     */
    @Throws(IllegalStateException::class)
    internal fun getComponentOrThrow(owner: ViewModelStoreOwner): FacesSelectionComponentImpl =
        get(owner, true)

    internal fun getOrCreateComponent(owner: ViewModelStoreOwner): FacesSelectionComponentImpl =
        get(owner, false)
}
