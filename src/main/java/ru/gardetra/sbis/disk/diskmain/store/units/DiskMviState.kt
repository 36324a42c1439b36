/*
 * Parcelable store state; chipsItems defaults to empty, but catalog must always be supplied.
 */
package ru.gardetra.sbis.disk.diskmain.store.units

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.disk.domain.model.DiskChipsItem

@Parcelize
internal data class DiskMviState(
    val chipsItems: List<DiskChipsItem> = emptyList(),
    val catalog: DiskCatalog
) : Parcelable
