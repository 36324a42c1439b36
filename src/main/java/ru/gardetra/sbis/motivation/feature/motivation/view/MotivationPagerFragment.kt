/*
 * The fragment shows a non-swipeable ViewPager of motivation tabs, taking its tab list and
 * selected page from an injected MotivationPagerVM. A Dagger component is built lazily from the
 * fragment arguments and kept in the fragment's ViewModelStore inside a ComponentHolder, next to
 * the component's own view model, so both outlive view recreation. onCreate must inject from that
 * component before any view callback reads viewModel or rxBus. onViewCreated observes the tabs,
 * which rebuild the adapter and the tab click listener, then the selected page, then notification
 * events from both the RxBus and the view model, and shows each event as a popup. onDestroyView
 * disposes the bus subscription and drops the binding and the adapter.
 */
package ru.gardetra.sbis.motivation.feature.motivation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentMotivationPagerBinding
import ru.gardetra.sbis.motivation.feature.motivation.di.DaggerMotivationPagerComponent
import ru.gardetra.sbis.motivation.feature.motivation.di.MotivationPagerComponent
import ru.gardetra.sbis.motivation.feature.motivation.view.adapters.MotivationFragmentAdapter
import ru.gardetra.sbis.motivation.feature.motivation.view.vm.MotivationPagerVM
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostFragment
import ru.gardetra.sbis.motivation.presentation.ui.host.MotivationTabs
import ru.gardetra.sbis.motivation.presentation.utils.ComponentHolder
import ru.gardetra.sbis.motivation.presentation.utils.NotificationEvent
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationStartTabs
import utils.themedContext

/**
 * Fragment согласно макету "Мотивация".
 *
 */
class MotivationPagerFragment : BaseFragment() {

    /**
     * Filled by component.inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: MotivationPagerVM


    /**
     * Для отображения уведомлений через шину событий.
     * */
    @Inject
    lateinit var rxBus: RxBus

    /**
     * Recreated on every tabsFragmentsList emission and null from onDestroyView until the next
     * emission, so uses go through safe calls.
     */
    private var adapter: MotivationFragmentAdapter? = null

    /** View binding фрагмента. */
    private var binding: MotivationFragmentMotivationPagerBinding? = null

    /**
     * RxBus subscription made in onViewCreated; it has no lifecycle owner, so onDestroyView must
     * dispose it.
     */
    private var disposable: Disposable? = null

