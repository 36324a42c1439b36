/*
 * Displays an entity; the overload with a flag is an empty default and acts only where an
 * implementer overrides it.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.boundary

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity

interface View<in ENTITY : BaseEntity> {

    fun showData(entity: ENTITY)

    fun showData(entity: ENTITY, needCommand: Boolean) {}

}
