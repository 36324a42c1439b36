package ru.gardetra.sbis.design.profile_decl.person

/**
 * Обработчик нажатия на элемент коллажа фото.
 */
fun interface PersonCollageClickListener {

    /** Нажатие на элемент коллажа с данными [data] в позиции [position]. */
    fun onItemClick(data: PhotoData, position: Int)
}
