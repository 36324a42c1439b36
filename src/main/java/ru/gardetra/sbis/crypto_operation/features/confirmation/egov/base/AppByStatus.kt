/*
 * Pairs an installable app with its installed flag, as a Parcelable so the pair can be passed in a
 * Bundle.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.base

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp

@Parcelize
internal data class AppByStatus<T : InstallableApp>(val app: T, val isInstalled: Boolean) : Parcelable
