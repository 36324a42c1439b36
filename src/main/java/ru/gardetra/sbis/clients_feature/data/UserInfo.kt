/*
 * Pairs a user's UUID with a department UUID that may be null.
 */
package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
internal data class UserInfo(

    val id: UUID,

    val departmentId: UUID?

) : Parcelable
