/*
 * Builds the KPI screen shown inside a time-quantum host: the list content, a month-selector
 * header, back handling and the bindings between the two stores. Each method gets the KPI store
 * through hostStoreProvider.getOrCreateStore for the given host fragment. createHeaderView must
 * run, and its view must be attached, before subscribeToTimeQuantumHost, because the binding finds
 * the header by its view id. bindKpiComponents then routes labels both ways and renders state into
 * the time-quantum title and the header text.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.contract

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.insets.consumeStatusBarTop
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KpiFilter
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.Intent
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.KPIHostStoreCreator
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.month_selector_view.MonthSelectorView
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract.TimeQuantumHostContract
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.filterIsInstance
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.KpiHostStore
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.Label
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.State
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.contract.SchemeUpdater
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract.TimeQuantumHostIntent

/**
 * Фабрика создания контента главного экрана KPI.
 */
@Parcelize
class TimeQuantumContentFactory(
    private val initialFilter: KpiFilter,
    private val hostStoreProvider: KPIHostStoreCreator,
    val showBackButton: Boolean
) : Parcelable {

    /**
     * Left out of the parcel; it is rebuilt from the string resource whenever the factory is
     * restored from a parcel.
     */
    @IgnoredOnParcel
    val initialTitle: PlatformSbisString = PlatformSbisString.Res(R.string.motivation_month_kpi_title)

    /**
     * Создаёт фрагмент списка [HierarchyListFragment] с контентом KPI.
     */
    fun createContent(): Fragment {
        // The list fragment receives a KpiComponentProvider carrying the initial filter and the
        // store creator; the second argument is null.
        return HierarchyListFragment.newInstance(
            KpiComponentProvider(
                initialFilter = initialFilter,
                hostStoreProvider = hostStoreProvider
            ),
            null
        )
    }

    fun createHeaderView(context: Context, host: Fragment): View {
        val store = hostStoreProvider.getOrCreateStore(host)

        val headerView = MonthSelectorView(context).apply {
            // subscribeToTimeQuantumHost finds the header by this id; if the id changes, the !!
            // there throws.
            id = R.id.motivation_kpi_month_selector_id
            // The state is read once here for the starting title; later header text comes from the
            // renderer in bindKpiComponents.
            val state = store.state
            setTitle(state.title.getString(context), state.useLargeTitle)
            setOnClickListener { store.accept(Intent.OpenCalendar) }
            setNavigateNextClick { store.accept(Intent.NavigateNextPeriod) }
            setNavigatePreviousClick { store.accept(Intent.NavigatePreviousPeriod) }
            // The header's own back arrow stays hidden; whether a back button shows is sent
            // through the UpdateTitle intent instead.
            navigateBackArrowIsVisible(false)
            // Returns the insets with the status-bar top consumed by this header.
            setViewInsetsDelegate { _, insets -> WindowInsetsResult(insets.consumeStatusBarTop()) }
        }

        // After DELAY_FOR_SET_LISTENER (500 ms) the title input inside the top navigation gets the
        // same calendar click as the header. If that view is not present by then, the !! throws on
        // the main thread.
        headerView.postDelayed(
            { headerView.findViewById<BaseInputView>(ru.gardetra.sbis.design.topNavigation.R.id.top_navigation_title)!!
                .onFieldClickListener = View.OnClickListener { store.accept(Intent.OpenCalendar) } }, DELAY_FOR_SET_LISTENER
        )

        return headerView
    }

    fun onBackPressed(hostFragment: Fragment): Boolean {
        // Returns true only when the store reports it can handle back and OnBackPressed has been
        // sent; false leaves back handling to the caller.
        val host = hostStoreProvider.getOrCreateStore(hostFragment)

        return if (host.canHandleBack()) {
            host.accept(Intent.OnBackPressed)
            true
        } else {
            false
        }
    }

    /**
     * Инициализирует связь с реализацией [TimeQuantumHostContract].
     * @param hostFragment - Фрагмент с экраном-хостом.
     */
    fun BindingsBuilder.subscribeToTimeQuantumHost(
        hostFragment: Fragment,
        timeQuantumStore: TimeQuantumHostContract
    ) {
        // requireView throws if the host has no view yet, and the !! throws if the header is not
        // in it. hostStoreProvider is passed again as the SchemeUpdater.Provider.
        bindKpiComponents(
            hostFragment.requireView()
                .findViewById<MonthSelectorView>(R.id.motivation_kpi_month_selector_id)!!,
            hostStoreProvider.getOrCreateStore(hostFragment),
            timeQuantumStore,
            hostStoreProvider,
            showBackButton
        )
    }
}

fun BindingsBuilder.bindKpiComponents(
    view: MonthSelectorView,
    hostStore: KpiHostStore,
    timeQuantumStore: TimeQuantumHostContract,
    schemeUpdater: SchemeUpdater.Provider,
    showBackButton: Boolean,
) {
    // Periods from time-quantum labels flow into the KPI store.
    timeQuantumStore.labels bindTo { labelCollector(it, hostStore) }
    val args = createConsumerBoundKpiHostLabelArgs(timeQuantumStore, schemeUpdater)
    // Only Label.HostLabel values are forwarded; each is handled with the args above, which turn
    // it into a time-quantum intent.
    hostStore.labels.filterIsInstance<Label.HostLabel>() bindTo { label ->
        label.handle(args)
    }

    // The back flag is read from hostStore.state only when the title or its size changes. So if
    // hierarchyLevel goes from 0u to 1u with the same title and showBackButton is false,
    // UpdateTitle is not sent again and the old flag stays.
    val renderer: ViewRenderer<State> = diff {
        // The title is updated only when the title text or its size changes
        diff(
            get = { it },
            compare = { newState, oldState ->
                newState.title == oldState.title && newState.useLargeTitle == oldState.useLargeTitle
            }
        ) { state ->
            timeQuantumStore.accept(
                TimeQuantumHostIntent.UpdateTitle(
                    state.title, state.useLargeTitle,
                    hostStore.state.hierarchyLevel > 0u || showBackButton
                )
            )
        }
        // The header shows the period formatted by toShow, always in the small title size, and is
        // updated only when the period differs from the previous state.
        diff(get = State::period) { period ->
            view.setTitle(period.toShow(view.context), false)
        }
    }
    // Each emitted state goes through the diff renderer for as long as the bindings are active.
    hostStore.states bindTo renderer::render
}

/**
 * Delay in milliseconds before createHeaderView attaches the click listener to the title.
 */
private const val DELAY_FOR_SET_LISTENER = 500L
