/*
 * Returns a rights-type provider built from the rights API of the plugin's DI component, as the
 * ViewModel for a view model store.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentListRightsTypeProvider

internal class DefAttachmentListViewModelFactory : ViewModelProvider.Factory {

    /**
     * The provider is returned whatever modelClass is passed, so the unchecked cast holds only
     * when callers request its type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DefAttachmentListRightsTypeProvider(AttachmentsPlugin.diComponent.run {
            rightsApi()
        }) as T

    /**
     * Delegates to the interface default, which calls create(modelClass) and ignores the extras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        super.create(modelClass, extras)
}
