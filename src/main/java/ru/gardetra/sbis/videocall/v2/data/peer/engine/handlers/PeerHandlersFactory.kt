/*
 * Maps each queued PeerCommand to its PeerCommandHandler, giving every handler the same
 * PeerHandlerDeps: context, callbacks, the enqueue function and the connection observer. Each call
 * builds a new handler. Per the interface, canHandle() tells whether the command can run now and
 * handle() runs it. The when has no else branch, so every PeerCommand type must appear here. Most
 * branches use `is` and pass the smart-cast command.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers

import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands.PeerAddRemoteIceHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands.PeerChangeActiveSimulcastLayersHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands.PeerCloseHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands.PeerCollectStatisticHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands.PeerCreateHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands.PeerCreateSdpHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands.PeerProcessRemoteSdpHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands.PeerSendDtmfHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands.PeerSetLocalSdpHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands.PeerSetLocalTrackHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands.PeerSetRemoteAudioMuteHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers.commands.PeerSetSimulcastLayersHandler
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage.PeerCommand

/**
 * Фабрика обработчиков команд очереди пира.
 */
object PeerHandlersFactory {

    /**
     * Возвращает подходящий обработчик для переданной команды.
     */
    fun create(command: PeerCommand, deps: PeerHandlerDeps): PeerCommandHandler = when (command) {
        is PeerCommand.Create -> PeerCreateHandler(command, deps)

        is PeerCommand.SetLocalSdp -> PeerSetLocalSdpHandler(command, deps)

        is PeerCommand.ProcessRemoteSdp -> PeerProcessRemoteSdpHandler(command, deps)

        is PeerCommand.CreateSdp -> PeerCreateSdpHandler(command, deps)

        is PeerCommand.AddRemoteIce -> PeerAddRemoteIceHandler(command, deps)

        is PeerCommand.SetLocalTrack -> PeerSetLocalTrackHandler(command, deps)

        is PeerCommand.SetSimulcastLayers -> PeerSetSimulcastLayersHandler(command, deps)

        is PeerCommand.ChangeActiveSimulcastLayers -> PeerChangeActiveSimulcastLayersHandler(command, deps)

        is PeerCommand.SetRemoteAudioMute -> PeerSetRemoteAudioMuteHandler(command, deps)

        // CollectStatistic is matched by equality rather than `is`, so it is a single value, and
        // the handler receives that same instance.
        PeerCommand.CollectStatistic -> PeerCollectStatisticHandler(PeerCommand.CollectStatistic, deps)

        // Close is also matched by equality as a single value and passed as that instance.
        PeerCommand.Close -> PeerCloseHandler(PeerCommand.Close, deps)

        is PeerCommand.SendDtmf -> PeerSendDtmfHandler(command, deps)
    }
}
