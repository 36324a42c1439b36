/*
 * Connects the performance-class settings fragment to its store through an MVIKotlin binder
 * attached for the create-to-destroy lifecycle. View events become store intents, and store states
 * become view models. Each state's heuristics become a plain list of clickable rows, shown
 * alongside the result's text. The back-button event is handled on the spot and yields no intent.
 * A row click sends its intent straight to the store rather than through the view's event stream.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.ui

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.perf.classifier.R
import ru.gardetra.sbis.perf.classifier.ui.settings.PerfClassSettingsFragment
import ru.gardetra.sbis.perf.classifier.ui.settings.store.HeuristicStatus
import ru.gardetra.sbis.perf.classifier.ui.settings.store.PerfClassStore
import ru.gardetra.sbis.perf.classifier.ui.settings.store.PerfClassStoreFactory

internal class PerfClassController @AssistedInject constructor(
    @Assisted private val fragment: PerfClassSettingsFragment,
    @Assisted viewFactory: (view: View) -> PerfClassView,
    private val storeFactory: PerfClassStoreFactory
) {

    /**
     * The store comes from the fragment via provideStore with the injected factory's create. It is
     * shared by the binder and by every row's click action.
     */
    private val store = fragment.provideStore(storeFactory::create)

    init {
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) { view: PerfClassView ->
            bind {
                // Events that have no intent come back null from toIntent and are dropped here.
                view.events.mapNotNull(::toIntent) bindTo store
                store.states.map(::toModel) bindTo view
            }
        }
    }

    /** Настройки списка */
    private val listOptions: Options by lazy {
        Options(
            hasDividers = false,
            hasTopMargin = false,
            horizontalMarginDp = MARGIN_DP
        )
    }

    /**
     * Back navigation goes to the activity's back dispatcher directly, and returning null keeps
     * the store unaware of it.
     */
    private fun toIntent(event: PerfClassView.Event): PerfClassStore.Intent? = when (event) {
        PerfClassView.Event.OnClickBackButton -> {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            null
        }
    }

    /**
     * The result reaches the view only as its toString text.
     */
    private fun toModel(state: PerfClassStore.State): PerfClassView.Model = PerfClassView.Model(
        buildListData(state.heuristics),
        state.result.toString()
    )

    private fun buildListData(heuristics: List<HeuristicStatus>): ListData {
        return Plain(
            items = heuristics.map(::toVm),
            options = listOptions
        )
    }

    /**
     * Clicks bypass the view's events: the action hands the original entry, not the row copy, to
     * the store.
     */
    private fun toVm(entry: HeuristicStatus): BindingItem<HeuristicListItem> {
        val listItem = HeuristicListItem(
            name = entry.id.value,
            proposedClass = entry.proposedClass.name,
            meta = entry.meta.toString(),
            isEnabled = entry.isEnabled
        )

        return BindingItem<HeuristicListItem>(
            data = listItem,
            resId = R.layout.perf_classifier_item,
            options = ItemOptions(
                clickAction = { store.accept(PerfClassStore.Intent.OnItemClicked(entry)) },
                isClickable = true
            )
        )
    }

    private companion object {
        const val MARGIN_DP = 0
    }
}
