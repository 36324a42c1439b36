/*
 * Builds the badge list screen through the router's fragment provider and shows it from the given
 * fragment. Person data, filter args and result keys come from the constructor, while the header
 * title is read from the fragment's resources and tablet mode is judged from the fragment. A null
 * result from the provider means nothing is shown.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.persons.PersonName

class OpenBadgesFragmentAction(
    private val router: PersonCardHostRouter,
    private val personCardId: UUID,
    private val personId: Long,
    private val userName: PersonName?,
    private val userImageUrl: String?,
    private val args: AchievementListFeature.AchievementListFilterOpenArgs,
    private val resultKeys: ResultKeys
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // When userName is null, the name argument comes from router.throwUserNameErrorInDebug()
        // instead of fullName; the photo url may stay null.
        val badgesListFragment = router.fragmentProvider.getBadges(
            personCardId = personCardId,
            targetPersonId = personId,
            targetPersonName = userName?.fullName ?: router.throwUserNameErrorInDebug(),
            targetPersonPhotoUrl = userImageUrl,
            filterArgs = args,
            resultKeys = resultKeys,
            fragmentHeaderTitle = fragment.getString(R.string.person_card_achievements_title),
            isTablet = isTablet(fragment)
        )

        // show is an extension available inside the router scope, so with(router) is needed to
        // call it on the fragment.
        badgesListFragment?.let { with(router) { fragment.show(it) } }
    }
}
