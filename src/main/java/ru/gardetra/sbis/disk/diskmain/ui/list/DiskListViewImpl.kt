/*
 * Binds a list component to its view model and, when both views are supplied, wires bottom control
 * buttons to a selection counter. Construction tunes the RecyclerView and registers this class as
 * the background colour provider. configure must run after the view has a lifecycle owner, and it
 * can be repeated because it first drops earlier subscriptions and coroutines. When the owner is
 * destroyed, the coroutine scope is cancelled for good, while reset only empties the list for
 * reuse.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import ru.gardetra.sbis.attachments.list.ui.configureBottomControls
import ru.gardetra.sbis.attachments.ui.v2.item.table.setMaxRecycledViewsForTableItemTypes
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.setMaxRecycledViewsForCardItemTypes
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.setMaxRecycledViewsForRowItemTypes
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud3.ForceBackgroundColorProvider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.view.FirstItemFactory
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.list.view.background.ColorProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.utils.Plain
import timber.log.Timber

internal class DiskListViewImpl(
    private val listComponentView: ListComponentView,
    private val scrollHelper: ScrollHelper? = null,
    private val counterView: SbisTextView? = null,
    private val bottomButtonsView: SbisBottomButtonsView? = null,
    private val firstItemFactory: FirstItemFactory<*>? = null,
    private val forceBackgroundColorProvider: ForceBackgroundColorProvider
) : BaseMviView<Unit, Unit>(), DiskListView, DefaultLifecycleObserver, ForceBackgroundColorProvider {

    private val compositeDisposable = CompositeDisposable()
    /**
     * MainScope uses the main dispatcher with a supervisor job; configure cancels only its
     * children so the scope stays usable, while onDestroy cancels the scope itself.
     */
    private val viewScope: CoroutineScope = MainScope()

    /**
     * Lazy because it is first needed when a background colour is computed.
     */
    private val colorProvider: ColorProvider by lazy { ColorProvider(listComponentView.context) }

    init {
        // Routes background decisions through provideForceBackgroundColor below, so the list
        // background follows each result.
        listComponentView.setForceBackgroundColorProvider(this)
        val list = listComponentView.list
        list.fabPadding(true)
        list.navMenuPadding(true)
        list.itemAnimator = null

        // Keeps 15 offscreen views attached and allows up to 60 pooled holders for each table,
        // card and row item type, which reduces view creation while scrolling long lists.
        list.setItemViewCacheSize(VIEW_CACHE_SIZE)
        val recycledViewPool = list.recycledViewPool
        recycledViewPool.setMaxRecycledViewsForTableItemTypes(MAX_RECYCLED_VIEW_FOR_TYPE)
        recycledViewPool.setMaxRecycledViewsForCardItemTypes(MAX_RECYCLED_VIEW_FOR_TYPE)
        recycledViewPool.setMaxRecycledViewsForRowItemTypes(MAX_RECYCLED_VIEW_FOR_TYPE)
    }

    override fun configure(config: DiskListView.Config) {
        val owner = listComponentView.findViewTreeLifecycleOwner()
        if (owner == null) {
            // Without a lifecycle owner the view cannot be configured: fail in debug, log in release.
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
            return
        }
        owner.lifecycle.addObserver(this)
        // Clears state left by a previous configure, so repeated calls do not stack collectors.
        compositeDisposable.clear()
        viewScope.coroutineContext.cancelChildren()

        // Takes the first four Config properties by position and skips the store.
        val (_, listComponentViewModel, controlButtonsHandler, counterStateProvider) = config
        listComponentView.bindViewModel(listComponentViewModel, firstItemFactory)

        // scrollHelper may still be null here.
        if (bottomButtonsView != null && counterView != null) {
            configureBottomControls(
                viewScope,
                scrollHelper,
                counterView,
                bottomButtonsView,
                controlButtonsHandler,
                counterStateProvider
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unlike clear, dispose makes the container reject later additions, and coroutines
        // launched in the cancelled scope never run.
        compositeDisposable.dispose()
        viewScope.cancel()
    }

    override fun provideForceBackgroundColor(allItems: List<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>>): ForceBackgroundColor {
        val result = forceBackgroundColorProvider.provideForceBackgroundColor(allItems)
        // Side effect: paints the RecyclerView background from the delegated result, always with
        // hasCards = false.
        listComponentView.list.setBackgroundColor(
            colorProvider.getBackgroundColorInt(result, hasCards = false)
        )
        return result
    }

    override fun reset() {
        listComponentView.list.setListData(Plain(listOf()))
        listComponentView.stubView.visibility = View.GONE
        // This is also true when bottomButtonsView is null, so a soft fake scroll-up is sent
        // whenever no buttons are visible and a scrollHelper exists.
        if (bottomButtonsView?.visibility != View.VISIBLE) {
            scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
        }
    }

    companion object {
        private const val VIEW_CACHE_SIZE = 15
        private const val MAX_RECYCLED_VIEW_FOR_TYPE = 60
    }
}
