/*
 * Hosts the personal profile screens in a child fragment manager and wires them to a Dagger
 * component built from the profile UUID and the configuration in the arguments. onCreate injects
 * the controller and then registers a back-stack listener, which onDestroy removes again. Each
 * back-stack change goes to the controller and to the bottom-navigation logic, which on phones
 * sends fake scroll events when the padding flag is set. Keyboard measurements are passed on to
 * child fragments that implement the listener. The companion builds instances with the argument
 * bundle that the lazy properties read later.
 */
package ru.gardetra.sbis.my_profile.features.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.employee_common.navigation.SwipeBackAvailabilityBackStackListener
import ru.gardetra.sbis.employee_common.utils.UNDEFINED_UUID
import ru.gardetra.sbis.employee_common.utils.UpdatableStatusBar
import ru.gardetra.sbis.employee_common.utils.argument
import ru.gardetra.sbis.employee_common.utils.userProfileUuid
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.databinding.MyProfileHostFragmentBinding
import ru.gardetra.sbis.my_profile.features.host.di.DaggerMyProfileHostComponent
import ru.gardetra.sbis.my_profile.features.host.di.MyProfileHostComponent
import ru.gardetra.sbis.my_profile.features.host.di.MyProfileHostComponentHolder
import ru.gardetra.sbis.my_profile.features.host.ui.MyProfileHostController
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory

/**
 * Хост для фрагментов личного профиля.
 *
 * @property needBottomNavigationPadding Необходим ли отступ от нижней навигации (на телефонах) для контента
 */
