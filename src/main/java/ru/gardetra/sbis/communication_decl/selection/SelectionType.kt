package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Тип ко3.
 */
data class SelectionType(
    val typeId: SelectionTypeId,
    val text: PlatformSbisString? = null,
    val icon: SabyFontIcon,
) : Serializable
