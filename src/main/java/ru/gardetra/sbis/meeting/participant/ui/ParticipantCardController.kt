/*
 * Connects the participant card fragment to its store and router, and renders store state into a
 * view built fresh for each fragment view lifecycle. The store comes from the fragment's
 * provideStore keyed by ParticipantCardStore, and the factory builds it with the supplied keeper.
 * The router gets a navigator wrapping the fragment before any binding exists. On each view
 * lifecycle's ON_CREATE, a binder sends store states through toModel to render and sends labels to
 * consume, which picks the router call. The binder lives only as long as that view lifecycle.
 */
package ru.gardetra.sbis.meeting.participant.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.meeting.participant.MeetingCardParticipantCardFragment
import ru.gardetra.sbis.meeting.participant.store.ParticipantCardStore
import ru.gardetra.sbis.meeting.participant.store.ParticipantCardStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер для реализации бизнес-логики фрагмента основных реквизитов участника совещания.
 *
 * @property fragment                фрагмент основных реквизитов участника совещания.
 * @property viewFactory             фабрика создания view фрагмента.
 * @property storeFactory            фабрика создания store фрагмента.
 * @property router                  роутер фрагмента.
 *
 * @see ParticipantCardStore
 * @see ParticipantCardViewImpl
 *
 */
class ParticipantCardController @AssistedInject constructor(
    private val fragment: MeetingCardParticipantCardFragment,
    viewFactory: (view: View) -> ParticipantCardView,
    private val storeFactory: ParticipantCardStoreFactory,
    private val router: ParticipantCardRouter
) {

    /**
     * Built once per controller; every view lifecycle below binds to this same store instance, so
     * state is not rebuilt when only the view is recreated.
     */
    private val store: ParticipantCardStore = fragment.provideStore(ParticipantCardStore::class) { keeper ->
        storeFactory.create(keeper)
    }

    init {
        // Инициализация роутера
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Бинд флоу работы модуля: привязка создаётся на каждый жизненный цикл view фрагмента
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // The LiveData emits a new owner each time the fragment view is created and null once it
        // is gone; the safe calls skip null, so observers are only added to live view lifecycles.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner: LifecycleOwner? ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // When the view lifecycle reaches ON_CREATE the fragment view already
                        // exists, so requireView returns it; a new view wrapper is made per
                        // lifecycle rather than reused.
                        val view = viewFactory(fragment.requireView())
                        bind {
                            // Every state emitted by the store is mapped to the view model and
                            // rendered.
                            store.states.bindTo { model -> view.render(model.toModel()) }
                            // Labels are one-off events, so they go to the router instead of the
                            // view.
                            store.labels.bindTo { label -> consume(label) }
                        }.attachTo(source.lifecycle, mode)
                        // ON_CREATE is handled completely, so the ON_DESTROY check is skipped.
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Drops this observer together with its lifecycle; a later view gets a new
                        // observer from the LiveData callback.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Обработчик лейблов стора.
     *
     * @param label лейбл стора.
     *
     */
    private fun consume(label: ParticipantCardStore.Label) {
        // Each label carries the id that the matching router method opens a card for.
        when (label) {
            is ParticipantCardStore.Label.ShowAssigneeCard -> router.openAssigneeCard(label.id)
            is ParticipantCardStore.Label.ShowClientCard -> router.openClientCard(label.id)
            is ParticipantCardStore.Label.ShowPersonCard -> router.openPersonCard(label.id)
        }
    }

    /**
     * Преобразование состояния стора в модель представления.
     */
    private fun ParticipantCardStore.State.toModel(): ParticipantCardView.Model {
        // Only isStubVisible reaches the view; the model has no other field.
        return ParticipantCardView.Model(isStubVisible)
    }

}