    /** Компонент для DI. */
    internal val component: MotivationPagerComponent by lazy(LazyThreadSafetyMode.NONE) {
        // Reads the start tabs and the arrow flag stored by newInstance; both casts throw if the
        // fragment was created without those arguments.
        val componentFactory = {
            DaggerMotivationPagerComponent.factory().create(
                    motivationStartTabs = arguments?.get(ARG_START_TABS) as MotivationStartTabs,
                    openArrowFromTabbar = arguments?.get(ARG_TABBAR_ARROW) as Boolean,
                    parentComponent = MotivationPlugin.singletonComponent,
            )
        }
        // Компонент хранится в ViewModelStore фрагмента вместе со своей ViewModel.
        val provider = ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            // ViewModelProvider runs this factory only when the store has no holder under the key,
            // so the component is built once per ViewModelStore.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val createdComponent = componentFactory()
                val componentViewModel = createdComponent.viewModel
                // Registers the component's view model in the same store under its class, so the
                // store clears it together with the holder.
                ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                            componentViewModel as VM
                }).get(componentViewModel.javaClass)
                // The unchecked cast matches the ComponentHolder class requested by the get call
                // below.
                return ComponentHolder(createdComponent) as T
            }
        })
        // Keyed by the component's canonical name; when the fragment is recreated with the same
        // store, the existing holder is returned and componentFactory is not called again.
        provider.get(MotivationPagerComponent::class.java.canonicalName!!, ComponentHolder::class.java)
                .component as MotivationPagerComponent
    }

    override var rootContainerForTopPadding: Int? = R.id.motivation_pager_root

    /**
     * Хост-фрагмент страницы "Зарплата", если он создан адаптером.
     * */
    private val salaryCalendarHostFragment: SalaryCalendarHostFragment?
        get() {
            // Asks the current adapter for the page at the salary tab position; yields null when
            // no adapter exists yet or that page is not a SalaryCalendarHostFragment.
            return adapter?.instantiateItem(binding!!.motivationPager, MotivationTabs.SALARY_TAB.position) as? SalaryCalendarHostFragment
        }

    private fun hideNotificationSnackbar() {
        SbisPopupNotification.hide()
    }

    override fun onBackPressed(): Boolean {
        // Once exitImmediately is set by the left icon, back is left unconsumed for the activity;
        // otherwise the salary host decides, and the result is false when that host is absent.
        return if (!viewModel.exitImmediately) salaryCalendarHostFragment?.onBackPressed() ?: false else false
    }

    /**
     * Switches pages without animation, then always toggles the bottom navigation menu through a
     * fake scroll event.
     */
    private fun setCurrentPage(position: Int) {
        if (isTablet()) {
            setCurrentPageForTablet(position)
        } else {
            binding?.motivationPager?.setCurrentItem(position, false)
        }
        upBottomNavigationMenu()
    }

    /**
     * On a tablet every known tab maps to page 0, so PAYOUTS_TAB, for example, still selects item
     * 0; any other position throws.
     */
    private fun setCurrentPageForTablet(position: Int) {
        when (position) {
            MotivationTabs.SALARY_TAB.position -> {
                binding?.motivationPager?.setCurrentItem(0, false)
            }
            MotivationTabs.PAYOUTS_TAB.position -> {
                binding?.motivationPager?.setCurrentItem(0, false)
            }
            MotivationTabs.MOTIVATIONS_TAB.position -> {
                binding?.motivationPager?.setCurrentItem(0, false)
            }
            else -> {
                throw IllegalStateException("Не верный таб мотивации")
            }
        }
    }

    private fun showNotificationSnackbar(event: NotificationEvent) {
        // resources.getString needs the fragment to be attached, which holds while the view
        // observers and the bus subscription are active.
        SbisPopupNotification.push(
                this,
                event.type,
                resources.getString(event.messageRes),
                event.icon
        )
    }

    /**
     * Подписка на уведомление только если открыт фрагмент
     * */
    private fun subscribeToNotificationSnackbarEvent() {
        // Tied to viewLifecycleOwner, so events reach the fragment only while its view exists and
        // is started.
        viewModel.notificationSnackbarEvent.observe(viewLifecycleOwner) {
            showNotificationSnackbar(it)
        }
    }

    /**
     * Подписка на уведомления через rxBus.
     * */
    private fun subscribeToHostNotificationSnackbarEvent() {
        disposable = rxBus.subscribe(NotificationEvent::class.java).subscribe {
            showNotificationSnackbar(it as NotificationEvent)
        }
    }

    /**
     * Подписка на переключение текущей страницы.
     * */
    private fun subscribeToSelectedTabEvent() {
        // Null pages are ignored.
        viewModel.selectedPage.observe(viewLifecycleOwner) {
            it?.let { setCurrentPage(it.position) }
        }
    }


    /**
     * Подписка на получение списка возможных табов, последующая инициализация adapter.
     * */
    private fun subscribeToTabs() {
        // Each emission replaces the adapter and listener. offscreenPageLimit of count - 1 keeps
        // every page alive, for example a limit of 2 for three tabs.
        viewModel.tabsFragmentsList.observe(viewLifecycleOwner) { tabList ->
            adapter = MotivationFragmentAdapter(
                    fm = childFragmentManager,
                    context = requireContext()
            )
            adapter?.addTabFragments(tabList)
            binding?.motivationPager?.apply {
                // Pages change only through tab clicks and setCurrentPage, never by swiping.
                swipeEnabled = false
                setAdapter(this@MotivationPagerFragment.adapter)
                offscreenPageLimit = this@MotivationPagerFragment.adapter!!.count - 1
                pageMargin = this@MotivationPagerFragment.resources
                        .getDimensionPixelSize(ru.gardetra.sbis.motivation_common.R.dimen.motivation_viewpager_margin)
            }
            binding?.motivationPagerTabs?.setOnTabClickListener(
                    object : ToolbarTabLayout.OnTabClickListener {
                        override fun onTabClicked(tabId: Int) {
                            // Unknown tab ids are ignored; tablets route the choice through
                            // selectScreenForTablet.
                            MotivationTabs.getTabById(tabId)?.let { tab ->
                                if (!isTablet()) {
                                    viewModel.selectScreen(tab)
                                } else {
                                    viewModel.selectScreenForTablet(tab)
                                }
                            }
                        }
                    }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so viewModel is ready when onCreateView binds it.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through a context themed with globalToolbarStyle instead of the inflater that
        // was passed in.
        val binding = MotivationFragmentMotivationPagerBinding.inflate(
                LayoutInflater.from(this.themedContext(ru.gardetra.sbis.design.R.attr.globalToolbarStyle)), container, false
        )
        this.binding = binding

        // Lets LiveData used in binding expressions update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        binding.motivationPagerTabsContainer.apply {
            // Only the horizontal padding is replaced with offset_m; top and bottom padding are
            // kept.
            val padding = ThemeUtil.getDimenPx(requireContext(), ru.gardetra.sbis.design.R.attr.offset_m)
            setPadding(padding, paddingTop, padding, paddingBottom)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed before the reference is cleared so the bus stops calling into a destroyed view.
        disposable?.dispose()
        binding = null
        adapter = null
        disposable = null
        // component was already created in onCreate, so this call builds nothing new.
        upBottomNavigationMenu()

    }

    override fun onPause() {
        super.onPause()
        // Hides any popup shown by this screen when it leaves the foreground.
        hideNotificationSnackbar()
    }

    /**
     * На телефоне переключает состояние нижнего меню навигации фиктивным событием прокрутки.
     * */
    private fun upBottomNavigationMenu() {
        if (!isTablet()) {
            component.scrollHelper.apply {
                // Alternates events: after SCROLL_UP_FAKE it sends SCROLL_UP, otherwise it sends
                // SCROLL_UP_FAKE, so two calls in a row never send the same event.
                if (latestEvent == ScrollEvent.SCROLL_UP_FAKE)
                    sendFakeScrollEvent(ScrollEvent.SCROLL_UP)
                else
                    sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToTabs()
        subscribeToSelectedTabEvent()
        subscribeToHostNotificationSnackbarEvent()
        subscribeToNotificationSnackbarEvent()
        // Sets exitImmediately before triggering back, so onBackPressed returns false and the
        // salary host is skipped.
        binding?.motivationTabLeftIcon?.setOnClickListener {
            viewModel.exitImmediately = true
            requireActivity().onBackPressed()
        }
    }

    companion object {
        /**
         * Argument keys shared by newInstance and the component factory.
         */
        private const val ARG_START_TABS = "start_tab"
        private const val ARG_TABBAR_ARROW = "tabbar_arrow"
        /**
         * Порядковый номер хоста страницы "Зарплата" в пейджере.
         */
        private const val SALARY_HOST_PAGE = 0
        /**
         * Способ создания экземпляра фрагмента экрана "Мотивация".
         *
         * @return Фрагмент.
         */
        fun newInstance(motivationStartTabs: MotivationStartTabs,
                        openArrowFromTabbar: Boolean,
                        needAddDefaultTopPadding: Boolean):MotivationPagerFragment =
                MotivationPagerFragment().apply {
                    // needAddDefaultTopPadding is stored under a literal key that no constant in
                    // this class declares.
                    arguments = Bundle().apply {
                        putSerializable(ARG_START_TABS, motivationStartTabs)
                        putBoolean(ARG_TABBAR_ARROW, openArrowFromTabbar)
                        putBoolean("needAddDefaultTopPadding", needAddDefaultTopPadding)
                    }
                }

    }

}
