/*
 * Implements the badges-list feature contract by pure delegation and keeps no state between calls.
 * One method builds the badges list fragment through BadgesListFragment.createFragment, and the
 * other returns a new ActualBadgeListView.
 */
package ru.gardetra.sbis.motivation.badges.feature

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.motivation.badges.actual.ActualBadgeListView
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListFragment
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature
import java.util.UUID

/**
 * Реализация [BadgesListFeature].
 */
class BadgesListFeatureImpl : BadgesListFeature {

    /**
     * All arguments are forwarded by name and unchanged, except that badgeListBackNavParams is
     * passed as badgesListFilterOpenArgs.
     */
    override fun newBadgesListFragmentForPerson(
        personUUID: UUID,
        loggedInPersonId: Long,
        badgeTypeUUID: String?,
        title: String?,
        userName: String?,
        badgeListBackNavParams: BadgesListFeature.BadgesListFilterOpenArgs,
        @IdRes containerViewId: Int,
        addToBackStack: Boolean
    ): Fragment =  BadgesListFragment.createFragment(
        personUUID = personUUID,
        loggedInPersonId = loggedInPersonId,
        badgeTypeUUID = badgeTypeUUID,
        title = title,
        userName = userName,
        badgesListFilterOpenArgs = badgeListBackNavParams,
        containerViewId = containerViewId,
        addToBackStack = addToBackStack
    )

    /**
     * Builds a new view on every call. The constructor takes the snackbar callback third and the
     * click listener last, which is the reverse of this method's parameter order. The snackbar
     * callback may be null.
     */
    override fun getActualBadgesView(
        personUUID: UUID,
        fragment: Fragment,
        actualBadgeViewClickListener: BadgesListFeature.ActualBadgeViewClickListener,
        showBadgesSnackBar: ((error: Int) -> Unit)?
    ): View = ActualBadgeListView(personUUID, fragment, showBadgesSnackBar, actualBadgeViewClickListener)
}
