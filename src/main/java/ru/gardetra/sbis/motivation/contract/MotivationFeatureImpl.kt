/*
 * Exposes the motivation module's screens and access check to the rest of the app, and delegates
 * every MotivationMoneyProvider call to the MoneyProvider object. Each factory method returns a
 * new fragment. Three of them first write the target person's UUID into the Storage obtained from
 * the context, so that value is stored before the screen is built. The login and permission
 * features are read from MotivationPlugin's singleton component at the moment of each call.
 */
package ru.gardetra.sbis.motivation.contract

import android.content.Context
import androidx.fragment.app.Fragment
import io.reactivex.Single
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.domain.MoneyProvider
import ru.gardetra.sbis.motivation.feature.month.view.MonthHostPagerFragment
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsFragment
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarFragment
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusFragment
import ru.gardetra.sbis.motivation.permission.MotivationPermissionScope
import ru.gardetra.sbis.motivation.presentation.ui.host.HostExternalFragment
import ru.gardetra.sbis.motivation.presentation.ui.host.HostFragment
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.person_decl.motivation.money_provider.MotivationMoneyProvider
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationStartTabs
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import java.util.Date
import java.util.UUID
import javax.inject.Inject

class MotivationFeatureImpl @Inject constructor(
    val context: Context
) : MotivationFeature, MotivationMoneyProvider by MoneyProvider {

    override fun createMotivationFragment(
        startTab: MotivationStartTabs,
        collectLoaderActiveLifecycle: Boolean,
        closeable: Boolean,
        backNavigationAllowed: Boolean
    ): Fragment {
        // Needs a current account whose personId parses as a UUID, because UUID.fromString throws
        // otherwise; the UUID is stored before HostFragment is created.
        val user = MotivationPlugin.singletonComponent.dependency.loginInterface.currentAccount
        val uuid = UUID.fromString(user?.personId)
        val storage = Storage.fromContext(context)
        storage.currentUUID = uuid
        return HostFragment.newInstance(startTab, collectLoaderActiveLifecycle, closeable, backNavigationAllowed)
    }

    override fun createPayoutsDetails(): Fragment =
        PayoutsFragment()

    override fun createStimulus(): Fragment =
        StimulusFragment()

    override fun createMotivationSalaryDetailScreen(
        startDate: Date,
        endDate: Date,
        collectLoaderActiveLifecycle: Boolean
    ): Fragment =
        MonthHostPagerFragment.createFragment(startDate, endDate, collectLoaderActiveLifecycle = collectLoaderActiveLifecycle)

    /**
     * Overwrites currentUUID with personUuid before the calendar fragment is created.
     */
    override fun createMotivationSalaryForPerson(personUuid: UUID, collectLoaderActiveLifecycle: Boolean): Fragment {
        Storage.fromContext(
            context
        )
            .currentUUID = personUuid
        return SalaryCalendarFragment.newInstance(collectLoaderActiveLifecycle)
    }

    override fun createMotivationForDetailFragment(
        userID: UUID,
        id: String?,
        period: String?,
        title: String?,
        isArchive: Boolean,
        isIncentiveOnly: Boolean,
        isRatingOnly: Boolean,
    ): Fragment {
        // Same store-then-create order: userID is saved before the external host fragment is
        // built.
        val storage = Storage.fromContext(context)
        storage.currentUUID = userID

        return HostExternalFragment.createFragment(id, period, title, isArchive, isIncentiveOnly, isRatingOnly)
    }

    /** @SelfDocumented */
    override fun isMotivationAvailable(): Single<Boolean> {
        // fromCallable defers the permission check until subscription. A missing permission
        // feature or checker counts as NONE, and only READ or a level after it in enum order gives
        // true.
        return Single.fromCallable {
            val permissionFeature = MotivationPlugin.singletonComponent.dependency.permissionFeature
            val currentLevel = permissionFeature?.permissionChecker?.checkPermissionNow(MotivationPermissionScope)?.level ?: PermissionLevel.NONE
            currentLevel >= PermissionLevel.READ
        }
    }

    /**
     * Argument key names for rating details; changing a value changes the key under which the
     * argument is stored and looked up.
     */
    internal companion object {
        internal const val EXTRA_RATING_DETAILS_ACTIVITY_ID: String = "UUID_ARG"
        internal const val EXTRA_RATING_DETAILS_ACTIVITY_PERIOD: String = "PERIOD_ARG"
        internal const val EXTRA_RATING_DETAILS_ACTIVITY_TITLE: String = "TITLE_ARG"
    }
}
