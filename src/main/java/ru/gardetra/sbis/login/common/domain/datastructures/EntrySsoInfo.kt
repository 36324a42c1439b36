/*
 * Parcelable pair of optional SSO providers, carried by PhysicAuthRestrictedExceptionExt.
 */
package ru.gardetra.sbis.login.common.domain.datastructures

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.common.data.SsoProvider

/**
 * Both providers default to null, so EntrySsoInfo() carries no provider.
 */
@Parcelize
data class EntrySsoInfo(
    val lastProvider: SsoProvider? = null,
    val singleProvider: SsoProvider? = null
) : Parcelable
