/*
 * Hosts a stack of child fragments in motivation_host_container. On first creation it adds a
 * MotivationPagerFragment built from the start tab, arrow and padding arguments, and showFragment
 * pushes further fragments onto the child back stack. A back press first goes to the child back
 * stack and only then to the pager. An inner back-stack listener, registered in onCreate and
 * removed in onDestroy, lets only the top screen be swiped, and the host's swipe-back flag is kept
 * across recreation in the saved state. Arguments must come from newInstance, because the
 * delegated properties and onViewCreated read them by these keys.
 */
package ru.gardetra.sbis.motivation.presentation.ui.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.motivation.view.MotivationPagerFragment
import ru.gardetra.sbis.motivation.presentation.utils.BundleExtractorDelegate
import ru.gardetra.sbis.motivation.review.MotivationReviewEvent
import ru.gardetra.sbis.person_decl.motivation.ui.FragmentOverlayHolder
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationStartTabs
import utils.themedContext

/**
 * Контейнер для показа начальной страницы с табами
 * @see MotivationPagerFragment
 */
class HostFragment : BaseFragment(), FragmentOverlayHolder {

    // Значение из аргументов фрагмента, по умолчанию true
    private val swipeBackEnabled: Boolean by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(SWIPE_BACK) ?: true
        // A missing key gives the default, but a value of any other type throws instead of falling
        // back.
        value as? Boolean ?: throw ClassCastException("Property $SWIPE_BACK has different class type")
    }
    private var needToBeTracked = false
    private var backStackChangedListener: OnBackStackChangedListener? = null

    // Значение из аргументов фрагмента, по умолчанию false
    override var needAddDefaultTopPadding: Boolean by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(NEED_ADD_DEFAULT_TOP_PADDING) ?: false
        value as? Boolean
            ?: throw ClassCastException("Property $NEED_ADD_DEFAULT_TOP_PADDING has different class type")
    }

    /**
     * childFragmentManager throws when the fragment has no host, hence the isAdded guard.
     * findFragmentById returns the most recently added fragment in the container, so after
     * showFragment this is the pushed fragment, not the pager.
     */
    private fun getContentFragment(): Fragment? = if (isAdded) {
        childFragmentManager.findFragmentById(R.id.motivation_host_container)
    } else {
        null
    }

    override fun isNeedToBeTracked() = needToBeTracked

    override fun handleBackPressed(): Boolean {
        // With an empty child back stack only the pager is present, so false lets onBackPressed
        // ask the pager.
        if (childFragmentManager.backStackEntryCount == 0) return false

        val lastFragment = childFragmentManager.fragments.lastOrNull() ?: return false

        // The top child may consume the press itself; otherwise its back-stack entry is popped,
        // and either way the press counts as handled.
        return if (lastFragment is FragmentBackPress && (lastFragment as FragmentBackPress).onBackPressed()) {
            true
        } else {
            childFragmentManager.popBackStack()
            true
        }
    }

    /**
     * The child back stack is tried first; the pager is asked only when nothing was consumed or
     * popped, and the result is false if the content fragment is not the pager.
     */
    override fun onBackPressed() = handleBackPressed() || run {
        (getContentFragment() as? MotivationPagerFragment)?.onBackPressed()
    } ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered before any child transaction, so its starting count of zero
        // matches the empty back stack.
        backStackChangedListener = OnBackStackChangedListener()
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener!!)
        with(MotivationPlugin.singletonComponent.dependency) {
            // reviewFeature is optional; when it is null no event is sent.
            reviewFeature?.onEvent(MotivationReviewEvent.OPEN_MOTIVATION_HOST)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themeAttrResId = ru.gardetra.sbis.design.R.attr.globalToolbarStyle
        val themeContext = themedContext(themeAttrResId)
        val view = LayoutInflater.from(themeContext)
                .inflate(R.layout.motivation_fragment_motivation_host, container, false)
                .apply {
                    setBackgroundColor(BackgroundColor.HEADER.getValue(context))
                }
        return addToSwipeBackLayout(view.rootView)
    }

    override fun onDestroy() {
        super.onDestroy()
        backStackChangedListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackChangedListener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores false when there is no swipe-back layout, and onViewCreated restores the same
        // value.
        outState.putBoolean(SWIPE_BACK_ENABLED_KEY, getSwipeBackLayout()?.isEnabled ?: false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the FragmentManager restores the children itself, so only the swipe flag
        // is reapplied; adding the pager again would stack a duplicate.
        savedInstanceState?.let {
            getSwipeBackLayout()?.isEnabled = it.getBoolean(SWIPE_BACK_ENABLED_KEY, false)
        } ?: run {
            var fragment = getContentFragment()
            if (fragment == null) {
                // These casts throw if an argument is missing, which is why arguments must come
                // from newInstance.
                fragment = MotivationPagerFragment.newInstance(
                    arguments?.get(START_TAB) as MotivationStartTabs,
                    arguments?.get(TABBAR_ARROW) as Boolean,
                    arguments?.get(NEED_ADD_DEFAULT_TOP_PADDING) as Boolean
                )
            }
            childFragmentManager.beginTransaction().apply {
                // The pager is added without a back-stack entry, so a back press with only the
                // pager shown returns false instead of emptying the container.
                add(R.id.motivation_host_container, fragment!!, fragment.javaClass.canonicalName)
                commit()
            }
        }
    }

    override fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            add(R.id.motivation_host_container, fragment, fragment.javaClass.canonicalName)
            // Each push adds one entry named after the class, and handleBackPressed pops these
            // entries one at a time.
            addToBackStack(fragment.javaClass.canonicalName)
            commit()
        }
    }

    /**
     * On tablets swipe-back is off whatever the argument says.
     */
    override fun swipeBackEnabled() = !isTablet && swipeBackEnabled

    inner class OnBackStackChangedListener : FragmentManager.OnBackStackChangedListener {

        // Сохраняем предидущее значение, чтобы определить последнее действие с backstack'ом - добавление или удаление фрагмента
        private var lastBackStackEntryCount = 0

        /**
         * @param [afterPop] - разрешён ли свайп назад для этого экрана
         */
        private fun updateSwipeable(fragment: SwipeBackFragment?, afterPop: Boolean) {
            // Falls back to the host's own swipe-back layout when the fragment is not a
            // SwipeBackFragment or has no layout.
            val layout = fragment?.getSwipeBackLayout() ?: getSwipeBackLayout()
            layout?.isEnabled = afterPop
        }

        override fun onBackStackChanged() = with(childFragmentManager) {
            val fragments = fragments
            val backStackEntryCount = backStackEntryCount
            // A count going from 1 to 2 gives false (a push); from 2 to 1 it gives true (a pop);
            // an unchanged count is treated as a pop.
            val afterPop = backStackEntryCount - lastBackStackEntryCount <= 0
            lastBackStackEntryCount = backStackEntryCount

            val fragment = fragments.lastOrNull()
            // The top fragment is always made swipeable, so after a pop the screen that was
            // uncovered can be swiped again.
            updateSwipeable(fragment as? SwipeBackFragment, true)

            // After a push the fragment below the new top is disabled. For example, with children
            // [pager, A] the index is 0, and if the pager is not a SwipeBackFragment the host's
            // layout is disabled.
            if (!afterPop && backStackEntryCount > 0) {
                val previousFragment = fragments.getOrNull(fragments.lastIndex - 1)
                updateSwipeable(previousFragment as? SwipeBackFragment, false)
            }

            // The with block has to end in Unit to match the listener's return type.
            Unit
        }
    }

    companion object {
        private const val START_TAB = "tab"
        private const val TABBAR_ARROW = "tabbar_arrow"
        private const val SWIPE_BACK = "swipe_back"
        /**
         * This key is used only in the saved state, separately from the argument keys.
         */
        private const val SWIPE_BACK_ENABLED_KEY = "swipe_back_enabled_key"
        private const val NEED_ADD_DEFAULT_TOP_PADDING = "needAddDefaultTopPadding"

        /**
         * Sets every argument key that the delegated properties and onViewCreated read.
         */
        fun newInstance(
            motivationStartTab: MotivationStartTabs,
            tabbarArrow: Boolean,
            needAddDefaultTopPadding: Boolean,
            swipeBack : Boolean
        ) = HostFragment().apply {
            arguments = Bundle().apply {
                putSerializable(START_TAB, motivationStartTab)
                putBoolean(TABBAR_ARROW, tabbarArrow)
                putBoolean(NEED_ADD_DEFAULT_TOP_PADDING, needAddDefaultTopPadding)
                putBoolean(SWIPE_BACK, swipeBack)
            }
        }
    }
}
