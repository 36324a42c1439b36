package ru.gardetra.sbis.edo.doc.card.extension.state_button

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel

/** Набор моделей кнопок. */
data class StateButtonsModel(
    val mainButton: SbisButtonModel,
    val additionalButton: SbisButtonModel? = null,
    val isSavedPassageWaiting: Boolean = false
)
