/*
 * Base type whose data state lives in a BehaviorSubject that starts at INITIAL_STATE. setState
 * pushes each new state, and new subscribers first receive the latest one.
 */
package ru.gardetra.sbis.my_documents_archs.domain

import io.reactivex.subjects.BehaviorSubject

/**
 * Базовое описание объекта
 */
open class BaseEntity {
    enum class EntityDataState {
        INITIAL_STATE,
        DATA_ERROR,
        DATA_PROCESSING,
        DATA_CALLBACK_REFRESHING,
        DATA
    }

    var cacheState: BehaviorSubject<EntityDataState> =
        BehaviorSubject.createDefault(EntityDataState.INITIAL_STATE)

    fun setState(state: EntityDataState) {
        cacheState.onNext(state)
    }
}
