/*
 * ViewModelProvider factory that returns a new BackupComponentImpl built from the stored owner and
 * flag, cast to whatever modelClass requests.
 */
package ru.gardetra.sbis.certificate_backup.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
internal class BackupComponentViewModelFactory(
    private val storeOwner: ViewModelStoreOwner,
    private val isListenerRequired: Boolean
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BackupComponentImpl(storeOwner, isListenerRequired) as T
}
