package ru.gardetra.sbis.edo.passage.passage_signing_info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider

/**
 * Every field is written into the intent extra, so certificatesProvider must also be Parcelable.
 */
@Parcelize
data class PassageSigningInfoArgs(
    val blObjectName: String,
    val certificatesProvider: CertificatesProvider,
    val attachmentLocalIds: List<Long>
) : Parcelable
