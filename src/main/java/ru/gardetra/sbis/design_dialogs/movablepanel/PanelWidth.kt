package ru.gardetra.sbis.design_dialogs.movablepanel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Возможные ширины панели.
 */
@Parcelize
enum class PanelWidth: Parcelable {
    /** Стандартное отображение. Шторка занимает всю ширину экрана. */
    MATCH_PARENT,

    /** Половина экрана. Шторка занимает левую половину экрана. */
    START_HALF,

    /** Половина экрана. Шторка располагается посередине экрана. */
    CENTER_HALF,

    /** Половина экрана. Шторка занимает правую половину экрана. */
    END_HALF
}
