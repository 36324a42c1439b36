/*
 * A factory that throws on every request, so no view model can ever be created through it.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class AttachmentListViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw IllegalArgumentException("Unexpected view model creation")
    }
}
