/*
 * Holds the current refresh kind for one fragment scope in a BehaviorSubject, separate from the
 * inherited list state.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.entity

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

typealias RefreshType = RefreshStateEntity.RefreshType
@FragmentScope
class RefreshStateEntity @Inject constructor(): BaseEntity() {

    /**
     * Starts at INIT_OR_STUB_REFRESHING, so a new subscriber gets that value until update is
     * called.
     */
    val refreshing: BehaviorSubject<RefreshType> = BehaviorSubject.createDefault(RefreshType.INIT_OR_STUB_REFRESHING)

    /**
     * Pushes the type even if it equals the current one.
     */
    fun update(type: RefreshType) = refreshing.onNext(type)

    enum class RefreshType {
        SWIPE_REFRESHING,
        RELOAD_ALL_DATA,
        INIT_OR_STUB_REFRESHING,
        DATA_REFRESH_CALLBACK_SALARY,
        DATA_REFRESH_CALLBACK_KPI,
        DATA_REFRESH_CALLBACK_RATING,
        DATA_REFRESH_CALLBACK_BADGES,
        NOT_REFRESHING
    }
}
