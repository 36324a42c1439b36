/*
 * A ViewModel that delegates the whole list component interface to baseComponent and adds setters
 * for parts of DefAttachmentListParams. Params live only in baseComponent. Each setter reads
 * currentParams, makes a copy with some fields replaced and assigns the whole object back. Fields
 * a setter does not touch keep their current values.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortParams
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.CollectionViewModel

/**
 * Реализация интерфейса [DefAttachmentListComponent].
 *
 * @property baseComponent реализация базового компонента
 * @property collectionVM коллекция списка вложений
 */
internal class DefAttachmentListComponentImpl(
    private val baseComponent: AttachmentListComponent<AttachmentModel, DefAttachmentListParams>,
    override val collectionVM: CollectionViewModel<DefAttachmentListParams, AttachmentModel>,
) : ViewModel(),
    DefAttachmentListComponent,
    AttachmentListComponent<AttachmentModel, DefAttachmentListParams> by baseComponent {

    /**
     * Falls back to STUB when nothing is set. For example, with params null,
     * setAppliedFilterParams(p) stores STUB.copy(appliedFilterParams = p).
     */
    private val currentParams
        get() = baseComponent.params ?: DefAttachmentListParams.STUB

    /**
     * Reads and writes go straight to baseComponent, so this class keeps no copy of its own.
     */
    override var params: DefAttachmentListParams?
        get() = baseComponent.params
        set(value) {
            baseComponent.params = value
        }

    override fun setAppliedFilterParams(params: AppliedFilterParams) {
        baseComponent.params = currentParams.copy(
            appliedFilterParams = params,
        )
    }

    override fun setSortParams(params: AttachmentListSortParams) {
        // An equal sort value causes no assignment at all. The other setters assign even when
        // nothing changed.
        if (currentParams.sortParams != params) {
            baseComponent.params = currentParams.copy(
                sortParams = params,
            )
        }
    }

    override fun setParams(
        entity: DefAttachmentListEntity,
        sortParams: AttachmentListSortParams,
        baseFilterParams: BaseFilterParams,
    ) {
        // Entity, sort and base filter are replaced in one assignment. appliedFilterParams is
        // carried over from the current params.
        baseComponent.params = currentParams.copy(
            entity = entity,
            sortParams = sortParams,
            baseFilterParams = baseFilterParams,
        )
    }
}
