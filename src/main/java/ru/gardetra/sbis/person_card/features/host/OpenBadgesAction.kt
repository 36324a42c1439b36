/*
 * Defers opening the badge list: invoking it builds an OpenBadgesFragmentAction from the stored
 * person data, filter args and result keys, and hands it to executor.execute. Two router
 * references are taken; executor only runs the action, while router travels inside it to build and
 * show the screen, and this class itself never touches a fragment.
 */
package ru.gardetra.sbis.person_card.features.host

import java.util.UUID

import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.persons.PersonName

class OpenBadgesAction(
    private val executor: PersonCardHostRouter,
    private val router: PersonCardHostRouter,
    private val personCardId: UUID,
    private val personId: Long,
    private val userName: PersonName?,
    private val userImageUrl: String?,
    private val args: AchievementListFeature.AchievementListFilterOpenArgs,
    private val resultKeys: ResultKeys
) : () -> Unit {
    override fun invoke() {
        executor.execute(OpenBadgesFragmentAction(
            router,
            personCardId,
            personId,
            userName,
            userImageUrl,
            args,
            resultKeys
        ))
    }
}
