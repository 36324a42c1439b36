/*
 * Stand-in for MVIKotlin's StoreFactory interface, as the code calls it: its parameter that turns
 * automatic initialization on is named autoInit. The served MVIKotlin (3.0.0-alpha03) names it
 * isAutoInit; this declaration has the same JVM signature, so the library's factories implement it.
 */
package com.arkivanov.mvikotlin.core.store

/**
 * Creates [Store]s.
 */
interface StoreFactory {

    /**
     * Creates a store named [name], initialized at once when [autoInit] is set, that starts in
     * [initialState], takes actions from [bootstrapper], runs [executorFactory]'s executor and
     * reduces messages with [reducer] (by default the state stays as it is).
     */
    fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String? = null,
        autoInit: Boolean = true,
        initialState: State,
        bootstrapper: Bootstrapper<Action>? = null,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        @Suppress("UNCHECKED_CAST")
        reducer: Reducer<State, Message> = keepState as Reducer<State, Message>
    ): Store<Intent, State, Label>

    companion object {
        private val keepState = object : Reducer<Any, Any> {
            override fun Any.reduce(msg: Any): Any = this
        }
    }
}
