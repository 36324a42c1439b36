/*
 * Result of a scan: a QR string, a local file URI and optional document parameters.
 */
package ru.gardetra.sbis.calendar.expense_report.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Parcelize generates the Parcelable code, so the result can be passed in a Bundle.
 */
@Parcelize
data class ResultScanData(
    val qrCodeString: String = "",
    val uriLocalFile: String = "",
    val params: DiskDocumentParams? = null
) : Parcelable
