/*
 * Aborts the copying through the executor with CanceledByUser when a remote PFX import is
 * cancelled.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.CopyingException

private class RemotePfxImportCancelHandler(private val executor: CopyingExecutor) {

    fun handle() {
        executor.abort(CopyingException.CanceledByUser)
    }
}
