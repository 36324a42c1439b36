package kotlinx.coroutines.selects

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.coroutineContext

/**
 * Performs a *while select* operation in a loop until one of the clauses completes with `false`.
 */
@ExperimentalCoroutinesApi
public suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    do {
        val shouldContinue = SelectImplementation<Boolean>(coroutineContext).run {
            builder()
            doSelect()
        }
    } while (shouldContinue)
}
