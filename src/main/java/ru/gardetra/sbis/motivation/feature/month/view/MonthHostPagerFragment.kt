/*
 * Shows motivation data month by month in a ViewPager and stacks overlay fragments on top of it. A
 * Dagger component is built lazily and kept in the fragment's ViewModelStore, and onAttach injects
 * MonthVM from it before any view work. pagerVM drives the pager: monthMapEvent fills the adapter
 * and currentMonthEvent moves the pager. Swipes made by the user flow back through pagerListener
 * to toolbarVM, and the shiftedByToolbar flag stops a toolbar-driven move from echoing back. A
 * back press first pops overlays from the child back stack, then goes to the current page, then to
 * the activity.
 */
package ru.gardetra.sbis.motivation.feature.month.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import java.util.Date
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentMonthHostBinding
import ru.gardetra.sbis.motivation.feature.month.di.DaggerMonthComponent
import ru.gardetra.sbis.motivation.feature.month.di.MonthComponent
import ru.gardetra.sbis.motivation.feature.month.view.adapters.MonthCurrentFragmentAdapter
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthVM
import ru.gardetra.sbis.motivation.presentation.utils.BundleExtractorDelegate
import ru.gardetra.sbis.motivation.presentation.utils.ComponentHolder
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod
import ru.gardetra.sbis.motivation_common.R as MotivationCommonR
import ru.gardetra.sbis.person_decl.motivation.ui.FragmentOverlayHolder
import utils.themedContext

/**
 * Фрагмент-холдер пейджера с данными по месяцам и контейнера для фрагментов, открываемых поверх него.
 *
 * @see [MonthCurrentFragmentAdapter]
 */
internal class MonthHostPagerFragment : BaseFragment(), FragmentOverlayHolder {

    /**
     * Filled by component.inject in onAttach, so it must not be read before that.
     */
    @Inject
    internal lateinit var viewModel: MonthVM

