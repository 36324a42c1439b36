/*
 * Binds the badge RecyclerView to an adapter with a horizontal layout, and turns model updates
 * into adapter submissions through MVIKotlin's diff renderer. Adapter clicks become BadgeClicked
 * events, which pass through a debounce handler before they are dispatched.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.motivation_screens.databinding.MotivationBadgeListViewBinding
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.list.ActualBadgeListAdapter

/**
 * [ActualBadgeListView] реализация.
 */
internal class ActualBadgeListViewImpl(
    binding: MotivationBadgeListViewBinding,
    diffCommands: (ActualBadgeListAdapter) -> DiffBuilder<ActualBadgeListView.Model>.() -> Unit = ActualBadgeListAdapter::diffCommands
) : BaseMviView<ActualBadgeListView.Model, Event>(), ActualBadgeListView {

    /**
     * One handler instance serves every click from this view.
     */
    private val debounceHandler = DebounceActionHandler(300L)
    private fun dispatchWithDebounce(event: Event) { debounceHandler.handle { dispatch(event) } }

    /**
     * The adapter's callback value is wrapped in BadgeClicked and dispatched through the debounce
     * handler.
     */
    private val adapter = ActualBadgeListAdapter { dispatchWithDebounce(Event.BadgeClicked(it)) }

    override val renderer: ViewRenderer<ActualBadgeListView.Model>

    init {
        binding.motivationBadgeActualListViewRecycler.apply {
            adapter = this@ActualBadgeListViewImpl.adapter
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // This is assigned in init after the adapter exists, because diffCommands needs that
        // adapter. By default it submits Model.items whenever they change.
        renderer = diff(diffCommands(adapter))
    }
}
