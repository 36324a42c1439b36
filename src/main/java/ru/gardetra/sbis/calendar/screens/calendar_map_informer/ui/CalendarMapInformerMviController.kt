/*
 * Connects the map activity informer's store to its view and router for a fragment. The store is
 * created once per fragment through provideStore, while the view and its bindings are rebuilt for
 * each new view lifecycle. Each time the fragment publishes a view lifecycle owner, an observer
 * waits for ON_CREATE and builds the view from the fragment's root view. It then binds store
 * states to view models, view events to store intents, and store labels to router navigation. The
 * binder is tied to that view lifecycle, so the bindings stop when the view is destroyed.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui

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
import ru.gardetra.sbis.calendar.activity_day.data.mapper.ActivityItemsListMapper
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.CalendarMapInformerMviFragment
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.CalendarMapInformerMviStore
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.CalendarMapInformerMviStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер информера активности в географическом отображении
 *
 * @constructor
 *
 * @param fragment        [CalendarMapInformerMviFragment]
 * @param viewFactory     Фабрика на основе которой создаёт MviView
 * @param storeFactory    фабрика стора
 * @param router          роутер
 */
internal class CalendarMapInformerMviController @AssistedInject constructor(
    @Assisted private val fragment: CalendarMapInformerMviFragment,
    viewFactory: ((View) -> CalendarMapInformerMviView),
    private val storeFactory: CalendarMapInformerMviStoreFactory,
    private val router: CalendarMapInformerMviRouter
) {

    /**
     * The factory receives the save-state holder that provideStore gives for the fragment, so the
     * store is obtained per fragment and not per view.
     */
    private val store: CalendarMapInformerMviStore =
        provideStore(fragment) { saveStateHolder ->
            storeFactory.create(saveStateHolder)
        }

    /**
     * Built once from the fragment context and reused for every state emission in toModel.
     */
    private val activityMapper = ActivityItemsListMapper(fragment.requireContext())

    init {
        // The navigator is attached before any binding exists, so labels consumed later already
        // have a navigator to route through.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // With CREATE_DESTROY, the binder starts on the view lifecycle's ON_CREATE and stops on
        // its ON_DESTROY.
        val bindingMode = BinderLifecycleMode.CREATE_DESTROY
        // A null owner is skipped. Each non-null owner gets its own observer, so a recreated view
        // is bound afresh.
        fragment.viewLifecycleOwnerLiveData.observeForever{
                view -> view?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // A new view wrapper is made for every view lifecycle, around the
                        // fragment's current root view.
                        val uiElement = viewFactory.invoke(fragment.requireView())
                        val binder = bind {

                            store.states.map { it.toModel() } bindTo uiElement
                            // View events are turned into store intents by toIntent.
                            uiElement.events.map { it.toIntent() } bindTo store
                            // One-off labels go to consume, which opens screens through the
                            // router.
                            store.labels bindTo {
                                consume(it)
                            }
                        }

                        // Attached to the source lifecycle, so this binder lives only as long as
                        // this particular view.
                        binder.attachTo(
                            source.lifecycle,
                            bindingMode
                        )
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        // The observer removes itself on ON_DESTROY, so it does not stay
                        // registered on a finished view lifecycle. The next view gets a new
                        // observer from the LiveData callback.
                        source.lifecycle.removeObserver(this)

                    }
                    else -> Unit

                }

            }
        })
        }
    }

    private fun CalendarMapInformerMviView.Event.toIntent(): CalendarMapInformerMviStore.Intent =
        when (this) {
            is CalendarMapInformerMviView.Event.ImageClicked ->
                CalendarMapInformerMviStore.Intent.ProcessImageClick(imageParams)
            is CalendarMapInformerMviView.Event.VideoClicked ->
                CalendarMapInformerMviStore.Intent.ProcessVideoClick(cameras)

            is CalendarMapInformerMviView.Event.DocumentClicked ->
                CalendarMapInformerMviStore.Intent.ProcessDocumentClick(workId)

            is CalendarMapInformerMviView.Event.EventClicked ->
                CalendarMapInformerMviStore.Intent.ProcessEventClick(event)

            CalendarMapInformerMviView.Event.InformerCollapsed ->
                CalendarMapInformerMviStore.Intent.InformerCollapsed

            // A filter change carries no payload and simply asks the store to load data again.
            CalendarMapInformerMviView.Event.FilterChanged ->
                CalendarMapInformerMviStore.Intent.LoadData
        }

    /**
     * Every activity item in the state is converted with activityMapper, so an empty list yields a
     * model with no items.
     */
    private fun CalendarMapInformerMviStore.State.toModel() = CalendarMapInformerMviView.Model(
        activityItems
            .map { activityMapper.apply(it) }
    )

    /**
     * Each of the three labels opens one screen through the router, passing on the label's
     * payload.
     */
    private fun consume(label: CalendarMapInformerMviStore.Label) = when (label) {
        is CalendarMapInformerMviStore.Label.OpenImage -> router.openImages(label.sliderParams)
        is CalendarMapInformerMviStore.Label.OpenDocument -> router.openDocument(label.request)
        is CalendarMapInformerMviStore.Label.OpenVideo -> router.openVideo(label.cameraParams)
    }
}
