/*
 * Builds `CopyingComponentImpl` for `ViewModelProvider`, passing the stored owner and the copying
 * info to its constructor.
 */
package ru.gardetra.sbis.certificate_copying.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo

/**
 * Фабрика [CopyingComponentImpl].
 *
 * @param storeOwner      владелец хранилища ViewModel
 * @param copyingInfo     данные для переноса сертификатов
 */
internal class CopyingComponentViewModelFactory(
    private val storeOwner: ViewModelStoreOwner,
    private val copyingInfo: CopyingInfo
) : ViewModelProvider.Factory {

    /**
     * `modelClass` is ignored; the unchecked cast relies on callers asking for
     * `CopyingComponentImpl` or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        CopyingComponentImpl(storeOwner, copyingInfo) as T
}