@ExcludeFromCoverageGenerated
internal class MyProfileHostFragment : BaseFragment(),
    AdjustResizeHelper.KeyboardEventListener,
    MyProfileHostComponentHolder,
    UpdatableStatusBar {

    /**
     * Kept so that onDestroy can unregister the same instance it registered on
     * childFragmentManager.
     */
    private var backStackChangedListener: SwipeBackAvailabilityBackStackListener? = null

    /**
     * Основной контроллер окружения.
     */
    @Inject
    lateinit var controller: MyProfileHostController

    /**
     * Необходимо ли анализировать поведение фрагмента.
     */
    private var needToBeTracked: Boolean = false

    /**
     * Идентификатор пользователя для отображения его профиля.
     */
    private val personUUID: UUID by lazy {
        // Falls back to UNDEFINED_UUID when userProfileUuid is null, so the component always
        // receives a non-null id.
        userProfileUuid ?: UNDEFINED_UUID
    }

    /**
     * Конфигурация для разных экранов.
     */
    private val configuration: ProfileConfiguration by argument(
        "PROFILE_CONFIGURATION_ARG",
        MyProfileFeatureFacade.currentConfiguration
    )

    /**
     * Необходим ли отступ от нижней навигации (на телефонах) для контента
     */
    internal val needBottomNavigationPadding: Boolean by lazy {
        // requireArguments throws if the fragment has no arguments, and a missing key reads as
        // false; instances built by the companion always carry this key.
        requireArguments().getBoolean(NEED_BOTTOM_NAVIGATION_PADDING_ARG)
    }

    /**
     * Built once, on first access, which is the inject call in onCreate, so the UUID and
     * configuration are fixed from that point on.
     */
    override val diComponent: MyProfileHostComponent by lazy {
        DaggerMyProfileHostComponent.factory().create(
            fragment = this,
            personUUID = personUUID,
            configuration = configuration
        )
    }

    override fun isNeedToBeTracked(): Boolean = needToBeTracked

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the listener is created, so controller is initialised when
        // the first back-stack callback arrives.
        diComponent.inject(this)
        backStackChangedListener = SwipeBackAvailabilityBackStackListener(
            childFragmentManager,
            this,
            swipeBackEnabled(),
            { entryCount ->
                controller.onBackStackChanged(entryCount)
                // The same entry count drives both the controller and the bottom-navigation event,
                // keeping them in step.
                updateBottomNavigationVisibility(entryCount)
            }
        ).also {
            // Registered on the child manager, so only back-stack changes among the hosted
            // fragments are reported.
            childFragmentManager.addOnBackStackChangedListener(it)
        }
    }

    /**
     * Delegates to the router from the component, and its result says whether the press was
     * consumed.
     */
    override fun onBackPressed(): Boolean = diComponent.personHostRouter.navigateBack()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MyProfileHostFragmentBinding.inflate(inflater)
        val isTablet = isTablet()
        // The tablet toolbar is shown only on tablets and removed from layout on phones.
        binding.myProfileHostTabletToolbar.visibility = if (isTablet) View.VISIBLE else View.GONE
        return binding.root.apply {
            if (needBottomNavigationPadding) {
                // A background colour is set only in the bottom-navigation-padding mode; otherwise
                // the layout's own background stays.
                setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener was given this fragment, so it is detached and the reference dropped once
        // the fragment is destroyed.
        backStackChangedListener?.let {
            childFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackChangedListener = null
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Returns false when not added, because childFragmentManager throws before attachment;
        // otherwise every listening child gets the height and true is returned whatever the
        // children return.
        if (!isAdded) return false
        childFragmentManager.fragments.forEach { fragment ->
            (fragment as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardCloseMeasure(keyboardHeight)
        }
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Same relay as the close case, with the same false result when not added.
        if (!isAdded) return false
        childFragmentManager.fragments.forEach { fragment ->
            (fragment as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardOpenMeasure(keyboardHeight)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Status bar icon colour is refreshed through the controller on every resume.
        updateStatusBarIconsColor()

        // обновляем поведение нижней навигации в post, по текущему состоянию бекстека дочерних фрагментов
        view?.post {
            // The post runs later, so isAdded is checked again in case the fragment was detached
            // in between.
            if (isAdded) {
                updateBottomNavigationVisibility(childFragmentManager.backStackEntryCount)
            }
        }
    }

    private fun updateBottomNavigationVisibility(backStackEntryCount: Int) {
        // Acts only on phones with the padding flag. Example: one entry, the root, is at most
        // ROOT_BACK_STACK_ENTRY_COUNT and gives SCROLL_UP_FAKE; two entries give SCROLL_DOWN_FAKE.
        if (needBottomNavigationPadding && !isTablet()) {
            val event = if (backStackEntryCount <= ROOT_BACK_STACK_ENTRY_COUNT) {
                ScrollEvent.SCROLL_UP_FAKE
            } else {
                ScrollEvent.SCROLL_DOWN_FAKE
            }
            MyProfileFeatureFacade.employeeCommonSingletonComponent.scrollHelper.sendFakeScrollEvent(event)
        }
    }

    /**
     * Swipe-back is allowed only on phones without bottom-navigation padding, so it never applies
     * in the mode where updateBottomNavigationVisibility sends events.
     */
    override fun swipeBackEnabled(): Boolean = !isTablet() && !needBottomNavigationPadding

    override fun updateStatusBarIconsColor() {
        controller.updateStatusBarIconColor()
    }

    /**
     * The companion serves as MyProfileFragmentFactory, so callers create the host through that
     * interface.
     */
    companion object : MyProfileFragmentFactory {

        private const val NEED_BOTTOM_NAVIGATION_PADDING_ARG: String = "NEED_BOTTOM_NAVIGATION_PADDING_ARG"

        override fun createMyProfileFragment(
            withNavigation: Boolean,
            configuration: ProfileConfiguration?
        ): MyProfileHostFragment = createMyProfileFragment(withNavigation, configuration, false)

        override fun createMyProfileFragment(
            withNavigation: Boolean,
            configuration: ProfileConfiguration?,
            needBottomNavigationPadding: Boolean
        ): MyProfileHostFragment = MyProfileHostFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "PROFILE_CONFIGURATION_ARG",
                    configuration ?: MyProfileFeatureFacade.currentConfiguration
                )
                addNavigationArg(withNavigation)
                // Read back lazily by needBottomNavigationPadding.
                putBoolean(NEED_BOTTOM_NAVIGATION_PADDING_ARG, needBottomNavigationPadding)
            }
        }
    }
}

/**
 * Стартовая запись BackStack'a.
 */
private const val ROOT_BACK_STACK_ENTRY_COUNT: Int = 1
