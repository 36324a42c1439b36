/*
 * Serves as the base type for the items CadresEdoEntity stores and filters by config, and its own
 * equals and hashCode compare config alone.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

sealed class CadresEdoVM(
        open val config: CadresConfig = CadresConfig.NO_CONFIG
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CadresEdoVM) return false
        return config == other.config
    }

    override fun hashCode(): Int {
        return config.hashCode()
    }
}
