/*
 * Drives the motivation pager screen. On construction it fills the header with three fixed tabs,
 * chooses page fragments (salary only on a tablet, all three otherwise) and selects the start tab.
 * It then wires RxBus and network subscriptions into one CompositeDisposable that onCleared
 * releases. Every selection ends in selectScreen, which updates both selectedPage and
 * selectedTabId. Offline state reaches the UI as a single-shot snackbar event, once at startup and
 * again whenever the network stream reports false.
 */
package ru.gardetra.sbis.motivation.feature.motivation.view.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout
import ru.gardetra.sbis.motivation.presentation.ui.host.MotivationTabs
import ru.gardetra.sbis.motivation.presentation.ui.host.MotivationToolbarTabs
import ru.gardetra.sbis.motivation.presentation.utils.NotificationEvent
import ru.gardetra.sbis.motivation.presentation.utils.SelectedTabEvent
import ru.gardetra.sbis.motivation.presentation.utils.bus_events.SwitchMotivationTabEvent
import ru.gardetra.sbis.motivation.presentation.utils.connect
import ru.gardetra.sbis.motivation.presentation.utils.createNoNetworkConnectionSnackbarEvent
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationStartTabs
import ru.gardetra.sbis.person_decl.motivation.ui.SelectedMonthPeriodEvent

class MotivationPagerVM(
    private val startTab: MotivationStartTabs,
    private val rxBus: RxBus,
    private val networkUtils: NetworkUtils,
    val isTablet: Boolean,
    val backArrowVisibility: Boolean,
) : ViewModel() {

    var exitImmediately = false

    /**
     * Collects every subscription made in init so onCleared can cancel them together.
     */
    private val disposable = CompositeDisposable()

    /**
     * Вкладки шапки с их идентификаторами
     */
    val tabs = ObservableField(linkedMapOf<Int, ToolbarTabLayout.ToolbarTab>())

    /**
     * The linked map keeps the order salary, payouts, motivations for the header. Keying by tab id
     * lets the SwitchMotivationTabEvent handler test membership with containsKey.
     */
    private val defaultTabsMap = linkedMapOf(
        MotivationTabs.SALARY_TAB.id to ToolbarTabLayout.ToolbarTab(
            MotivationTabs.SALARY_TAB.id,
            MotivationTabs.SALARY_TAB.title,
            navxId = NavxId.MOTIVATION_SALARY.id,
        ),
        MotivationTabs.PAYOUTS_TAB.id to ToolbarTabLayout.ToolbarTab(
            MotivationTabs.PAYOUTS_TAB.id,
            MotivationTabs.PAYOUTS_TAB.title,
            navxId = NavxId.MOTIVATION_PAY.id,
        ),
        MotivationTabs.MOTIVATIONS_TAB.id to ToolbarTabLayout.ToolbarTab(
            MotivationTabs.MOTIVATIONS_TAB.id,
            MotivationTabs.MOTIVATIONS_TAB.title,
            navxId = NavxId.MOTIVATION_INCENTIVE.id,
        )
    )

    /**
     * Список вкладок с фрагментами
     */
    val tabsFragmentsList = MutableLiveData<List<MotivationToolbarTabs>>()

    /**
     * Выбранная вкладка
     */
    var selectedPage = MutableLiveData<MotivationTabs>()

    /**
     * Выбранный таб в шапке
     */
    var selectedTabId = ObservableField(MotivationTabs.SALARY_TAB.id)

    val notificationSnackbarEvent = SingleLiveEvent<NotificationEvent>()

    private var switchToTabByEvent: MotivationTabs? = null

    /**
     * Properties run in declaration order, so everything this block uses is declared above it.
     * Tabs are filled before the SwitchMotivationTabEvent subscription, so its containsKey check
     * sees them.
     */
    init {
        initTabsWithFragments()
        subscribeToNetworkConnection()

        // selectScreenForTablet posts this event, so on a tablet a selection travels through the
        // bus before reaching selectScreen.
        rxBus.subscribe(SelectedTabEvent::class.java).subscribe { event -> selectScreen(event.tab) }.connect(disposable)

        // On a tablet, choosing a month period moves the header highlight back to salary without
        // changing selectedPage.
        if (isTablet) {
            val stateObserver = { _: SelectedMonthPeriodEvent ->
                selectedTabId.set(MotivationTabs.SALARY_TAB.id)
            }
            rxBus.subscribe(SelectedMonthPeriodEvent::class.java).subscribe(stateObserver).connect(disposable)
        }

        rxBus.subscribe(SwitchMotivationTabEvent::class.java).subscribe { event ->
            val switchToTab = MotivationTabs.getMotivationTabFromStartTab(event.switchToTab)
            // For example, an event naming payouts while the header holds all three default ids
            // selects payouts at once; an unknown id is only remembered in switchToTabByEvent.
            if (tabs.get()?.containsKey(switchToTab.id) == true) {
                selectScreen(switchToTab)
            } else {
                switchToTabByEvent = switchToTab
            }
        }.connect(disposable)

        // viewModelScope runs on the main thread, so assigning value directly is allowed here,
        // unlike the network subscription below.
        viewModelScope.launch {
            delay(1000L)
            if (networkUtils.isConnected().not()) {
                notificationSnackbarEvent.value = createNoNetworkConnectionSnackbarEvent()
            }
        }
    }

    private fun initTabsWithFragments() {
        tabs.set(defaultTabsMap)
        // On a tablet the pager gets only the salary page, while the header map still lists all
        // three tabs.
        tabsFragmentsList.value = if (isTablet) {
            mutableListOf(MotivationToolbarTabs.SalaryTab())
        } else {
            mutableListOf(
                MotivationToolbarTabs.SalaryTab(),
                MotivationToolbarTabs.PayoutsTab(),
                MotivationToolbarTabs.MotivationsTab()
            )
        }
        selectScreen(MotivationTabs.getMotivationTabFromStartTab(startTab))
    }

    private fun subscribeToNetworkConnection() {
        // Rx delay emits on the computation scheduler, off the main thread, so the handler must
        // use postValue. Emissions of true are ignored.
        networkUtils.networkStateObservable()
            .subscribeOn(Schedulers.io())
            .delay(1000L, TimeUnit.MILLISECONDS)
            .subscribe { isConnected ->
                if (!isConnected) {
                    notificationSnackbarEvent.postValue(createNoNetworkConnectionSnackbarEvent())
                }
            }
            .connect(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the subscriptions stops the bus and network streams from calling into a
        // cleared view model.
        disposable.dispose()
    }

    /**
     * Выбор экрана
     */
    fun selectScreen(tabs: MotivationTabs) {
        // LiveData value assignment requires the main thread, so callers must already be on it.
        selectedPage.value = tabs
        selectedTabId.set(tabs.id)
    }

    /**
     * Does nothing on a phone. On a tablet the posted event comes back through the init
     * subscription into selectScreen, and any other subscriber to the bus sees it too.
     */
    fun selectScreenForTablet(tabs: MotivationTabs) {
        if (isTablet) rxBus.post(SelectedTabEvent(tabs))
    }
}
