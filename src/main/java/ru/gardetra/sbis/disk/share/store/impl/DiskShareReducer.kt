/*
 * Applies share messages to the store state. The permission flag and the start of sharing always
 * apply, but attaching upload ids and finishing need processing to already be SharingOnTarget.
 * Otherwise the state is returned unchanged, after throwing in debug builds or logging in release
 * ones.
 */
package ru.gardetra.sbis.disk.share.store.impl

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.disk.share.store.DiskShareProcessing
import ru.gardetra.sbis.disk.share.store.DiskShareStore
import ru.gardetra.sbis.disk.share.store.impl.DiskShareMessage.ChangeAllowedShare
import ru.gardetra.sbis.disk.share.store.impl.DiskShareMessage.StartSharingProcess
import ru.gardetra.sbis.disk.share.store.impl.DiskShareMessage.UpdateBindIds
import timber.log.Timber

/**
 * Редьюсер [DiskShareStore].
 */
internal class DiskShareReducer : Reducer<DiskShareStore.State, DiskShareMessage> {
    override fun DiskShareStore.State.reduce(msg: DiskShareMessage): DiskShareStore.State = when (msg) {
        is ChangeAllowedShare -> copy(isAllowedShare = msg.isAllowed)
        is StartSharingProcess ->
            copy(processing = DiskShareProcessing.SharingOnTarget(msg.target))
        is UpdateBindIds ->
            ((processing as? DiskShareProcessing.SharingOnTarget)
                ?: run {
                    // For example, UpdateBindIds arriving while processing is already SharingDone
                    // logs an error in a release build and keeps the old state.
                    val error = IllegalArgumentException("Required value was null")
                    if (isDebug()) throw error
                    Timber.e(error)
                    null
                })
                ?.let { copy(processing = it.copy(ids = msg.ids)) }
                ?: this
        // The finished state is built from the target alone, so the stored upload ids are not
        // carried into it.
        DiskShareMessage.SharingDone ->
            ((processing as? DiskShareProcessing.SharingOnTarget)
                ?: run {
                    val error = IllegalArgumentException("Required value was null")
                    if (isDebug()) throw error
                    Timber.e(error)
                    null
                })
                ?.let { copy(processing = DiskShareProcessing.SharingDone(it.target)) }
                ?: this
    }
}
