/*
 * Message that fills the toolbar from a short set of person fields and marks primary data as
 * present.
 */
package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

internal class ProvideShortPersonData(
    private val name: String,
    private val photoUrl: String,
    private val dominantColor: String?,
    private val isDarkTheme: Boolean
) : Message {
    /**
     * Unlike ProvideNewPersonData, this copies the current toolbarState, so work position, the
     * stub photo flag and the counter keep their values. The name is stored untrimmed.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State =
        copy(
            personCardState = personCardState.copy(
                toolbarState = personCardState.toolbarState.copy(
                    credentials = name,
                    dominantColor = dominantColor,
                    photoUrl = photoUrl,
                    isDarkTheme = isDarkTheme
                ),
                hasPrimaryPersonData = true
            )
        )
}
