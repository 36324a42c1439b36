/*
 * Pairs a DocFace with a canDelete flag in a Parcelable value; neither field has a default.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.docface.generated.DocFace

@Keep
@Parcelize
data class ExecutorFace @JvmOverloads constructor(
    var face: DocFace,
    var canDelete: Boolean
):Parcelable
