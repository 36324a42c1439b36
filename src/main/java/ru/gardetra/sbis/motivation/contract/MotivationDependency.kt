/*
 * Lists the outside features the motivation module takes from the host app, beyond the login
 * provider inherited from LoginInterface.Provider. Every feature is nullable, so callers must cope
 * with its absence, as isMotivationAvailable does by treating a null permissionFeature as no
 * access.
 */
package ru.gardetra.sbis.motivation.contract

import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeatureAvailabilityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFragmentProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsPivSelectorProvider
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

internal interface MotivationDependency : LoginInterface.Provider {

    val achievementsFeature: AchievementsFragmentProvider?

    val achievementsAvailabilityFeature: AchievementsFeatureAvailabilityProvider?
    val reviewFeature: ReviewFeature?

    val achievementsSelectorFeature: AchievementsPivSelectorProvider?
    val docWebViewerFeature: DocWebViewerFeature?

    val permissionFeature: PermissionFeature?
}
