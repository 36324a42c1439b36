/*
 * Defines the contract for the disk list screen's MVI view, which renders no models and emits no
 * events, together with a factory that builds it from a root View and the dependency bundle passed
 * to configure.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentControlButtonsHandler
import ru.gardetra.sbis.attachments.ui.v2.state.ResetStateEvent
import ru.gardetra.sbis.attachments.ui.v2.state.counter.AttachmentCheckCounterStateProvider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.disk.diskmain.store.DiskMviStore
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.widget_player.api.WidgetPlaybackLifetime

internal interface DiskListView : MviView<Unit, Unit> {

    /**
     * Builds a DiskListView from an already inflated root View.
     */
    fun interface Factory : (View) -> DiskListView

    /**
     * Implementations may destructure this positionally, so reordering these properties changes
     * which values they receive.
     */
    data class Config(
        val store: DiskMviStore,
        val listComponentViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, *, *>,
        val controlButtonsHandler: AttachmentControlButtonsHandler,
        val checkCounterStateProvider: AttachmentCheckCounterStateProvider,
        val resetStateEvent: ResetStateEvent,
        val widgetPlaybackLifetime: WidgetPlaybackLifetime,
    )

    fun configure(config: Config)

    fun reset()
}
