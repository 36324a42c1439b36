/*
 * Loads the buffer's attachment list from a `BufferController` off the main thread and hands it to
 * an observer as a full reset. Construction subscribes to the controller's data-refreshed events,
 * and each event reloads through the controller's refresh call. `setObserver` triggers the first
 * load, `refresh` shows a throbber and reloads, and `dispose` cancels all pending work. When the
 * filter is `STUB_PARAMS`, nothing subscribes and nothing loads. `next` and `prev` only pass an
 * `IllegalStateException` to `safeThrow`.
 */
package ru.gardetra.sbis.disk.diskmain.buffer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.attachments.decl.isFolder
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.decl.v2.STUB_PARAMS
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.smartbuffer.generated.BufferController
import ru.gardetra.sbis.smartbuffer.generated.BufferFilter
import ru.gardetra.sbis.smartbuffer.generated.DataRefreshedCallback

internal class BufferCollection(
    private val controllerProvider: DependencyProvider<BufferController>,
    private val filter: BufferListParams,
    private val isNeedFolders: Boolean,
) {
    private var observer: BufferCollectionObserver? = null
    private var subscription: Subscription? = null
    /**
     * `MainScope` resumes coroutines on the main dispatcher, so observer callbacks run on the main
     * thread after each IO step.
     */
    private val coroutineScope = MainScope()

    init {
        // This is an identity check, so only the exact `STUB_PARAMS` instance skips the
        // subscription.
        if (filter !== STUB_PARAMS) {
            coroutineScope.launch {
                // The subscribe call runs on IO, and the field is assigned only once that call
                // returns on the main thread.
                subscription = withContext(Dispatchers.IO) {
                    controllerProvider.get().dataRefreshed().subscribe(object : DataRefreshedCallback() {
                        override fun onEvent(map: HashMap<String, String>) {
                            // Event payloads are ignored; any event triggers a reload through the
                            // controller's refresh rather than list.
                            loadList(true)
                        }
                    })
                }
            }
        }
    }

    fun next(position: Long) {
        safeThrow(IllegalStateException("Unexpected next call"))
    }

    fun prev(position: Long) {
        safeThrow(IllegalStateException("Unexpected prev call"))
    }

    fun refresh() {
        // The throbber added here is removed by `loadList` when the load succeeds or fails.
        observer?.onAddThrobber(ViewPosition.IN_PLACE)
        loadList(false)
    }

    fun dispose() {
        coroutineScope.cancel()
        subscription = null
    }

    fun setObserver(observer: BufferCollectionObserver) {
        this.observer = observer
        // The first load waits for an observer; results that arrive while `observer` is null are
        // discarded.
        loadList(false)
    }

    private fun loadList(refresh: Boolean) {
        if (filter !== STUB_PARAMS) {
            coroutineScope.launch {
                try {
                    // Both branches build the same `BufferFilter` from `isOnlyRecentlyAdded`;
                    // `refresh` only chooses between `controller.refresh` and `controller.list`.
                    val attachments = withContext(Dispatchers.IO) {
                        val bufferFilter = BufferFilter(filter.isOnlyRecentlyAdded)
                        if (refresh) {
                            controllerProvider.get().refresh(bufferFilter).result
                        } else {
                            controllerProvider.get().list(bufferFilter).result
                        }
                    }
                    val filteredProjects: MutableList<FileInfoViewModel> = mutableListOf()
                    for (it in attachments) {
                        // Non-folders are always kept, and folders only when `isNeedFolders`; for
                        // example, a file plus a folder with `isNeedFolders` false yields just the
                        // file.
                        if (!it.isFolder || isNeedFolders) {
                            filteredProjects.add(it)
                        }
                    }
                    observer?.let { observer ->
                        observer.onRemoveThrobber()
                        observer.onReset(filteredProjects)

                        // The empty reset is sent first, and the no-data stub is then added on top
                        // of it.
                        if (filteredProjects.isEmpty()) {
                            observer.onAddStub(StubType.NO_DATA_STUB, ViewPosition.IN_PLACE)
                        }
                    }
                } catch (throwable: Throwable) {
                    // The error goes to `safeThrow` before the throbber is removed, so the UI is
                    // not left spinning.
                    safeThrow(throwable)
                    observer?.onRemoveThrobber()
                }
            }
        }
    }
}
