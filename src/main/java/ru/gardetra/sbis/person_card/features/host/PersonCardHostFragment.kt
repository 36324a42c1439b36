/*
 * Hosts the employee card screen, reached through its companion, which acts as both factories and
 * packs the person UUID, tab, opening flags, extra bundle and configuration into the fragment
 * arguments. The argument delegates read those values back, and the lazy Dagger component is built
 * from them. onCreate injects the controller and back-press callback, then registers a back stack
 * listener on the child fragment manager; onDestroy removes that listener. Once the view exists,
 * the fragment sets up swipe-back and back handling, and it passes keyboard measurements on to
 * child fragments.
 */
package ru.gardetra.sbis.person_card.features.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.employee_common.navigation.SwipeBackAvailabilityBackStackListener
import ru.gardetra.sbis.employee_common.utils.UpdatableStatusBar
import ru.gardetra.sbis.mvvm.argument
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.databinding.PersonCardHostFragmentBinding
import ru.gardetra.sbis.person_card.features.host.di.DaggerPersonCardHostComponent
import ru.gardetra.sbis.person_card.features.host.di.PersonCardHostComponent
import ru.gardetra.sbis.person_card.features.host.di.PersonCardHostComponentHolder
import ru.gardetra.sbis.person_card.features.host.store.AppliedStoreLifecycleOwner
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardBackPressCallback
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostController
import ru.gardetra.sbis.person_card.features.host.ui.asInternal
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardTabType
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardHostFragmentFactory

/**
 * Фрагмент-контейнер карточки сотрудника.
 */
