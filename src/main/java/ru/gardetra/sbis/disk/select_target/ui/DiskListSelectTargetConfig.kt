package ru.gardetra.sbis.disk.select_target.ui

import ru.gardetra.sbis.disk.select_target.store.DiskListTarget

/**
 * Конфигурация для модуля выбора целевой папки.
 *
 * @property targets target-папки, которые доступны для выбора пользователю.
 * @property checkPermissions флаг, указывающий следует ли проверять наличие переданных [targets] в списке доступных.
 */
internal data class DiskListSelectTargetConfig(
    val targets: List<DiskListTarget>,
    val checkPermissions: Boolean = true
)
