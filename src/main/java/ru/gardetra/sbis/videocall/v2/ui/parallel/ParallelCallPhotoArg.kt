/*
 * Parcelable photo data passed in the parallel-call arguments; only photoUrl may be null.
 */
package ru.gardetra.sbis.videocall.v2.ui.parallel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ParallelCallPhotoArg(
    val photoUrl: String?,
    val initials: String,
    val initialsColor: String,
) : Parcelable
