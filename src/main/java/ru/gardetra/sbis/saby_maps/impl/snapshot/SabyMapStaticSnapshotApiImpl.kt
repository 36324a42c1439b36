/*
 * Exposes the static snapshot API by forwarding each call to SabyMapSnapshotComponent, handing
 * over the held Context only when registering.
 */
package ru.gardetra.sbis.saby_maps.impl.snapshot

import android.content.Context
import android.net.Uri
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SabyMapStaticSnapshotApi
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SnapshotRequest

/**
 * Facade implementation of [SabyMapStaticSnapshotApi] backed by [SabyMapSnapshotComponent].
 */
internal class SabyMapStaticSnapshotApiImpl(private val context: Context) : SabyMapStaticSnapshotApi {

    /**
     * The component gets the Context here, while release below passes only the Uri.
     */
    override fun register(request: SnapshotRequest): Uri =
        SabyMapSnapshotComponent.register(context, request)

    override fun release(uri: Uri) {
        SabyMapSnapshotComponent.release(uri)
    }
}