internal class PersonCardHostFragment :
    BaseFragment(),
    AdjustResizeHelper.KeyboardEventListener,
    PersonCardHostComponentHolder,
    AppliedStoreLifecycleOwner,
    UpdatableStatusBar {

    /**
     * These keys are shared with the argument delegates below, so a caller that builds its own
     * bundle has to use the same names.
     */
    companion object : PersonCardHostFragmentFactory, PersonCardFragmentFactory {
        internal const val PERSON_UUID_ARG = "PERSON_UUID_ARG"
        internal const val TAB_TYPE_ARG = "TAB_TYPE_ARG"
        internal const val IS_OPENED_FROM_CALENDAR_SCREEN_ARG = "IS_OPENED_FROM_CALENDAR_SCREEN_ARG"
        internal const val IS_OPENED_FROM_ACTIVITY_SCREEN_ARG = "IS_OPENED_FROM_ACTIVITY_SCREEN_ARG"
        internal const val IS_OPENED_FROM_MY_PROFILE_SCREEN_ARG =
            "IS_OPENED_FROM_MY_PROFILE_SCREEN_ARG"
        internal const val EXTRA_BUNDLE_ARG = "EXTRA_BUNDLE_ARG"
        const val PERSON_CARD_HOST_SELECTION_REQUEST_KEY =
            "PERSON_CARD_HOST_SELECTION_REQUEST_KEY"
        const val PERSON_CARD_HOST_SELECTION_DATA_KEY = "PERSON_CARD_HOST_SELECTION_DATA_KEY"

        /**
         * The three opening flags are not written here, so their delegates fall back to false, and
         * the extra bundle reads as null.
         */
        override fun createPersonCardHostFragment(
            personUuid: UUID,
            tabType: PersonCardTabType,
            configuration: PersonCardConfiguration?,
        ): Fragment {
            return PersonCardHostFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(PERSON_UUID_ARG, personUuid)
                        // This literal key is repeated in the other factory method and in the
                        // configuration delegate, so all three must stay identical. A null
                        // configuration is replaced by the facade's current one when the fragment
                        // is created.
                        putParcelable(
                            "PERSON_CARD_CONFIGURATION_ARG",
                            configuration ?: PersonCardFeatureFacade.currentConfiguration
                        )
                        putParcelable(TAB_TYPE_ARG, tabType.asInternal)
                    }
                }
        }

        /**
         * The extra bundle is stored only when it is non-null, so a missing key is what makes the
         * delegate return null.
         */
        override fun createPersonCardHostFragment(
            personCardArgs: PersonCardArgs,
            tabType: PersonCardTabType,
            configuration: PersonCardConfiguration?,
        ): Fragment {
            return PersonCardHostFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(PERSON_UUID_ARG, personCardArgs.personUuid)
                        putParcelable(TAB_TYPE_ARG, tabType.asInternal)
                        putBoolean(
                            IS_OPENED_FROM_CALENDAR_SCREEN_ARG,
                            personCardArgs.isOpenedFromCalendarScreen
                        )
                        putBoolean(
                            IS_OPENED_FROM_ACTIVITY_SCREEN_ARG,
                            personCardArgs.isOpenedFromActivityScreen
                        )
                        putBoolean(
                            IS_OPENED_FROM_MY_PROFILE_SCREEN_ARG,
                            personCardArgs.isOpenedFromMyProfileScreen
                        )
                        personCardArgs.extraBundle?.let { bundle ->
                            putBundle(EXTRA_BUNDLE_ARG, bundle)
                        }
                        putParcelable(
                            "PERSON_CARD_CONFIGURATION_ARG",
                            configuration ?: PersonCardFeatureFacade.currentConfiguration
                        )
                    }
                }
        }

        /**
         * The given bundle becomes the arguments as is, so its keys must match the constants
         * above; flags it lacks read as false.
         */
        override fun createPersonCardHostFragment(
            intentExtras: Bundle
        ): Fragment {
            return PersonCardHostFragment().apply {
                arguments = intentExtras
            }
        }

        override fun createPersonCardFragment(
            personUuid: UUID,
            configuration: PersonCardConfiguration?
        ): Fragment {
            // tabType is omitted, so the default declared on the factory interface applies.
            return createPersonCardHostFragment(personUuid, configuration = configuration)
        }

        override fun takeCurrentConfiguration(): PersonCardConfiguration {
            return PersonCardFeatureFacade.currentConfiguration
        }

        override fun createPersonCardFragment(
            personCardArgs: PersonCardArgs,
            configuration: PersonCardConfiguration?
        ): Fragment {
            return createPersonCardHostFragment(
                personCardArgs,
                configuration = configuration
            )
        }

        override fun createPersonCardFragment(intentExtras: Bundle): Fragment {
            return createPersonCardHostFragment(intentExtras)
        }
    }

    private val personUUID: UUID by argument(PERSON_UUID_ARG)
    private val isOpenedFromCalendarScreen: Boolean by argument(IS_OPENED_FROM_CALENDAR_SCREEN_ARG, false)
    private val isOpenedFromActivityScreen: Boolean by argument(IS_OPENED_FROM_ACTIVITY_SCREEN_ARG, false)
    private val isOpenedFromMyProfileScreen: Boolean by argument(IS_OPENED_FROM_MY_PROFILE_SCREEN_ARG, false)
    private val extraBundle: Bundle? by argument(EXTRA_BUNDLE_ARG)
    /**
     * The default expression is evaluated when the fragment instance is constructed, so it
     * captures the facade configuration as it stands at that moment.
     */
    private val configuration: PersonCardConfiguration by argument(
        "PERSON_CARD_CONFIGURATION_ARG",
        PersonCardFeatureFacade.currentConfiguration
    )

    @Inject
    lateinit var controller: PersonCardHostController

    @Inject
    lateinit var backPressCallback: PersonCardBackPressCallback

    /**
     * Built on first access, which happens at the latest in onCreate through inject, and it reads
     * every argument delegate. It must not be touched before the arguments are set. PersonCardArgs
     * is rebuilt here from the individual fields rather than kept from the factory call.
     */
    override val diComponent: PersonCardHostComponent by lazy {
        DaggerPersonCardHostComponent.factory()
            .create(
                this,
                configuration,
                personUUID,
                PersonCardArgs(
                    personUUID,
                    isOpenedFromCalendarScreen,
                    isOpenedFromActivityScreen,
                    isOpenedFromMyProfileScreen,
                    extraBundle
                )
            )
    }

    private var isNeedToBeTracked: Boolean = false

    override fun isNeedToBeTracked() = isNeedToBeTracked

    /**
     * Returns the router's own result, so the caller sees whether the router handled the back
     * navigation.
     */
    override fun onBackPressed(): Boolean {
        return diComponent.personCardHostRouter.navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the listener is created, because the bound reference
        // controller::onBackStackChanged reads the lateinit controller immediately and would throw
        // if it were not yet injected.
        diComponent.inject(this)

        // swipeBackEnabled() is evaluated once here, so later changes of activity or device class
        // are not reflected in this listener. The field keeps the instance so onDestroy can remove
        // the same object.
        backStackChangedListener = SwipeBackAvailabilityBackStackListener(
            childFragmentManager,
            this,
            swipeBackEnabled(),
            controller::onBackStackChanged
        ).also { childFragmentManager.addOnBackStackChangedListener(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated without a parent, so its root gets no layout params from the
        // container.
        return PersonCardHostFragmentBinding.inflate(inflater).root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Paired with the add in onCreate; clearing the field prevents a second removal of a stale
        // instance.
        backStackChangedListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackChangedListener = null
    }

    /**
     * When the fragment is detached, the call returns false and children are skipped. Otherwise
     * each child that implements the listener is notified, their results are ignored, and true is
     * returned.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        if (!isAdded) return false

        childFragmentManager.fragments.forEach { fragment ->
            (fragment as? AdjustResizeHelper.KeyboardEventListener)?.let {
                it.onKeyboardCloseMeasure(keyboardHeight)
            }
        }
        return true
    }

    /**
     * Mirrors the close handler: false when detached, otherwise every listening child gets the
     * height and the result is true.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        if (!isAdded) return false

        childFragmentManager.fragments.forEach { fragment ->
            (fragment as? AdjustResizeHelper.KeyboardEventListener)?.let {
                it.onKeyboardOpenMeasure(keyboardHeight)
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateSwipeBackAvailability()

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again when a new view is created.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        // With an empty child back stack the callback stays disabled, so system back is handled by
        // whatever is next in the dispatcher.
        backPressCallback.isEnabled = childFragmentManager.backStackEntryCount > 0
    }

    /**
     * On a phone this is always true; on a tablet it is true only when the host activity is
     * PersonCardActivity.
     */
    override fun swipeBackEnabled(): Boolean = !isTablet() || activity is PersonCardActivity

    override fun updateStatusBarIconsColor() {
        controller.updateStatusBarIconColor()
    }

    private var backStackChangedListener: SwipeBackAvailabilityBackStackListener? = null

    /**
     * Example: on a phone with 0 back stack entries and 1 child, swipe is enabled; after one entry
     * is pushed, the count is 1 and swipe is disabled. Nothing happens when there is no swipe-back
     * layout.
     */
    private fun updateSwipeBackAvailability() {
        getSwipeBackLayout()?.let { swipeBackLayout ->
            val noBackStack = childFragmentManager.backStackEntryCount == 0
            swipeBackLayout.isEnabled = if (isTablet() && activity !is PersonCardActivity) {
                // Блокируем свайп карточки на планшете
                false
            } else {
                // Свайп доступен только при пустом back stack и не более чем одном дочернем фрагменте
                noBackStack && childFragmentManager.fragments.size <= 1
            }
        }
    }
}
