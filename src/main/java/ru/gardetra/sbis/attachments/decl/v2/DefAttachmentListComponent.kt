package ru.gardetra.sbis.attachments.decl.v2

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.CollectionViewModel

/** Контракт для дефолтного компонента списка файлов */
interface DefAttachmentListComponent : AttachmentListComponent<AttachmentModel, DefAttachmentListParams> {

    /** Настройка списка */
    val collectionVM: CollectionViewModel<DefAttachmentListParams, AttachmentModel>

    /**
     * Устанавливает параметры списка
     * @param entityParams параметры сущности списка
     * @param sortParams параметры сортировки списка
     * @param baseFilterParams основные параметры фильтра списка
     */
    fun setParams(
        entityParams: DefAttachmentListEntity,
        sortParams: AttachmentListSortParams,
        baseFilterParams: BaseFilterParams
    )

    /**
     * Устанавливает параметры фильтра корневой папки списка
     * @param appliedFilterParams параметры фильтра корневой папки списка
     */
    fun setAppliedFilterParams(appliedFilterParams: AppliedFilterParams)

    /**
     * Устанавливает параметры сортировки списка
     * @param sortParams параметры сортировки списка
     */
    fun setSortParams(sortParams: AttachmentListSortParams)
}
