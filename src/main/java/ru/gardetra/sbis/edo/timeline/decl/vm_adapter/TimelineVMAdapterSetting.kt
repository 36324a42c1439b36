package ru.gardetra.sbis.edo.timeline.decl.vm_adapter

import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder

/**
 * Установки для настройки немутабельного vm адаптера
 *
 * @param cells виды ячеек списка и связанные с ними информация
 * @param recycleVH очистка данных из ViewHolder
 *
 */
class TimelineVMAdapterSetting(
    val cells: Map<Class<*>, CellInfo>,
    val recycleVH: (ViewHolder) -> Unit
)
