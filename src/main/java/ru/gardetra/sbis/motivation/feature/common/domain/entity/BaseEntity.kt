/*
 * Base for entities that hold a list-loading state in a BehaviorSubject, which starts at
 * INITIAL_STATE and replays the latest state to each new subscriber.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.entity

import io.reactivex.subjects.BehaviorSubject

open class BaseEntity {
    var cacheState: BehaviorSubject<ListDataState> = BehaviorSubject.createDefault(ListDataState.INITIAL_STATE)

    fun setState(state: ListDataState) = cacheState.onNext(state)

    enum class ListDataState {
        INITIAL_STATE,
        EMPTY,
        REFRESHING,
        SWIPE_REFRESHING,
        RELOAD_ALL_DATA,
        DATA_CALLBACK_REFRESHING,
        LOADING_MIDDLE,
        LOADING_NEXT,
        DATA
    }
}
