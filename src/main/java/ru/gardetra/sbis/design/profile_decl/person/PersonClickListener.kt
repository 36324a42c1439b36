package ru.gardetra.sbis.design.profile_decl.person

/**
 * Обработчик нажатия на фото персоны.
 */
fun interface PersonClickListener {

    /** Нажатие на фото с данными [data]. */
    fun onPersonClick(data: PhotoData)
}
