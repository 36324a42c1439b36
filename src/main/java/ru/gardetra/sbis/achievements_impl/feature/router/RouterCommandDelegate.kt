/*
 * Injectable holder exposing one event object for internal router commands.
 */
package ru.gardetra.sbis.achievements_impl.feature.router

import javax.inject.Inject

import ru.gardetra.sbis.common.util.SingleLiveEvent

class RouterCommandDelegate @Inject constructor() {

    /** Событие навигации. */
    val routerCommand = SingleLiveEvent<InternalRouterCommands>()
}
