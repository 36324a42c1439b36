package ru.gardetra.sbis.clients_list_common.registry.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Определяет реакцию на выбор элемента. */
sealed interface ClientItemBehavior : Parcelable {

    /** Открыть элемент */
    @Parcelize
    data object Open : ClientItemBehavior

    /** Перейти в режим выделения. */
    @Parcelize
    data class Selection(val mode: SelectionMode) : ClientItemBehavior
}
