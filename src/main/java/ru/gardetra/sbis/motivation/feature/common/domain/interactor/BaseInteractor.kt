package ru.gardetra.sbis.motivation.feature.common.domain.interactor

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View

/**
 * Base interactor, that must listen their entities and set data in view
 */
abstract class BaseInteractor<ENTITY: BaseEntity> {

    /**
     * Starts listening and pushes results to the view. Call release to stop.
     */
    abstract fun getData(view: View<ENTITY>, entity: ENTITY)

    abstract fun release()
}
