package ru.gardetra.sbis.contractors_card.contractorinfo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные, которые необходимо указать при открытии карточки контрагента.
 *
 * @param contractorData данные контрагента.
 * @param needToLaunchReviewEvent маркер запуска события опроса.
 *
 * @see ContractorData
 *
 */
@Parcelize
data class InitCardData(
    val contractorData: ContractorData,
    val needToLaunchReviewEvent: Boolean
) : Parcelable
