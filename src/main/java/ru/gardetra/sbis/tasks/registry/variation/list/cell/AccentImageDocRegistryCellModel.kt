package ru.gardetra.sbis.tasks.registry.variation.list.cell

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Модель image ячейки в реестре.
 * @see AccentImageDocRegistryCellView
 */
sealed class AccentImageDocRegistryCellModel {

    /** Ключ, цвет и фон отображаемой в качестве акцента иконки. */
    class Icon(val name: String, val colorAttr: String, val colorHex: String, val backgroundHex: String) : AccentImageDocRegistryCellModel()

    /** Аватарки участников в документе. */
    class Collage(val personData: List<PhotoData>) : AccentImageDocRegistryCellModel()

}
