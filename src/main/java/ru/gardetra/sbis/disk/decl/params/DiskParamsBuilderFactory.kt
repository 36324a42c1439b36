package ru.gardetra.sbis.disk.decl.params

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика построителей параметров экрана диска.
 */
interface DiskParamsBuilderFactory : Feature {

    /** Создать новый построитель параметров. */
    fun newDiskParamsBuilder(): DiskParamsBuilder
}
