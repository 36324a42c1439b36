/*
 * Runs a conversation-opening step for one person via executor.execute, using the nested fragment
 * variant and passing router along.
 */
package ru.gardetra.sbis.person_card.features.host

import java.util.UUID

class OpenConversationAction(
    private val executor: PersonCardHostRouter,
    private val personUuid: UUID,
    private val router: PersonCardHostRouter,
) : () -> Unit {
    override fun invoke() {
        executor.execute(OpenConversationNestedFragmentAction(personUuid, router))
    }
}
