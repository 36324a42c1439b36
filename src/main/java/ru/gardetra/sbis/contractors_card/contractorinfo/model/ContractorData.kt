package ru.gardetra.sbis.contractors_card.contractorinfo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.business_tools_decl.contractors.data.ContractorHeaderMode

/**
 * Модель данных контрагента, используемая в [InitCardData].
 *
 * @param url ссылка на карточку контрагента.
 * @param headerMode state-машина отображения шапки в карточке контрагенты.
 *
 * @see ContractorHeaderMode
 * @see InitCardData
 *
 */
@Parcelize
data class ContractorData(
    val url: String,
    val headerMode: ContractorHeaderMode
) : Parcelable
