package ru.gardetra.sbis.communication_decl.selection

import androidx.annotation.StringRes
import java.io.Serializable
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Настройка отображаемых строк.
 */
data class SelectionStringsConfig(

    @StringRes
    val searchHint: Int? = null,

    val headerTitle: PlatformSbisString? = null
) : Serializable
