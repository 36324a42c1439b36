package ru.gardetra.sbis.mvi_extension.rx

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.MviView
import com.arkivanov.mvikotlin.core.view.ViewEvents
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Набор связок [RxJavaBinder]: подписки, созданные через него, живут от старта до остановки биндера.
 */
interface BinderContainer {

    /** Добавить подписку, созданную [disposable]. */
    fun bind(disposable: () -> Disposable)

    /** Отрисовывать значения [source] через [viewRenderer]. */
    fun <Model : Any> bindTo(source: Observable<Model>, viewRenderer: ViewRenderer<Model>)

    /** Передавать значения [source] в [consumer]. */
    fun <T : Any> bind(source: Observable<T>, consumer: (T) -> Unit)

    /** Состояния стора. */
    val <State : Any> Store<*, State, *>.states: Observable<State>
        get() = observableStates()

    /** Лейблы стора. */
    val <Label : Any> Store<*, *, Label>.labels: Observable<Label>
        get() = observableLabels()

    /** События вью. */
    val <Event : Any> ViewEvents<Event>.events: Observable<Event>
        get() = observableEvents()

    /** Отрисовывать значения во вью [view]. */
    infix fun <Model : Any> Observable<Model>.bindTo(view: MviView<Model, *>) {
        bindTo(this, view)
    }

    /** Передавать значения в [store] как намерения. */
    infix fun <Intent : Any> Observable<out Intent>.bindTo(store: Store<Intent, *, *>) {
        bind(this.map { it }) { store.accept(it) }
    }

    /** Передавать значения в [consumer]. */
    infix fun <T : Any> Observable<T>.bindTo(consumer: (T) -> Unit) {
        bind(this, consumer)
    }
}
