package ru.gardetra.sbis.person_decl.status.bl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик источника статусов.
 */
interface StatusDataSourceProvider : Feature {

    /** Источник статусов. */
    val statusDataSource: StatusDataSource
}
