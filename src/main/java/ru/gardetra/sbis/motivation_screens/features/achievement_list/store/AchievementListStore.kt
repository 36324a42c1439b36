/*
 * Declares the achievement list store contract: an MVIKotlin store that also provides a
 * PivShortFilter. It also holds the parcelable State from which the view model is built.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.store

import android.content.Context
import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation.generated.PivShortFilter
import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.motivation_screens.features.achievement_filter.FilterSettings
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view.AchievementListView

interface AchievementListStore :
    Store<Intent, AchievementListStore.State, Label>,
    FilterProvider<PivShortFilter> {

    /**
     * Parcelable so the factory can save the State through the state keeper and restore it later.
     */
    @Parcelize
    data class State(
        val swipeBackIsEnabled: Boolean,
        val personId: Long,
        val toolbarThrobberIsVisible: Boolean,
        val addButtonIsAvailable: Boolean,
        val filterSettings: FilterSettings
    ) : Parcelable {

        /**
         * Not cached: each access calls filterSettings.toControllerFilter() again.
         */
        val emptyFilter: PivShortFilter
            get() = filterSettings.toControllerFilter()

        /**
         * Needs a Context only to render the selected filters as text. personId is not carried
         * into the model.
         */
        fun toModel(context: Context): AchievementListView.Model = AchievementListView.Model(
            swipeBackIsEnabled = swipeBackIsEnabled,
            filter = filterSettings.toControllerFilter(),
            selectedFilters = filterSettings.getSelectedFiltersAsString(context),
            toolbarThrobberIsVisible = toolbarThrobberIsVisible,
            addButtonIsAvailable = addButtonIsAvailable
        )
    }
}
