/*
 * Lists the card's modes. Companion extensions classify them, and only EDIT and CREATING count as
 * changeable.
 */
package ru.gardetra.sbis.clients_representative_card.model

enum class InteractionState {
    VIEWING,
    EDIT,
    CREATING;

    companion object {
        fun InteractionState.isEditState(): Boolean = this == EDIT
        fun InteractionState.isCreatingState(): Boolean = this == CREATING

        fun InteractionState.isChangeableState(): Boolean = isEditState() || isCreatingState()
    }
}
