/*
 * Connects the documents fragment to its MVI store: the store comes from the fragment through the
 * factory, and the router gets a navigator wrapping the fragment. For each new view lifecycle, the
 * controller builds a view on create and binds it to the store. Store states go to the view as
 * models, view events go to the store, and labels go to the router. Export, cancel and download
 * callbacks from other screens only turn into store intents, so the store is the single place
 * where work happens.
 */
package ru.gardetra.sbis.my_documents.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.my_documents.MyDocumentsFragment
import ru.gardetra.sbis.my_documents.collection.mapper.OpenDocDetailsAction
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.MyDocumentsStoreFactory
import ru.gardetra.sbis.my_documents.store.intents.CancelExportDocuments
import ru.gardetra.sbis.my_documents.store.intents.ExportDocuments
import ru.gardetra.sbis.my_documents.store.intents.HandleDownloadStateChange
import ru.gardetra.sbis.my_documents.store.intents.ShowDocDetailScreen
import ru.gardetra.sbis.my_documents.ui.export.CancelExportListener
import ru.gardetra.sbis.my_documents.ui.export.ExportOptions
import ru.gardetra.sbis.my_documents.ui.export.ExportOptionsListener

@ExcludeFromCoverageGenerated
internal class MyDocumentsController @AssistedInject constructor(
    @Assisted private val fragment: MyDocumentsFragment,
    viewFactory: (View) -> MyDocumentsView,
    private val storeFactory: MyDocumentsStoreFactory,
    internal val router: MyDocumentsRouter,
    internal val openDetails: OpenDocDetailsAction
) : ExportOptionsListener, CancelExportListener, DownloadStateChangedListener {

    internal val store = fragment.provideStore { storeFactory.create(it) }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // With this mode the binder starts when the view lifecycle is created and stops when it is
        // destroyed, so bindings never outlive their view.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Bind the view each time the fragment's view lifecycle is created.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView is valid at this point because the view lifecycle is only
                        // created once the fragment view exists.
                        val view = viewFactory.invoke(fragment.requireView())
                        // This is reassigned for each view, so detail clicks always reach the
                        // store as ShowDocDetailScreen intents.
                        openDetails.action = { store.accept(ShowDocDetailScreen(it)) }
                        bind {
                            store.states.map { it.toModel() } bindTo view
                            view.events bindTo store
                            // Labels are handled with the router, and the lambda lets a handler
                            // hide the keyboard of the current view.
                            store.labels bindTo { it.handle(router) { view.hideKeyboard() } }
                        }.attachTo(source.lifecycle, mode)
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer on destroy releases the old view lifecycle, and
                        // the early return above keeps create events from reaching this check.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    // ExportOptionsListener:
    override fun applyExportOptions(options: ExportOptions) {
        store.accept(ExportDocuments(options))
    }

    // CancelExportListener:
    override fun cancelDocumentsExporting() {
        store.accept(CancelExportDocuments)
    }

    // DownloadStateChangedListener:
    override fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState) {
        // Only the state goes to the store and the download request is dropped.
        store.accept(HandleDownloadStateChange(state))
    }

    /**
     * Fields are passed by position, so their order must match the Model constructor.
     */
    private fun MyDocumentsStore.State.toModel() = MyDocumentsView.Model(
        showCreateButton,
        showHint,
        showExport,
        showQuickActions,
        showHintPanel,
        quickActions,
        syncState
    )
}
