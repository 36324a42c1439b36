/*
 * Parcelable singleton filter for the payout list; toControllerFilter turns it into the generated
 * controller filter, built with no parameters.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Параметры запроса списка выплаты
 *
 */
@Parcelize
data object PayoutFilter: Parcelable {
    override fun describeContents(): Int = 0

    fun toControllerFilter() = ru.gardetra.sbis.motivation.generated.PayoutFilter()
}
