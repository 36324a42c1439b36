package ru.gardetra.sbis.cadres_docs_decl.achievements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Режим экрана выбора: виды поощрений/взысканий или фонды.
 */
@Parcelize
enum class AchievementsPivFundsMode : Parcelable {
    /** Виды поощрений и взысканий. */
    PIV,

    /** Фонды. */
    FUNDS
}
