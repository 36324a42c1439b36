package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.mobile.utils.common.generated.DocId

/**
 * Структура фильтрации панели подзадач.
 */
@Keep
data class SubtasksRegistryCollectionFilter (
        /**
         * Фильтр проведён сброс?
         */
        var isReseted: Boolean = false,

        /**
         * Идентификатор задачи, подзадачи которой отображаются.
         */
        var baseDocId: DocId? = null,

        /**
         * Строка поиска.
         */
        var search: String = "",

        /**
         * Статус задачи - фильтр "Зеленые/Все".
         */
        var docStatus: FilterByDocStatus = FilterByDocStatus.ANY_STATUS,

        /**
         * Фильтры ХД.
         */
        var regulations: ArrayList<UUID> = ArrayList(),

        /**
         * Фильтры этапов.
         */
        var milestones: ArrayList<UUID> = ArrayList(),

        /**
         * Идентификаторы лиц.
         */
        var faces: ArrayList<UUID> = ArrayList(),

        /**
         * Идентификатор задачи, к которой относится текущая подзадача.
         */
        var parentId: ParcelableTuple1<UUID>? = null,

        /**
         * Идентификаторы объектов, для которых надо загрузить позиции из БД.
         */
        var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null,
)
