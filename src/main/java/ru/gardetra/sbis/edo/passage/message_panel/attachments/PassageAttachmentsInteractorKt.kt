/*
 * Builds the panel refresh event, whose CatalogId is always the panel's stub UUID.
 */
package ru.gardetra.sbis.edo.passage.message_panel.attachments

import ru.gardetra.sbis.edo.passage.message_panel.PASSAGE_MESSAGE_PANEL_STUB_UUID

internal fun createPanelRefreshEventParams(): HashMap<String, String> = hashMapOf(
    "CatalogId" to PASSAGE_MESSAGE_PANEL_STUB_UUID.toString(),
)
