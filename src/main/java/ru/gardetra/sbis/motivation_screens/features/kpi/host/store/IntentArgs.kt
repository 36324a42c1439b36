/*
 * Gives intent handlers four store operations: read state, re-enter with an intent, publish a
 * label, dispatch a message.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.host.store

class IntentArgs(
    val getState: () -> State,
    val accept: (Intent) -> Unit,
    val publish: (Label) -> Unit,
    val dispatch: (Message) -> Unit
)
