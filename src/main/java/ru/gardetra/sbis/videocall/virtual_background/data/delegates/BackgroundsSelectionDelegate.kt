/*
 * Saves the chosen virtual background on the context's IO dispatcher and returns a snapshot. It
 * updates the state holder and cache, then tries to store the choice through the data source, and
 * finally emits a snapshot. If the data source fails, the error is only logged and the local
 * selection stays.
 */
package ru.gardetra.sbis.videocall.virtual_background.data.delegates

import java.util.concurrent.CancellationException

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsSnapshot

import timber.log.Timber

/**
 * Делегат для сохранения выбранного фона
 *
 * @property context Общий контекст с кэшем, загрузчиком и дата-сорсом.
 */
internal class BackgroundsSelectionDelegate(
    private val context: BackgroundContext
) : BackgroundsSelection {

    override suspend fun saveSelected(background: VirtualBackground?): BackgroundsSnapshot =
        context.onIo {
            context.stateHolder.selectVirtualBackground(background)
            context.cache.replaceSelected(background)
            // Cancellation is rethrown so the coroutine still cancels. Any other error is
            // swallowed, so the snapshot below is emitted even when the data source fails.
            try {
                context.dataSource.setCheckedBackdrop(background)
            } catch (t: CancellationException) {
                throw t
            } catch (
                @Suppress("TooGenericExceptionCaught") e: Throwable
            ) {
                Timber.w(e, "Failed to setCheckedBackdrop. Keep local selection.")
            }
            // Runs after the local update whether or not setCheckedBackdrop succeeded, so the
            // returned snapshot follows the locally saved selection.
            context.emitSnapshot()
        }
}
