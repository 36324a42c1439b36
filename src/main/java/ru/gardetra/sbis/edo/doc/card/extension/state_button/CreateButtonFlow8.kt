/*
 * Pairs the show-hidden flag with the unchanged document, flag first, for example (true, doc); the
 * body never suspends.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Split part of [StateButtonProvider.createButtonFlow].
 */
internal suspend fun createButtonFlow8(
    rpDoc: RpDocument,
    shouldShowHidden: Boolean
): Pair<Boolean, RpDocument> {

    return shouldShowHidden to rpDoc
}
