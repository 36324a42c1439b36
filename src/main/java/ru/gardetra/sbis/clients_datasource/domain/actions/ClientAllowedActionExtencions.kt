/*
 * Converts between the generated ClientAllowedActionsFlags set and a set of domain
 * ClientAllowedAction values, in both directions. Each of the six actions pairs with the flag of
 * the same name, so converting one way and back keeps the same members. Reading tests each flag
 * with contains and adds the matching action through addIf. Writing maps each action through an
 * exhaustive when into a LinkedHashSet, which is then wrapped in EnumFlags.
 */
package ru.gardetra.sbis.clients_datasource.domain.actions

import java.util.LinkedHashSet

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.clients_decl.data.ClientAllowedAction
import ru.gardetra.sbis.crm.generated.ClientAllowedActionsFlags
import ru.gardetra.sbis.crm.generated.ClientAllowedActionsFlags.IS_DELETE
import ru.gardetra.sbis.crm.generated.ClientAllowedActionsFlags.IS_INFO
import ru.gardetra.sbis.crm.generated.ClientAllowedActionsFlags.IS_MARK_TAG
import ru.gardetra.sbis.crm.generated.ClientAllowedActionsFlags.IS_MOVE
import ru.gardetra.sbis.crm.generated.ClientAllowedActionsFlags.IS_PHOTO
import ru.gardetra.sbis.crm.generated.ClientAllowedActionsFlags.IS_RESPONSIBLE

/**
 * Only the six listed flags are tested, so an empty flag set gives an empty result.
 */
fun EnumFlags<ClientAllowedActionsFlags>.toAllowActions(): Set<ClientAllowedAction> {
    val result = mutableSetOf<ClientAllowedAction>()
    result.addIf(ClientAllowedAction.IS_INFO, contains(IS_INFO))
    result.addIf(ClientAllowedAction.IS_RESPONSIBLE, contains(IS_RESPONSIBLE))
    result.addIf(ClientAllowedAction.IS_MOVE, contains(IS_MOVE))
    result.addIf(ClientAllowedAction.IS_DELETE, contains(IS_DELETE))
    result.addIf(ClientAllowedAction.IS_MARK_TAG, contains(IS_MARK_TAG))
    result.addIf(ClientAllowedAction.IS_PHOTO, contains(IS_PHOTO))
    // toSet returns a read-only copy, so callers cannot add to the working set.
    return result.toSet()
}

fun Set<ClientAllowedAction>.toNative(): EnumFlags<ClientAllowedActionsFlags> {
    return EnumFlags(
        mapTo(LinkedHashSet<ClientAllowedActionsFlags>()) {
            // The when has no else branch, so a new ClientAllowedAction will not compile until it
            // is mapped here.
            when (it) {
                ClientAllowedAction.IS_INFO -> IS_INFO
                ClientAllowedAction.IS_RESPONSIBLE -> IS_RESPONSIBLE
                ClientAllowedAction.IS_MOVE -> IS_MOVE
                ClientAllowedAction.IS_DELETE -> IS_DELETE
                ClientAllowedAction.IS_MARK_TAG -> IS_MARK_TAG
                ClientAllowedAction.IS_PHOTO -> IS_PHOTO
            }
        }
    )
}

private fun <T> MutableSet<T>.addIf(element: T, value: Boolean) {
    if (value) add(element)
}
