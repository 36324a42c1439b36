/*
 * Holds a mutable group record with its id, type, name and raw style id. The record can be passed
 * as Parcelable or as Serializable.
 */
package ru.gardetra.sbis.crm_decl.groups.data

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientGroupModel(var id: UUID,
                            var type: ClientGroupType,
                            var name: String,
                            var style: Int?
): Parcelable, Serializable
