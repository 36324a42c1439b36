/*
 * Carries a file's type, subtype and optional operation-code UUID as a parcelable value.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the three constructor properties.
 */
@Parcelize
data class FileIdentifier(
        val type: String,
        val subType: String,
        val opCodeId: UUID?
) : Parcelable
