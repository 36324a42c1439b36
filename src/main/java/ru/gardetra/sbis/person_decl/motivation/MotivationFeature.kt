package ru.gardetra.sbis.person_decl.motivation

import androidx.fragment.app.Fragment
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.person_decl.motivation.money_provider.MotivationMoneyProvider
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationFragmentsProvider
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationStartTabs
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича раздела мотивации.
 */
interface MotivationFeature : MotivationFragmentsProvider, MotivationMoneyProvider, Feature {

    /** Раздел мотивации с вкладкой [startTab]. */
    fun createMotivationFragment(
        startTab: MotivationStartTabs,
        collectLoaderActiveLifecycle: Boolean,
        closeable: Boolean,
        backNavigationAllowed: Boolean
    ): Fragment

    /** Подробности мотивации персоны [userID]. */
    fun createMotivationForDetailFragment(
        userID: UUID,
        id: String?,
        period: String?,
        title: String?,
        isArchive: Boolean,
        isIncentiveOnly: Boolean,
        isRatingOnly: Boolean
    ): Fragment

    /** Доступен ли раздел мотивации. */
    fun isMotivationAvailable(): Single<Boolean>
}
