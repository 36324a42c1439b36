/*
 * Connects a Crud3ViewModel to a list view, its adapter and a keyboard handler, carrying state one
 * way and view events the other. initializeViewModel registers scroll, refresh and scroll-to-top
 * listeners on the view returned by listView. It then observes the view model's LiveData with the
 * given lifecycle owner and starts a coroutine in the view model's scope that collects
 * smooth-scroll positions. releaseViewModel clears the Rx subscription, cancels that coroutine and
 * removes the three listeners. It calls listView again, so removal reaches the listeners only if
 * that call returns the view they were added to.
 */
package ru.gardetra.sbis.knowledge.util.crud3.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel
import ru.gardetra.sbis.knowledge.util.crud3.OnScrollPageDispatcher
import ru.gardetra.sbis.knowledge.util.crud3.adapter.Crud3Adapter
import ru.gardetra.sbis.knowledge.util.crud3.keyboard.KeyboardEventHandler
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView
import ru.gardetra.sbis.socnet_common.util.PopupNotification

/**
 * LiveData observer, subscribing on UI changes for [viewModel] and reflecting it to the [listView].
 *
 * @property viewModel view model to subscribe.
 * @property scrollHelper helper for dispatching scroll events.
 * @property adapter list data source adapter.
 * @property listView function, preparing an up-to-date reference to the list view.
 * @property keyboardEventHandler handler for on-screen keyboard events.
 *
 * @constructor creates new change observer.
 */
class Crud3ViewChangeObserver(
    viewModel: Crud3ViewModel<UniversalBindingItem, *, *>,
    private val scrollHelper: ScrollHelper,
    private val adapter: Crud3Adapter,
    private val listView: () -> Crud3ListView,
    private val keyboardEventHandler: KeyboardEventHandler
) : ViewModelObserver(viewModel) {

    /**
     * Holds the scroll-event subscription; releaseViewModel clears it rather than disposing it, so
     * the same container can take new subscriptions on a later initializeViewModel.
     */
    private val disposable = CompositeDisposable()

    /**
     * Collector of smooth-scroll events, kept so it can be cancelled; viewModelScope outlives the
     * view, so an uncancelled collector would keep scrolling a stale view.
     */
    private var smoothScrollJob: Job? = null

    /**
     * Reports paging scroll positions to the view model; its hasOlderPage and hasNewerPage flags
     * are kept current by the observers on loadNextAvailable and loadPreviousAvailable.
     */
    private val scrollDispatcher = OnScrollPageDispatcher(
        listener = viewModel,
        scrollHelper = scrollHelper
    )

    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        viewModel.refresh()
    }

    /**
     * Acts only when loadPreviousAvailable is true; null or false leaves the list untouched. The
     * view shows the central progress state and the adapter is emptied before reset is called.
     */
    private val scrollToTopListener = Crud3ListView.OnScrollToTopListener {
        if (viewModel.loadPreviousAvailable.value == true) {
            listView().setInProgressState(true)
            adapter.setContent(emptyList())
            viewModel.reset()
        }
    }

    override fun initializeViewModel(lifecycleOwner: LifecycleOwner) {
        // Only SCROLL_DOWN hides the keyboard; other scroll events are ignored.
        disposable += scrollHelper.scrollEventObservable.subscribe {
            if (it == ScrollEvent.SCROLL_DOWN) {
                viewModel.hideKeyboard()
            }
        }

        viewModel.also { viewModel ->
            listView().also { view ->
                view.addOnScrollListener(scrollDispatcher)
                view.addOnRefreshListener(refreshListener)
                view.addOnScrollToTopListener(scrollToTopListener)

                // Next pages count as older and previous pages as newer, matching the dispatcher's
                // flag names.
                viewModel.loadNextAvailable.observe(lifecycleOwner, { scrollDispatcher.hasOlderPage = it })
                viewModel.loadPreviousAvailable.observe(lifecycleOwner, { scrollDispatcher.hasNewerPage = it })
                viewModel.isRefreshing.observe(lifecycleOwner, view::setRefreshing)
                viewModel.refreshIsAvailable.observe(lifecycleOwner, view::setSwipeRefreshEnabled)
                viewModel.centralThrobberVisibility.observe(lifecycleOwner, view::setInProgressState)
                // A visible stub rebuilds the view state, while a hidden one removes the
                // information view.
                viewModel.stubVisibility.observe(lifecycleOwner) { isVisible ->
                    if (isVisible) {
                        view.updateViewState()
                    } else {
                        view.hideInformationView()
                    }
                }
                viewModel.stubFactory.observe(lifecycleOwner, view::showInformationViewData)

                // Subscribe on smooth scroll
                smoothScrollJob?.cancel()
                smoothScrollJob = viewModel.viewModelScope.launch {
                    // Only the first element of each event pair is used, as the target position.
                    viewModel.scrollManager.smoothScrollToPosition.collect { event ->
                        view.scrollToPosition(event.first)
                    }
                }
                viewModel.keyboardVisibility.observe(lifecycleOwner) {
                    if (it) {
                        keyboardEventHandler.showKeyboard()
                    } else {
                        keyboardEventHandler.hideKeyboard()
                    }
                }
                viewModel.toolbarNoNetworkVisibility.observe(lifecycleOwner, Observer {
                    // LiveData delivers updates while the owner is only STARTED, so this check
                    // limits the network popup to the RESUMED state.
                    if (it && lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        PopupNotification.showNetworkError(view.context)
                    }
                })

                viewModel.loadNextThrobberIsVisible.observe(lifecycleOwner, adapter::showOlderLoadingProgress)
            }
        }
    }

    override fun releaseViewModel() {
        disposable.clear()
        smoothScrollJob?.cancel()
        smoothScrollJob = null

        // Listeners are removed from whatever view listView returns now; it must be the same
        // instance the listeners were added to.
        listView().also { view ->
            view.removeOnRefreshListener(refreshListener)
            view.removeOnScrollListener(scrollDispatcher)
            view.removeOnScrollToTopListener(scrollToTopListener)
        }
    }

}
