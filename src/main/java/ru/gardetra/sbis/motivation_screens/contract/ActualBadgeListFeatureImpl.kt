/*
 * Fulfils the actual-badges contract by building a new ActualBadgeListView for the given profile
 * on every call.
 */
package ru.gardetra.sbis.motivation_screens.contract

import android.view.View

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.motivation_decl.features.achievements.ActualBadgeListFeature
import ru.gardetra.sbis.motivation_screens.features.actual_badges.ActualBadgeListView

/**
 * Реализация API для взаимодействия с актуальными достижениями.
 */
internal class ActualBadgeListFeatureImpl : ActualBadgeListFeature {

    /**
     * The fragment, click listener and optional visibility listener go to the view as they are.
     * When visibilityListener is null, no visibility callback is passed.
     */
    override fun getActualBadgesView(
        profileUuid: UUID,
        fragment: Fragment,
        badgeClickListener: ActualBadgeListFeature.ActualBadgeViewClickListener,
        visibilityListener: ((Int) -> Unit)?
    ): View {
        return ActualBadgeListView(
            personUuid = profileUuid,
            fragment = fragment,
            visibilityListener = visibilityListener,
            badgeClickListener = badgeClickListener
        )
    }
}
