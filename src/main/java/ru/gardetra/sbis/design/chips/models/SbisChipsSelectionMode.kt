package ru.gardetra.sbis.design.chips.models

/**
 * Режим выделения плашек [ru.gardetra.sbis.design.chips.SbisChipsView].
 */
sealed interface SbisChipsSelectionMode {

    /** Выделена может быть только одна плашка. */
    data object Single : SbisChipsSelectionMode

    /** Может быть выделено несколько плашек. */
    data object Multiple : SbisChipsSelectionMode

    /**
     * Выделение определяется правилом [selector]: по идентификатору выбранной плашки возвращает
     * идентификаторы всех плашек, которые должны стать выделенными.
     */
    class Custom(val selector: (selectedId: Int) -> List<Int>) : SbisChipsSelectionMode
}
