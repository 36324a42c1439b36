/*
 * Declares the month pager container store, whose only state is the swipe-back flag, mapped
 * one-to-one onto the view model.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation.MonthPagerContainerView

/**
 * Store месяца PagerFragment.
 *
 * @SelfDocumented
 */
interface MonthPagerContainerStore : Store<Intent, MonthPagerContainerStore.State, Label> {

    /**
     * Parcelable so the factory can save and restore it through the state keeper.
     */
    @Parcelize
    data class State(val swipeBackIsEnabled: Boolean = false) : Parcelable {
        fun toModel() = MonthPagerContainerView.Model(swipeBackIsEnabled = swipeBackIsEnabled)
    }
}
