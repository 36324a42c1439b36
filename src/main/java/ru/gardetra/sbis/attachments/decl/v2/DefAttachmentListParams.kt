/*
 * Combines a list entity with sort and filter options into one parcelable parameter set. The
 * object name and folder are taken from the entity, and the entity id comes from the folder when
 * there is one. A shared stub instance is also provided.
 */
package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Параметры списка вложений.
 * 
 * @property entity сущность из списка всех [DefAttachmentListEntity]
 * @property sortParams параметры сортировки
 * @property appliedFilterParams параметры фильтров
 * @property baseFilterParams базовые фильтры
 */
@Parcelize
data class DefAttachmentListParams @JvmOverloads constructor(
    val entity: DefAttachmentListEntity,
    val sortParams: AttachmentListSortParams = AttachmentListSortParams(),
    val appliedFilterParams: AppliedFilterParams? = null,
    val baseFilterParams: BaseFilterParams? = null
) : AttachmentListParams, Parcelable {

    override val blObjectName: String
        get() = entity.blObjectName

    override val folder: AttachmentListFolder?
        get() = entity.folder

    /**
     * The folder's nested id wins; if the folder or that id is null, the entity's root id is used
     * instead.
     */
    override val entityId: UUID
        get() = folder?.id?.id ?: entity.rootId

    /**
     * The stub is built once when the companion loads, so its random id stays fixed for the rest
     * of the process.
     */
    companion object {
        /**
         * Параметры-заглушка
         */
        val STUB: DefAttachmentListParams =
            DefAttachmentListParams(DefAttachmentListEntity.CloudObject(UUID.randomUUID(), "", ""))
    }
}
