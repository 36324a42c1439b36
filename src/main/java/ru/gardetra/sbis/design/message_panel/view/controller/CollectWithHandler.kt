/*
 * Collects any flow by calling the given lambda for each value through CollectHandlerCollector.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow

private suspend fun <T>Flow<T>.collectWithHandler(collectHandler: (T) -> Unit){
    collect(CollectHandlerCollector(collectHandler))
}
