package ru.gardetra.sbis.mvi_extension

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.mvi_extension.internal.LabelBufferingStore

/**
 * [StoreFactory] для Android-экранов: сторы, созданные через [storeFactory], не теряют лейблы,
 * опубликованные без подписчиков, а копят их по стратегии [labelBufferStrategy]
 * и отдают первому появившемуся подписчику (например, вью после пересоздания).
 */
class AndroidStoreFactory(
    private val storeFactory: StoreFactory,
    private val labelBufferStrategy: LabelBufferStrategy = LabelBufferStrategy.BeforeInit
) : StoreFactory {

    override fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String?,
        autoInit: Boolean,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>
    ): Store<Intent, State, Label> {
        // The delegate starts uninitialised, so labels published by the bootstrapper are already buffered.
        val store = LabelBufferingStore(
            delegate = storeFactory.create(name, false, initialState, bootstrapper, executorFactory, reducer),
            strategy = labelBufferStrategy
        )
        if (autoInit) {
            store.init()
        }
        return store
    }

    companion object {
        /** Фабрика поверх [DefaultStoreFactory] со стратегией по умолчанию. */
        fun default(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())
    }
}
