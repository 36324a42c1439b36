package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.search_dialog_contact

import ru.gardetra.sbis.design.custom_view_tools.styles.CanvasStylesProvider

/**
 * Провайдер стилей для [SearchDialogContactView].
 */
class SearchDialogContactViewStyleProvider : CanvasStylesProvider()