    /**
     * Аргумент с периодом, за который отображается показатель.
     */
    private val period: DatePeriod by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(PERIOD) ?: DatePeriod()
        // A missing argument falls back to an empty DatePeriod(), while a value of another type
        // under the key throws.
        if (value !is DatePeriod) throw ClassCastException("Property $PERIOD has different class type")
        value
    }

    /**
     * Аргумент с флагом для отображения тулбара.
     */
    private val toolbarVisible: Boolean by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(TOOLBAR_VISIBLE) ?: true
        if (value !is Boolean) throw ClassCastException("Property $TOOLBAR_VISIBLE has different class type")
        value
    }

    /**
     * Аргумент с флагом для отображения иконок навигации.
     */
    private val navIconsVisible: Boolean by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(NAV_ICONS_VISIBLE) ?: true
        if (value !is Boolean) throw ClassCastException("Property $NAV_ICONS_VISIBLE has different class type")
        value
    }
    /**
     * Both the binding and the adapter live only as long as the view and are set to null in
     * onDestroyView.
     */
    private var binding: MotivationFragmentMonthHostBinding? = null
    private var adapter: MonthCurrentFragmentAdapter? = null
    /**
     * Swipe-back is allowed only while no overlay is on the child back stack: one showFragment
     * makes the count 1 and disables it, and popping back to 0 enables it again.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        swipeBackLayout?.isEnabled = childFragmentManager.backStackEntryCount == 0
    }

    // true - в случае, когда смещение было вызвано из тулбара
    private var shiftedByToolbar: Boolean = false
    /**
     * Index of the last selected page, which stays at -1 until currentMonthEvent first delivers a
     * value.
     */
    private var previousMonth = PREVIOUS_MONTH_DEFAULT

    // Компонент хранится в ComponentHolder внутри ViewModelStore фрагмента
    internal val component: MonthComponent by lazy(LazyThreadSafetyMode.NONE) {
        // The arguments are read only when this factory runs, which happens only if the store has
        // no holder yet.
        val factory = {
            DaggerMonthComponent.factory().create(
                toolbarVisible,
                navIconsVisible,
                period,
                MotivationPlugin.commonSingletonComponent.get()
            )
        }
        // The holder is keyed by MonthComponent's canonical name, so a fragment recreated with the
        // same ViewModelStore gets the cached component back instead of building a new one.
        val provider = ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val component = factory()
                val componentViewModel = component.viewModel
                // Puts the component's own view model into the same store under its class. It is
                // therefore cleared together with the fragment's store.
                ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
                    override fun <V : ViewModel> create(modelClass: Class<V>): V = componentViewModel as V
                }).get(componentViewModel::class.java)
                return ComponentHolder(component) as T
            }
        })
        provider.get(MonthComponent::class.java.canonicalName!!, ComponentHolder::class.java).component as MonthComponent
    }

    override var rootContainerForTopPadding: Int? = R.id.motivation_month_pager_ll

    /**
     * The callback consumes the press only when this fragment handles it. Otherwise it disables
     * itself before re-dispatching, so the dispatcher moves past it instead of calling it again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed().takeIf { !it }?.apply {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Обработчик пролистываний страниц пэйджера с дочерними фрагментами
     */
    private val pagerListener = object : ViewPager.SimpleOnPageChangeListener() {
        // Example: previousMonth 3 and a user swipe to 4 calls shiftToNextMonth. A move to 4
        // requested through currentMonthEvent only clears the flag, so no shift is sent back.
        override fun onPageSelected(position: Int) {
            if (shiftedByToolbar) {
                shiftedByToolbar = false
            } else if (previousMonth != position) {
                if (previousMonth < position) {
                    viewModel.toolbarVM.shiftToNextMonth()
                } else {
                    viewModel.toolbarVM.shiftToPreviousMonth()
                }
            }
            previousMonth = position
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading component here builds or fetches it, so viewModel is ready before onCreateView
        // binds it.
        component.inject(this)
    }

    /**
     * Overlays get the first chance to handle the press, and only then the fragment on the visible
     * page.
     */
    override fun onBackPressed(): Boolean {
        if (handleBackPressed()) return true
        return (adapter?.currentPrimaryFragment as? FragmentBackPress)?.onBackPressed() == true
    }

    override fun handleBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount == 0) return false
        // The most recently added child is treated as the top overlay. If it does not consume the
        // press, one back stack entry is popped, and either way the press counts as handled.
        val fragment = childFragmentManager.fragments.lastOrNull() ?: return false
        if (fragment is FragmentBackPress && fragment.onBackPressed()) return true
        childFragmentManager.popBackStack()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the theme from globalToolbarStyle so the toolbar in the layout gets that
        // style.
        val mInflater = LayoutInflater.from(themedContext(DesignR.attr.globalToolbarStyle))
        binding = MotivationFragmentMonthHostBinding.inflate(mInflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        // The root is wrapped so BaseFragment's swipe-back gesture can close this screen.
        return addToSwipeBackLayout(binding!!.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)
        // A new adapter is made for every view over childFragmentManager, so the page fragments
        // belong to this host.
        adapter = MonthCurrentFragmentAdapter(childFragmentManager)

        viewModel.toolbarVM.navigateBackCommand.observe(viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewModel.pagerVM.monthMapEvent.observe(viewLifecycleOwner) {
            adapter?.setItems(it)
        }
        // On the first value previousMonth is set to it, so the pager jumps there without
        // animation. Example: -1 and 5 jump to page 5, then a later 6 sets the flag and scrolls
        // smoothly, and onPageSelected clears the flag.
        viewModel.pagerVM.currentMonthEvent.observe(viewLifecycleOwner) {
            it?.let {
                if (previousMonth == -1) previousMonth = it
                if (previousMonth != it) shiftedByToolbar = true
                binding?.motivationMonthPager?.setCurrentItem(it, shiftedByToolbar)
            }
        }

        binding?.let { binding ->
            binding.motivationMonthPager.adapter = adapter
            // Keeps one page built on each side of the current one.
            binding.motivationMonthPager.offscreenPageLimit = 1
            binding.motivationMonthPager.pageMargin =
                resources.getDimensionPixelSize(MotivationCommonR.dimen.motivation_viewpager_margin)
            binding.motivationMonthPager.addOnPageChangeListener(pagerListener)
        }

        // When no month items are present yet, pagerVM is asked to load current data, which then
        // arrives through monthMapEvent.
        adapter?.let { adapter ->
            if (adapter.items.isEmpty()) viewModel.pagerVM.showCurrentData()
        }

        // The listener is a field that outlives the view, so it is removed before being added to
        // avoid a double registration when the view is recreated.
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager is about to go away, so its listeners are dropped along with the view-scoped
        // references.
        binding?.motivationMonthPager?.clearOnPageChangeListeners()
        binding = null
        adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        // Only on phones: a fake scroll-up is sent through scrollHelper when leaving, and onResume
        // sends a fake scroll-down.
        if (!DeviceConfigurationUtils.isTablet(requireContext())) {
            component.scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!DeviceConfigurationUtils.isTablet(requireContext())) {
            component.scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
        }
    }

    /**
     * Puts the fragment in the overlay container above the pager and on the child back stack under
     * its canonical class name. That disables swipe-back and lets handleBackPressed pop it.
     */
    override fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            add(
                R.id.motivation_fragment_month_host_overlay_container,
                fragment,
                fragment::class.java.canonicalName
            )
            addToBackStack(fragment::class.java.canonicalName)
        }.commit()
    }

    /**
     * The literal key must match the one written in createFragment, and the value defaults to
     * false.
     */
    override var needAddDefaultTopPadding: Boolean by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get("needAddDefaultTopPadding") ?: false
        if (value !is Boolean) throw ClassCastException("Property needAddDefaultTopPadding has different class type")
        value
    }

    override fun swipeBackEnabled() = !isTablet() // запрещаем свайпы, когда экран воспроизводится на планшете

    companion object {
        /**
         * Признак того, что предыдущий месяц ещё не выбран.
         */
        private const val PREVIOUS_MONTH_DEFAULT = -1
        // Argument keys are prefixed with the class name so they do not clash with other entries
        // in the bundle.
        private val TAG = MonthHostPagerFragment::class.java.name
        private val PERIOD = "$TAG.PERIOD"
        private val TOOLBAR_VISIBLE = "$TAG.TOOLBAR_VISIBLE"
        private val NAV_ICONS_VISIBLE = "$TAG.NAV_ICONS_VISIBLE"

        /**
         * Создаёт фрагмент с нужными параметрами
         * @param dateFrom начало периода для предзагрузки данных
         * @param dateTo конец периода для предзагрузки данных
         * @param toolbarVisible признак отображения тулбара
         */
        fun createFragment(
            dateFrom: Date,
            dateTo: Date,
            toolbarVisible: Boolean = true,
            navIconsVisible: Boolean = true,
            needAddDefaultTopPadding: Boolean = false
        ): MonthHostPagerFragment {
            return MonthHostPagerFragment().apply {
                // Packs both dates into one DatePeriod under PERIOD. This is the only place that
                // writes the keys that the delegates above read.
                arguments = bundleOf(
                    PERIOD to DatePeriod(dateFrom, dateTo),
                    TOOLBAR_VISIBLE to toolbarVisible,
                    NAV_ICONS_VISIBLE to navIconsVisible,
                    "needAddDefaultTopPadding" to needAddDefaultTopPadding
                )
            }
        }
    }
}
