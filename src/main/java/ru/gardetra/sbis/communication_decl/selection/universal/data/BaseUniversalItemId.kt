package ru.gardetra.sbis.communication_decl.selection.universal.data

/**
 * Идентификатор элемента универсального выбора.
 *
 * @property id значение идентификатора
 */
data class BaseUniversalItemId(val id: Int) : UniversalItemId {

    override val value: Int
        get() = id
}
