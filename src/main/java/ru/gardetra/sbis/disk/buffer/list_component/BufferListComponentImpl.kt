/*
 * Presents the base attachment list component as a buffer component by delegating all of its
 * members to it and adding the collection view model; because it is a ViewModel, it can live in
 * the store owner's ViewModelStore.
 */
package ru.gardetra.sbis.disk.buffer.list_component

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponent
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.CollectionViewModel

internal class BufferListComponentImpl(
    private val baseComponent: AttachmentListComponent<AttachmentModel, BufferListParams>,
    override val collectionVM: CollectionViewModel<BufferListParams, AttachmentModel>
) : ViewModel(), BufferListComponent, AttachmentListComponent<AttachmentModel, BufferListParams> by baseComponent
