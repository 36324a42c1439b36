package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Метка с сообщением об ошибке, которое нужно показать.
 */
data class ShowErrorLabel(
    val message: PlatformSbisString
) : ExtensionLabel
