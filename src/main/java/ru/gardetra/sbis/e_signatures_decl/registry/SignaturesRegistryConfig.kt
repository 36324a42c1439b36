package ru.gardetra.sbis.e_signatures_decl.registry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфиг экрана реестра подписей.
 */
@Parcelize
data class SignaturesRegistryConfig(
    val hasOwnFab: Boolean = false,
    val hasLargeTitle: Boolean = false,
    val hasBackNavigation: Boolean = true
) : Parcelable
