/*
 * Parcelable key naming who launched scanning; results are matched to it by value equality.
 */
package ru.gardetra.sbis.scanner_decl.result

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Default null makes all keys created without an argument equal to each other.
 */
@Parcelize
data class ScannerWizardKey(val ownerKey: String? = null) : Parcelable
