package ru.gardetra.sbis.clients_registry

import java.util.UUID

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Пара UUID: текущей папки и её родительской папки.
 *
 * @property folderId UUID текущей папки.
 * @property parentFolderId UUID родительской папки текущей папки [folderId].
 */
@Parcelize
data class ClientsTupleOfUuid(val folderId: UUID, val parentFolderId: UUID?) : Parcelable
