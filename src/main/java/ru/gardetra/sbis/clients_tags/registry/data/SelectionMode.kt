package ru.gardetra.sbis.clients_tags.registry.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Режимы отбора групп
 *
 */
sealed interface SelectionMode : Parcelable {

    /**
     * Режим отбора группы - не возможен отбор
     */
    @Parcelize
    data object None : SelectionMode

    /**
     * Режим отбора одной группы
     *
     * @param selectedGroup отобранная группа
     */
    @Parcelize
    data class Single(val selectedGroup: TagData? = null) : SelectionMode

    /**
     * Режим отбора нескольких групп
     *
     * @param selectedGroups список отобранных групп
     */
    @Parcelize
    data class Multi(val selectedGroups: List<TagData> = emptyList()): SelectionMode
}
