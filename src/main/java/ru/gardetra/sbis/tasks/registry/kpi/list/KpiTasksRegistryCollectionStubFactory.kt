/*
 * Supplies the empty-list stub for the KPI task list. For NO_DATA it shows an EMPTY image with the
 * KPI no-data text, and every other stub type falls back to the base
 * TasksRegistryCollectionStubFactory.
 */
package ru.gardetra.sbis.tasks.registry.kpi.list

import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.tasks.registry.kpi.R
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionStubFactory

/**
 * Конфигуратор заглушек для списка задач.
 */
internal class KpiTasksRegistryCollectionStubFactory : TasksRegistryCollectionStubFactory() {

    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.NO_DATA -> ImageStubContent(
            StubViewImageType.EMPTY,
            R.string.tasks_registry_kpi_stub_no_data,
            0
        )
        else -> super.create(type)
    }
}
