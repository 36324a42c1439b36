package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройки подвала дашборда.
 */
sealed interface DashboardFooterOptions : Parcelable {

    /** Без подвала. */
    @Parcelize
    object NoFooter : DashboardFooterOptions
}
