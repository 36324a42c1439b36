/*
 * Holds the salary list feature's host configuration as a Parcelable: the dialog tags it answers,
 * its result keys, its confirmation listener and a lazily built start screen. The start screen
 * creates SalaryListFragment with a SalaryListSelectionResultFactory, so clicks in the list become
 * results. Those results carry the hierarchy open args and the same result keys. When the back
 * stack shrinks, notifyPopBackStack brings back the bottom navigation once the user returns to the
 * root screen.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.feature_host

import androidx.fragment.app.Fragment
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.features.common.ToolbarData
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.BottomNavigationRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.StartScreen
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.SalaryListFragment
import java.util.UUID

@Parcelize
class SalaryListFeatureHostDelegate(
    private val currentUserUUID: UUID,
    private val isTablet: Boolean,
    private val needShowClosestPaymentBanner: Boolean,
    private val needShowPayouts: Boolean,
    private val toolbarData: ToolbarData?,
    private val animateOpen: Boolean,
    private val hideBottomNavigationIntoHierarchy: Boolean = false,
    override val fragmentOpenArgs: FragmentOpenArgs,
    override val paintBackground: Boolean,
    override val resultKeys: ResultKeys = ResultKeys(
        "${SalaryListFeatureHostDelegate::class.java.name}.requestKey",
        "${SalaryListFeatureHostDelegate::class.java.name}.dataKey"
    ),
    private val hierarchyFragmentOpenArgs: FragmentOpenArgs = fragmentOpenArgs.copy(showAsInnerScreen = true),
    override val confirmationClickListener: SalaryListConfirmationClickListener = SalaryListConfirmationClickListener(),
) : MotivationFeatureHostDelegate {

    /**
     * Not written to the parcel; the list is rebuilt from the tag constants after unparcelling. It
     * lists the same three tags the result factory attaches to its dialog results.
     */
    @IgnoredOnParcel
    override val dialogTags: List<String> = listOf(
        EARLY_ADVANCE_DIALOG_TAG,
        CANCEL_ADVANCE_DIALOG_TAG,
        INFO_DIALOG_TAG
    )

    /**
     * Each read builds a new StartScreen and a new factory lambda.
     */
    override val startScreen: StartScreen
        get() {
        // The fragment is only created when the host calls this lambda. The list itself opens with
        // fragmentOpenArgs, while screens opened from its results get hierarchyFragmentOpenArgs,
        // which by default is a copy with showAsInnerScreen = true.
        val startScreenFactory: () -> Fragment = {
            SalaryListFragment.newInstance(
                personUuid = currentUserUUID,
                needShowPaymentBanner = needShowClosestPaymentBanner,
                toolbarData = toolbarData,
                needShowPayoutsButton = needShowPayouts,
                resultKeys = resultKeys,
                resultFactory = SalaryListSelectionResultFactory(
                    currentUserUUID = currentUserUUID,
                    openArgs = hierarchyFragmentOpenArgs,
                    isTablet = isTablet,
                    hideBottomNavigationIntoHierarchy = hideBottomNavigationIntoHierarchy,
                    resultKeys = resultKeys
                ),
                openArgs = fragmentOpenArgs
            )
        }
        return StartScreen.FragmentScreen(animateOpen, startScreenFactory)
    }

    override fun notifyPopBackStack(
        newBackStackEntryCount: Int,
        router: BottomNavigationRouter
    ) {
        // A count of 1 means only the root screen is left. For example, popping from 2 entries to
        // 1 shows the navigation, but popping from 3 to 2 does not. When the flag is false,
        // nothing happens.
        if (hideBottomNavigationIntoHierarchy && newBackStackEntryCount == 1) {
            router.showBottomNavigation()
        }
    }
}
