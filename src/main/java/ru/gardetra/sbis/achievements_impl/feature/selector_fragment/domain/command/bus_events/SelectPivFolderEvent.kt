package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.bus_events

import ru.gardetra.sbis.piv_document.generated.TypeFolder

/**
 * Event bus для сообщения о выбранной папке ПИВ.
 */
internal class SelectPivFolderEvent(
    val folder: TypeFolder
)
