package ru.gardetra.sbis.disk.diskmain.store.units

/**
 * Действия, выполняющиеся после DiskMviBootstrapper.
 */
sealed interface DiskMviAction {

    /**
     * Загрузить начальный каталог.
     */
    data object LoadInitialCatalog : DiskMviAction

    /**
     * Загрузить папки для чипсов.
     */
    data object LoadChipsItems : DiskMviAction
}
