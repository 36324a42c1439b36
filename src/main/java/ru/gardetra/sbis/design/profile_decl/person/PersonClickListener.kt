package ru.gardetra.sbis.design.profile_decl.person

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обработчик нажатия на фото персоны.
 */
fun interface PersonClickListener : Feature {

    /** Нажатие на фото персоны [personUuid]. */
    fun onPersonClicked(context: Context, personUuid: UUID)
}
