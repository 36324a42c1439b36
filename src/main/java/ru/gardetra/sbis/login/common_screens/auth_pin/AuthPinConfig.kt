/*
 * Parcelable settings holding just a header title, so they can pass through a Bundle.
 */
package ru.gardetra.sbis.login.common_screens.auth_pin

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

@Parcelize
data class AuthPinConfig(val headerTitle: PlatformSbisString) : Parcelable
