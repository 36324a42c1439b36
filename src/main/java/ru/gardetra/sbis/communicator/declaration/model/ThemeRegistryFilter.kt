package ru.gardetra.sbis.communicator.declaration.model

import android.content.Context
import java.io.Serializable

/**
 * Extends Serializable, so implementations must hold only serializable state. Enums meet this by
 * default.
 */
interface ThemeRegistryFilter : Serializable {
    /** Возвращает текст фильтра для отображения. null если текст показываться не должен. */
    fun getTextForFilterView(context: Context): String?
}
