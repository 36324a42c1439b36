/*
 * Turns clicks on the reaction authors list into MVI events and connects the list to its
 * component. The constructor adjusts the list's progress bar and hides the paging indicators. bind
 * then collects the component's item clicks in the given scope and passes each one to
 * onItemClicked. onItemClicked dispatches a ReactionItemClicked or a PersonItemClicked event,
 * depending on the kind of data the item holds. No events are dispatched until bind has been
 * called.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.view.BaseMviView

import java.util.HashMap
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentView.Event
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentView.Event.PersonItemClicked
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentView.Event.ReactionItemClicked
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentView.Model
import ru.gardetra.sbis.design.reactions.authors.content.ui.binding.ReactionAuthorsContentScreenViewBinding
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsFilter
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel

internal class ReactionAuthorsContentViewImpl(
    private val binding: ReactionAuthorsContentScreenViewBinding
) : ReactionAuthorsContentView, BaseMviView<Model, Event>() {

    init {
        // Gives the list's built-in progress bar top and bottom padding of Offset X3L in pixels
        // and keeps its left and right padding. requireViewById fails if the list has no view with
        // that id.
        with(binding.reactionAuthorsList.requireViewById<View>(ru.gardetra.sbis.crud4.R.id.crud4_progress_bar_id)) {
            setPadding(paddingLeft,
                Offset.X3L.getDimenPx(context),
                paddingRight,
                Offset.X3L.getDimenPx(context)
            )
        }
        suppressPagingLoaders()
    }

    /**
     * Nothing is dispatched in three cases: the item has no origin, its data is neither an emotion
     * counter nor full collage data, or the matching field getter returns null. The emotion
     * counter check comes first, so it wins if both checks would pass.
     */
    fun onItemClicked(item: Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>) {
        item.origin?.let { viewModel ->
            if (viewModel.data.isEmotionCounter()) {
                viewModel.data.getFieldEmotionCounter()
                    ?.let {
                        // The event carries the item's identifier together with the counter's
                        // emoji and count.
                        dispatch(ReactionItemClicked(viewModel.identifier, it.emoji, it.count))
                    }
            } else if (viewModel.data.isCollageDataFull()) {
                viewModel.data.getFieldCollageDataFull()
                    ?.let {
                        dispatch(PersonItemClicked(it.personId))
                    }
            }
        }
    }

    /**
     * Turns off the list's next-page and previous-page loading indicators.
     */
    private fun suppressPagingLoaders() {
        binding.reactionAuthorsList.apply {
            suppressLoadNextIndicator = true
            suppressLoadPrevIndicator = true
        }
    }

    override fun bind(
        lifecycleScope: CoroutineScope,
        component: ListComponentViewViewModel<ItemWithSection<Item<Any, out RecyclerView.ViewHolder>>, EmotionAuthorsFilter, EmotionAuthorsViewModel, PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>, ParcelableTuple2<UUID, String>>
    ) {
        // Collection runs until lifecycleScope is cancelled, and clicks stop being dispatched at
        // that point.
        lifecycleScope.launch {
            component.onItemClickFlow.collect { onItemClicked(it) }
        }
        binding.reactionAuthorsList.bindViewModel(component)
    }
}
