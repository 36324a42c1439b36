package ru.gardetra.sbis.e_signatures.screens.card.presentation.item.additional_details

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Состояние блока дополнительных сведений сертификата: сведения [data] и свёрнут ли блок
 * [isCollapsed].
 */
@Parcelize
internal data class AdditionalDetailsState(
    val data: AdditionalDetailsData = AdditionalDetailsData(),
    val isCollapsed: Boolean = true
) : Parcelable {

    /** Иконка заголовка: развернуть свёрнутый блок или свернуть развёрнутый. */
    @IgnoredOnParcel
    val headerIcon: SbisMobileIcon.Icon =
        if (isCollapsed) SbisMobileIcon.Icon.smi_ExpandDown else SbisMobileIcon.Icon.smi_CollapseExpand
}
