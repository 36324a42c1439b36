@file:JvmName("DocCardScreenStateKt")

package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState.Content

/**
 * Returns null while the current value is Loading or Stub.
 */
fun <Doc> StateFlow<DocCardScreenState<Doc>>.getContentStateOrNull(): Content<Doc>? =
    value as? Content<Doc>


/**
 * Non-Content states map to null, and repeats are dropped, so Loading followed by Stub emits one
 * null.
 */
fun <Doc> StateFlow<DocCardScreenState<Doc>>.docFlow(): Flow<Doc?> =
    map { (it as? Content<Doc>)?.doc }
        .distinctUntilChanged()
