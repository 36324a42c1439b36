/*
 * Adds a CollectionViewModel extension that asks its scroll manager to jump to the first position
 * on the next list update.
 */
package ru.gardetra.sbis.clients_list_common.registry

import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud4.CollectionViewModel
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Index of the first list position, which the jump request always returns.
 */
private const val TOP_INDEX_ELEMENT = 0

/**
 * Перепрыгнуть на первый элемент при обновлении списка.
 */
fun <IDENTIFIER, SOURCE_ITEM: IdentifierProtocol<IDENTIFIER>> CollectionViewModel<*, SOURCE_ITEM, *, IDENTIFIER>.requestJump() {
    scrollManager.requestJumpOnUpdate(
        ScrollManager.JumpRequest(
            discardPolicy = ScrollManager.DiscardPolicy.DISCARD_AFTER_USER_SCROLL,
            positionProvider = { TOP_INDEX_ELEMENT },
        )
    )
}
