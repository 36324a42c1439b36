package ru.gardetra.sbis.disk.domain.use_case

import ru.gardetra.sbis.disk.domain.model.DiskViewMode
import ru.gardetra.sbis.disk_roots.generated.ViewModeInfo
import ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum

/**
 * Преобразование модели данных типа представления из контроллера в доменную модель.
 */
fun mapDiskViewMode(viewModeInfo: ViewModeInfo): DiskViewMode = DiskViewMode(
    id = viewModeInfo.viewModeId.toUiId(),
    icon = viewModeInfo.icon!!.createIconCharacterByName(),
    title = viewModeInfo.title
)

/**
 * Преобразование идентификатора типа представления из ui в контроллер.
 */
private fun String.toControllerId() = ViewModeTypeEnum.valueOf(this)

/**
 * Преобразование идентификатора типа представления из контроллера в ui.
 */
fun ViewModeTypeEnum.toUiId(): String = this.toString()
