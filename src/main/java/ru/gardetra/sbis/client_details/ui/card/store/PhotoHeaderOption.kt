/*
 * Builds the cover toolbar entry, flagged by whether the draft in the card state holds a photo.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import ru.gardetra.sbis.client_details.ui.card.model.ClientField
import ru.gardetra.sbis.client_details.ui.card.ui.menu.ToolbarOptionAction
import ru.gardetra.sbis.clients_decl.data.PhotoVariant

/** Возвращает пункт меню "Обложка" с признаком наличия фото в черновике. */
internal class PhotoHeaderOption(
    private val state: ClientCardStore.State
) : () -> ToolbarOptionAction {

    override fun invoke(): ToolbarOptionAction {
        // A null draft and a draft without a photo entry both give null here, so the flag is
        // false.
        val photoDraft = state.draft?.get(ClientField.Photo) as PhotoVariant?
        return ToolbarOptionAction.PhotoHeader(photoDraft != null)
    }
}
