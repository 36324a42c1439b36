/*
 * Disposal action that runs in this order: mark the client INACTIVE, signal call finished, clear
 * both disposable sets, close the socket, stop reporting.
 */
package ru.gardetra.sbis.videocall.data

private class DisposeCleanup(
    private val client: WebRtcClient
) : () -> Unit {

    override fun invoke() {
        client.setClientState(CallState.INACTIVE)
        client.eventsSubjectWrapper.onCallFinished()
        client.executorDisposables.clear()
        client.requestDisposables.clear()
        client.closeSocket()
        client.reportController.get().stopReporting()
    }
}
