/*
 * Routes navigation inside a profile host fragment. Each public method hands its work to execute,
 * which supplies a Fragment. The work either adds a child into the rootCt container with slide
 * animations and a back stack entry, or, on tablets, passes the screen to the activity as an
 * overlay. Screens come from feature objects in MyProfileDependency, re-read through
 * dependencyProvider on each access; when an optional feature or its fragment is null, the call
 * does nothing. The person card lives in personCardCt under DETAIL_PROFILE_TAG, which the open and
 * close methods share. Back presses go first to the top child, then pop this host's child back
 * stack.
 */
package ru.gardetra.sbis.my_profile.features.host

import android.app.Activity
import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.utils.UpdatableStatusBar
import ru.gardetra.sbis.calendar_decl.schedule.ViolationScreenType
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTopNavigationOptions
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

/** @SelfDocumented */
class MyProfileHostRouter internal constructor(
    @IdRes private val personCardCt: Int,
    @IdRes private val rootCt: Int,
    private val configuration: ProfileConfiguration,
    private val isOpenedWithBottomNavigation: Boolean = false,
    private val dependencyProvider: () -> MyProfileDependency = { MyProfileFeatureFacade.myProfileDependency },
    /** Возвращает коллбек на обновление статус бара. */
    private val statusBarUpdater: (Activity, Context) -> Unit = { activity, context ->
        StatusBarHelper.updateStatusBarMode(
            activity,
            ThemeUtil.getHeaderColor(
                context,
                ThemeUtil.getThemeBoolean(
                    context,
                    ru.gardetra.sbis.design.topNavigation.R.attr.SbisTopNavigation_isOldToolbarDesign
                )
            )
        )
    },
    /** Возвращает функцию, которая проверяет, является ли устройство планшетом. */
    private val isTabletProvider: (Fragment) -> Boolean = { it.isTablet() },
    /** Возвращает функцию, которая проверяет, возможно ли отображение нижней навигации. */
    private val navigationEnabledProvider: (Fragment) -> Boolean = { it.isNavigationEnabled() },
    /** Фабрика данжного фрагмента. */
    private val myProfileFragmentFactory: (Boolean, ProfileConfiguration, Boolean) -> Fragment =
        { showNav, profileConfiguration, isOpenedWithBottomNavigation ->
            MyProfileFragment.createMyProfileFragment(
                showNav,
                profileConfiguration,
                isOpenedWithBottomNavigation
            )
        },
    private val safeThrowHandler: SafeThrowHandler = SafeThrowHandler,
    private val debugErrorHandler: DebugErrorHandler = DebugErrorHandler
) : FragmentRouter(), Router<Fragment> {

    // Removes the child tagged DETAIL_PROFILE_TAG, if one exists, with a plain remove that adds no
    // back stack entry, so back cannot restore the card.
    fun closePersonCard() {
        execute { fragment ->
            fragment.childFragmentManager.findFragmentByTag(DETAIL_PROFILE_TAG)?.let { profileFragment ->
                fragment.childFragmentManager.beginTransaction().remove(profileFragment).commit()
            }
        }
    }

    // The result is assigned inside the lambda and read after execute returns. It is true only if
    // execute ran the lambda before returning; otherwise the method reports false.
    fun navigateBack(): Boolean {
        var isNavigated = false
        execute {
            isNavigated = handleBackNavigation(it.childFragmentManager.fragments, it.childFragmentManager)
            (it as? UpdatableStatusBar)?.updateStatusBarIconsColor()
        }
        return isNavigated
    }

    // Nothing is opened when businessCardFeature is null or returns no fragment for the UUID.
    fun openBusinessCard(personUuid: UUID) {
        execute { fragment ->
            dependency.businessCardFeature
                ?.getBusinessCardHostFragment(personUuid)
                ?.let { addChildFragmentWithBackStack(fragment, it) }
        }
    }

    fun openMotivation() {
        execute {
            // A missing motivation widgets feature ends the call early, so neither a screen nor
            // the review event is produced.
            val motivationFeature = dependency.motivationWidgetsFeature
                ?: return@execute
            val dashboardFragment = motivationFeature.createMotivationDashboard(
                screenOptions = DashboardScreenOptions(
                    false,
                    topNavigationOptions = DashboardTopNavigationOptions.Static(isMenuEnable = true)
                )
            )
            // Tablets show the dashboard through the activity overlay holder, while phones stack
            // it as a child of the host.
            if (isTabletProvider(it)) {
                openWithOverlayHolder(it.requireActivity(), dashboardFragment)
            } else {
                addChildFragmentWithBackStack(it, dashboardFragment)
            }
            // The review event is sent after either placement branch, even when the overlay path
            // could not show the fragment.
            motivationFeature.sendOpenMotivationDashboardReviewEvent()
        }
    }

    fun openNumberVerificationScreen(contact: Contact, verificationKeys: VerificationResultKeys) {
        // The verification fragment is always created, because this dependency call is not
        // optional, unlike the feature lookups elsewhere.
        execute { fragment ->
            val verificationFragment = dependency.createVerificationContactFragmentWithResult(
                contact = contact.toVerificationContact(),
                verificationResultKeys = verificationKeys
            )
            // The status bar is updated before the transaction. This call goes through the
            // fragment's own addChildFragmentWithBackStack overload, not the private helper below,
            // which would update it again.
            statusBarUpdater(fragment.requireActivity(), fragment.requireContext())
            fragment.addChildFragmentWithBackStack(verificationFragment, rootCt)
        }
    }

    fun openPersonCard() {
        // The profile fragment is built on every call. It is placed only when no child carries
        // DETAIL_PROFILE_TAG, so repeated calls never stack a second card.
        execute { fragment ->
            val profileFragment = myProfileFragmentFactory(
                navigationEnabledProvider(fragment),
                configuration,
                isOpenedWithBottomNavigation
            )
            if (fragment.childFragmentManager.findFragmentByTag(DETAIL_PROFILE_TAG) == null) {
                // On tablets the card goes in with replaceChildFragment, on phones with
                // addChildFragmentWithBackStack. Both use personCardCt and the same tag, so
                // closePersonCard finds the card either way.
                if (isTabletProvider(fragment)) {
                    fragment.replaceChildFragment(profileFragment, personCardCt, DETAIL_PROFILE_TAG)
                } else {
                    fragment.addChildFragmentWithBackStack(profileFragment, personCardCt, DETAIL_PROFILE_TAG)
                }
            }
        }
    }

    fun openRecordBook(personCardId: UUID, userName: String?, userImageURL: String?) {
        execute { fragment ->
            val name = userName ?: debugErrorHandler.throwUserNameErrorInDebug()
            val employmentRecordBookFragment = dependency.cadresFeature
                ?.createEmploymentRecordbookFragment(personCardId, name, userImageURL, true, true)

            employmentRecordBookFragment?.let {
                addChildFragmentWithBackStack(fragment, it)
            }
        }
    }

    fun openSalary(personUUID: UUID) {
        execute {
            // Salary uses motivationFeature, a different dependency from the dashboard's
            // motivationWidgetsFeature; if it is null, nothing opens.
            val motivationFeature = dependency.motivationFeature
                ?: return@execute
            val args = FragmentOpenArgs(true, true)
            val toolbarData = ToolbarData.Default(true)
            // The tablet flag is read once, so the screen's isTablet argument and the placement
            // branch below always agree.
            val isTablet = isTabletProvider(it)
            val salaryFragment = motivationFeature.createSalaryListScreen(
                personUUID = personUUID,
                toolbarData = toolbarData,
                showPaymentBanner = true,
                showPayoutsButton = true,
                openArgs = args,
                isTablet = isTablet,
                animateOpen = true,
                hideBottomNavigationIntoHierarchy = false,
                paintBackground = false
            )

            if (isTablet) {
                openWithOverlayHolder(it.requireActivity(), salaryFragment)
            } else {
                addChildFragmentWithBackStack(it, salaryFragment)
            }
        }
    }

    fun openViolation(personId: Long) {
        // The violation screen is requested for the employee registry of personId; a missing
        // provider or a null fragment leaves navigation unchanged.
        execute { parent ->
            val violationFragment = dependency.violationActivityProvider
                ?.getViolationDocumentFragment(ViolationScreenType.EmployeeRegistry(personId))
            violationFragment?.let { fragment ->
                addChildFragmentWithBackStack(parent, fragment)
            }
        }
    }

    /**
     * Добавляет дочерный фрагмент с отображением анимации перехода и добавлением в стек.
     *
     * @param parent фрагмент-родитель.
     * @param child фрагмент-ребенок.
     */
    private fun addChildFragmentWithBackStack(parent: Fragment, child: Fragment) {
        // The status bar is refreshed only when the parent still has an activity; requireContext
        // is reached only in that case.
        parent.activity?.let { statusBarUpdater(it, parent.requireContext()) }
        parent
            .childFragmentManager
            .beginTransaction()
            .apply {
                // Arguments follow FragmentTransaction order: enter, exit, pop enter, pop exit.
                // Pushing slides right-in/left-out, and popping reverses it.
                setCustomAnimations(
                    R.anim.right_in,
                    R.anim.left_out,
                    R.anim.left_in,
                    R.anim.right_out
                )
                // The tag and the back stack name are both the child's simple class name, so
                // opening the same screen twice gives two entries with one name.
                add(rootCt, child, child::class.java.simpleName)
                addToBackStack(child::class.java.simpleName)
            }.commit()
    }

    private fun openWithOverlayHolder(activity: Activity, fragment: Fragment) {
        // Only activities implementing OverlayFragmentHolder can show the fragment. Otherwise it
        // is never shown, and safeThrowHandler receives a log message and a block that throws
        // ClassCastException.
        if (activity is OverlayFragmentHolder) {
            activity.setFragment(fragment, false)
        } else {
            safeThrowHandler.safeThrow(timberMessage = "Активити не реализует OverlayFragmentHolder") {
                throw ClassCastException()
            }
        }
    }

    // A getter rather than a stored value, so every navigation call asks dependencyProvider again.
    private val dependency: MyProfileDependency get() = dependencyProvider()

    /**
     * Обрабатывает ситуацию нажатия "Назад".
     *
     * @param fragments дочерние фрагменты.
     * @param fragmentManager менеджер фрагментов.
     *
     * @return true если возвращение назад было обработано в данном модуле. Иначе false.
     */
    internal fun handleBackNavigation(fragments: List<Fragment>, fragmentManager: FragmentManager): Boolean {
        // For example, with three children whose top child implements FragmentBackPress and
        // returns false, and popping allowed, the stack pops, the child at index 1 has its
        // callback enabled, and the method returns true. With one child it returns false. With
        // several children where popping is refused, it still returns true without popping.
        fragments.size.let { count ->
            if (count <= 0) return false
            val lastFragment = fragments.last() as? FragmentBackPress
            // Последний фрагмент не реализует FragmentBackPress либо сам обработал нажатие.
            if (lastFragment == null || lastFragment.onBackPressed()) return true
            // Обрабатываем бекстек внутри данного модуля.
            if (count > 1 && fragmentManager.allowPopBackStack()) {
                // popBackStack is asynchronous, so the `fragments` list still holds the pre-pop
                // children; the one that becomes visible is the second to last.
                fragmentManager.popBackStack()
                (fragments[count - 2] as? OnBackPressedCallbackOwner)?.changeEnabledCallback(true)
            }
            // Возвращаем результат, сигнализирующий о том,
            // было ли обработано сообщение о возвращении назад
            return count > 1
        }
    }

    internal companion object {

        /**
         * Shared by openPersonCard and closePersonCard to locate the single person card.
         */
        internal const val DETAIL_PROFILE_TAG = "DETAIL_PROFILE_TAG"
    }
}
