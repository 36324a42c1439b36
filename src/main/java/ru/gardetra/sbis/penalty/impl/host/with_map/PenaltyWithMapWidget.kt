package ru.gardetra.sbis.penalty.impl.host.with_map

import android.view.View

/** Виджет карточки штрафа с картой. */
internal interface PenaltyWithMapWidget {
    /** Отображение. */
    val view: View
}
