package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.Intent

/**
 * UI events of the scheme filter screen.
 */
internal sealed interface Event {

    /**
     * Converts the event to the [Intent] handled by the store.
     */
    fun toIntent(): Intent

    /**
     * The list received its first items; [Intent.ShowContent] should be handled by the store.
     */
    object ContentLoaded : Event {
        /**
         * Carries no data, so every dispatch yields the same ShowContent intent object.
         */
        override fun toIntent(): Intent.ShowContent = Intent.ShowContent
    }

    /**
     * When the [KpiSchemeFilterItem] is clicked [Intent.ChangeSelection] should be handled by the store.
     *
     * @property scheme which item in list was clicked.
     */
    @Parcelize
    data class ItemClicked(private val scheme: KpiScheme) : Event, Parcelable {
        /**
         * The clicked scheme goes into ChangeSelection as is; as a data class, events for equal
         * schemes compare equal.
         */
        override fun toIntent(): Intent.ChangeSelection = Intent.ChangeSelection(scheme)
    }
}
