package ru.gardetra.sbis.design.profile_decl.person

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обработчик нажатия на фото персоны.
 */
fun interface PersonClickListener : Feature {

    /** Нажатие на фото с данными [data]. */
    fun onPersonClick(data: PhotoData)
}
