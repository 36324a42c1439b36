package ru.gardetra.sbis.our_organisations.host

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Действия, происходящие в списке "Наших организаций".
 *
 * @see FinishSelection
 * @see ResetSelection
 */
internal sealed interface OurOrgListAction : Parcelable {

    /**
     * Действие подтверждения выбора организаций.
     */
    @Parcelize
    data object FinishSelection : OurOrgListAction

    /**
     * Действие сброса выбора организаций.
     */
    @Parcelize
    data object ResetSelection : OurOrgListAction
}
