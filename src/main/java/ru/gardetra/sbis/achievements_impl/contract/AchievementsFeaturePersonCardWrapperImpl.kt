/*
 * Adapts AchievementsFeature to the person-card wrapper interface, forwarding each call to the
 * wrapped feature. Only getFragment adds logic: it turns the year code string into an
 * AchievementsType and fixes the opening source and screen state.
 */
package ru.gardetra.sbis.achievements_impl.contract

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeaturePersonCardWrapper

internal class AchievementsFeaturePersonCardWrapperImpl(
        private val feature: AchievementsFeature
) : AchievementsFeaturePersonCardWrapper {

    /**
     * Same result and threading as the feature's createFeatureAvailable.
     */
    override fun checkEditStateFeature(): Single<Boolean> {
        return feature.createFeatureAvailable()
    }

    /**
     * A year code that toAchievementsType cannot map makes the !! throw. The employee UUID is
     * passed as documentUUID, and the omitted actionSettings and deep-link flag take the defaults
     * declared by AchievementsFeature.
     */
    override fun getFragment(employeePersonUUID: UUID, yearCode: String, canSwipeFund: Boolean): Fragment {
        return feature.getFragment(
                documentUUID = employeePersonUUID,
                achievementsType = AchievementsType.toAchievementsType(yearCode)!!,
                openFromType = AchievementsOpenFrom.OTHER,
                openScreenState = AchievementsScreenState.SHOWING,
        )
    }

    override fun createPivSelectorIntent(context: Context, documentUUID: UUID, initialFundId: Long): Intent {
        return feature.createPivSelectorIntent(context, documentUUID, initialFundId)
    }

    /**
     * The Long documentUUID and the year code string are forwarded unchanged.
     */
    override fun createFundSelectorIntent(context: Context, documentUUID: Long, yearCode: String): Intent {
        return feature.createFundSelectorIntent(context, documentUUID, yearCode)
    }
}
