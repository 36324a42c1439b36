/*
 * Connects a flash-call fragment with its MVI store and its router. The store is obtained through
 * the fragment and is built from the factory using the fragment's wait time. Construction first
 * attaches a navigator to the router. It then binds each new view lifecycle, so that view events
 * flow to the store and store states flow to the view. Finally it collects store labels while the
 * fragment is resumed and turns them into router calls.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.text.DecimalFormat
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.auth_request_code.R
import ru.gardetra.sbis.auth_request_code.flashcall.store.FlashCallStore
import ru.gardetra.sbis.auth_request_code.flashcall.store.FlashCallStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер для обеспечения взаимодействия между [FlashCallFragment] и [FlashCallStore].
 */
class FlashCallController @AssistedInject constructor(
    @Assisted private val fragment: FlashCallFragment,
    @Assisted private val viewFactory: (View) -> FlashCallView,
    private val storeFactory: FlashCallStoreFactory,
    private val router: FlashCallRouter
) {

    /**
     * The creation lambda gets its argument from provideStore and combines it with the fragment's
     * wait time. No FlashCallStoreFactory.create call happens outside this lambda.
     */
    internal val store = fragment.provideStore(FlashCallStore::class) {
        storeFactory.create(it, fragment.waitTime)
    }

    /**
     * The navigator is attached before any binding, so router calls made from view events or
     * labels already have a navigator.
     */
    init {
        bindViewToRouter()
        bindViewToStore()
        subscribeToLabels()
    }

    private val formatter by lazy { DecimalFormat(TIME_PATTERN) }

    private fun bindViewToRouter() {
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel(ROUTER_STATE_KEY, fragment)
            )
        )
    }

    private fun bindViewToStore() {
        // observeForever is not tied to a lifecycle. Each new view lifecycle owner, such as one
        // for a recreated view, gets its own observer. A null owner is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // A fresh FlashCallView wraps the current fragment view on every view
                            // creation.
                            val view = viewFactory(fragment.requireView())
                            // CREATE_DESTROY ties the binding to this view lifecycle, so each view
                            // instance has its own binding.
                            bind {
                                // Events the router handles map to null and are filtered out, so
                                // the store never receives them.
                                view.events.map(::eventToIntent).filterNotNull() bindTo store
                                store.states.map(::stateToModel) bindTo view
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // The observer detaches when its view is destroyed. The next view
                            // lifecycle gets a new observer from the LiveData callback.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Only SwitchToLegacyWay becomes a store intent. AskToCall and PopOnPhone call the router and
     * yield null.
     */
    private fun eventToIntent(event: FlashCallView.Event): FlashCallStore.Intent? = when (event) {
        is FlashCallView.Event.SwitchToLegacyWay -> FlashCallStore.Intent.SwitchToLegacyWay
        is FlashCallView.Event.AskToCall -> router.askToCall(event.phone).orNoIntent()
        is FlashCallView.Event.PopOnPhone -> router.popOnPhone().orNoIntent()
    }

    private fun processLabel(label: FlashCallStore.Label) {
        when (label) {
            is FlashCallStore.Label.PhoneConfirmed -> router.phoneConfirmationSucceded()
            is FlashCallStore.Label.ErrorMessage -> router.showError(label.message)
            is FlashCallStore.Label.WayChanged -> router.switchToLegacyWay()
        }
    }

    private fun processTime(secondsToEnd: Int): String {
        // For 100 seconds this returns "01:40". For zero or negative values it returns an empty
        // string, which hides the timer.
        return if (secondsToEnd > TIME_IS_OVER) {
            toMinutesAndSeconds(secondsToEnd)
        } else {
            ""
        }
    }

    private fun stateToModel(state: FlashCallStore.State): FlashCallView.Model {
        val time = processTime(state.secondsToEnd)
        return FlashCallView.Model(time)
    }

    private fun subscribeToLabels() {
        // launchWhenResumed suspends collection whenever the fragment drops below RESUMED, so
        // labels are handled only while it is resumed.
        fragment.lifecycleScope.launchWhenResumed {
            store.labels
                .onEach(::processLabel)
                .collect()
        }
    }

    /**
     * Преобразовать кол-во секунд в читаемый вид:
     * 01:40
     */
    private fun toMinutesAndSeconds(seconds: Int): String {
        // The "00" pattern pads to two digits. For 65 seconds, minutes are 65/60 = 1, giving "01",
        // and seconds are 65%60 = 5, giving "05". The auth_min_sec string then joins them.
        val minutes = formatter.format(seconds / ONE_MINUTE)
        val sec = formatter.format(seconds % ONE_MINUTE)
        return fragment.getString(R.string.auth_min_sec, minutes, sec)
    }

    /**
     * Событие обработано роутером, интент для стора не требуется.
     */
    private fun Unit.orNoIntent(): Nothing? = null

    private companion object {
        const val TIME_PATTERN = "00"
        const val TIME_IS_OVER = 0
        const val ONE_MINUTE = 60
        /**
         * This is the key under which the router's buffered state is kept through the ViewModel
         * policy.
         */
        const val ROUTER_STATE_KEY = "FlashCallsRouter"
    }
}
