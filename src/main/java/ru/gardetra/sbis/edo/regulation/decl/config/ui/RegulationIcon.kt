package ru.gardetra.sbis.edo.regulation.decl.config.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisIcon

/**
 * Иконка регламента
 */
@Parcelize
data class RegulationIcon(val value: SbisIcon) : Parcelable
