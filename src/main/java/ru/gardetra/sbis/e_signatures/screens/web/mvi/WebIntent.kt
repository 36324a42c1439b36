/*
 * Sealed set of intents, one for each WebEvent variant and carrying the same fields.
 * HandleBackClicked and HandleCommonUpdateEventSent carry no data.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi

import ru.gardetra.sbis.e_signatures.screens.web.domain.WebData

internal sealed interface WebIntent {

    object HandleBackClicked : WebIntent

    class HandleDialogOptionClicked(
        val tag: String?,
        val id: String
    ) : WebIntent

    class HandlePageLoaded(val url: String) : WebIntent

    class HandlePageIntercepted(val url: String) : WebIntent

    class HandleWebEvent(val webData: WebData) : WebIntent

    data object HandleCommonUpdateEventSent : WebIntent
}
