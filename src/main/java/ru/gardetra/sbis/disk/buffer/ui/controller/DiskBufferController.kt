package ru.gardetra.sbis.disk.buffer.ui.controller

import android.view.View
import androidx.fragment.app.Fragment

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode

import java.util.EnumSet

import ru.gardetra.sbis.attachments.decl.v2.BufferListComponent
import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableViewPools
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.disk.buffer.store.DiskBufferStore
import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferIntent
import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferState
import ru.gardetra.sbis.disk.buffer.ui.view.DiskBufferView
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Controller binding the Disk Buffer fragment and its components.
 *
 * @property fragment         Disk Buffer fragment
 * @property store            Disk Buffer store
 * @property listComponent    Buffer list decl
 * @property themedContext    Themed context
 */
internal class DiskBufferController(
    private val fragment: Fragment,
    internal val store: DiskBufferStore,
    viewFactory: (View) -> DiskBufferView,
    private val listComponent: BufferListComponent,
    private val themedContext: SbisThemedContext,
    private val previewContentBuilder: AttachmentPreviewContentBuilder,
    private val scrollHelper: ScrollHelper
) {

    /**
     * The live data emits null once the view is destroyed, and that emission adds nothing.
     * CREATE_DESTROY starts the binder when the view lifecycle is created and stops it when it is
     * destroyed.
     */
    init {
        // Each new view lifecycle gets its own binder observer
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                AttachBinderObserver(
                    viewFactory = viewFactory,
                    fragment = fragment,
                    mode = BinderLifecycleMode.CREATE_DESTROY,
                    controller = this,
                ),
            )
        }
    }

    /**
     * Configure list view of attachments
     * @param view                  Disk Buffer view
     */
    internal fun configureListView(view: DiskBufferView) {
        // listComponent fills several parameters, so it must implement each of those types. Swipe
        // offers only delete. requireContext throws unless the fragment is attached, so call this
        // only while the view exists.
        view.configureListComponent(
            AttachmentVerticalListView.Config(
                listComponent.collectionVM,
                AttachmentTableMapper(
                    themedContext,
                    previewContentBuilder,
                    AttachmentTableViewPools(fragment.requireContext()),
                    listComponent,
                    listComponent,
                    listComponent,
                    listComponent,
                    AttachmentSwipeConfig.Default(
                        EnumSet.of(AttachmentSwipeItemType.DELETE),
                        listComponent,
                    )
                ),
                scrollHelper = scrollHelper
            )
        )
    }

    /**
     * Map view event to store intent; closing the screen yields no intent
     * @param event                 Disk Buffer view event
     */
    internal fun mapIntent(event: DiskBufferView.Event): DiskBufferIntent? =
        when (event) {
            // The when has no else branch, so every new event type needs a mapping here before
            // this compiles.
            DiskBufferView.Event.OnAddButtonClicked -> DiskBufferIntent.OnAddButtonClicked
            // The close runs here as a side effect, and requireActivity throws if the fragment is
            // detached.
            DiskBufferView.Event.OnCloseButtonClicked -> {
                fragment.requireActivity().finish()
                null
            }
        }

    /**
     * Map view model
     * @param state                 Disk Buffer state
     */
    internal fun mapViewModel(state: DiskBufferState): DiskBufferView.ViewModel =
        DiskBufferView.ViewModel(state.isCanAttach)
}
