package ru.gardetra.sbis.e_signatures.screens.blank.mvi

/**
 * Action for blank screen.
 */
internal sealed interface BlankAction {
    data object Init : BlankAction
}
