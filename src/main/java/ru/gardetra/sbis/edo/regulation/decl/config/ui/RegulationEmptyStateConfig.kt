package ru.gardetra.sbis.edo.regulation.decl.config.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Данные пустой страницы.
 */
@Parcelize
data class RegulationEmptyStateConfig(
    val title: PlatformSbisString? = null,
    val message: PlatformSbisString? = null,
) : Parcelable
