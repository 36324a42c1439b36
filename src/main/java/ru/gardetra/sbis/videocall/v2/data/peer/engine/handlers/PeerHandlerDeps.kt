package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers

import org.webrtc.PeerConnection

import ru.gardetra.sbis.videocall.v2.data.peer.engine.contract.PeerCallbacks
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerContext
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

/**
 * Общие зависимости для обработчиков команд очереди пира.
 */
class PeerHandlerDeps(

    val context: PeerContext,

    val callbacks: PeerCallbacks,

    val enqueue: (PeerQueueMessage) -> Unit,

    val observer: PeerConnection.Observer,
)
