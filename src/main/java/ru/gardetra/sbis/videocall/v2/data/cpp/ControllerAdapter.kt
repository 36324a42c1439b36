/*
 * Bridges the controller port to the C++ call service in both directions, holding no state beyond
 * its injected collaborators. Outbound, a domain handler registered through setCommandHandler is
 * wrapped so each C++ command first passes through deliver for logging and mapping. Inbound,
 * handle routes each request either to a CallCppCommand for the C++ service or to the event
 * sender.
 */
package ru.gardetra.sbis.videocall.v2.data.cpp

import javax.inject.Inject

import ru.gardetra.sbis.videocall.generated.CallScreenConfiguration
import ru.gardetra.sbis.videocall.generated.VideocallServiceCommand
import ru.gardetra.sbis.videocall.v2.data.cpp.mappers.ControllerCommandMapperImpl
import ru.gardetra.sbis.videocall.v2.data.cpp.mappers.ControllerRequestMapper
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerPort
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerRequest
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.StartCallConfig

import timber.log.Timber

/**
 * Controller module ([ControllerPort]) for the Videocall C++ module path.
 *
 * - Commands out (C++ → UI/platform): C++ [VideocallServiceCommand] are mapped to domain
 *   [ControllerCommand] by [ControllerCommandMapperImpl]; unmapped types are logged and dropped.
 * - Commands in (UI/platform → C++): domain [ControllerRequest] is translated to C++ [CallCppCommand]
 *   and sent via [CallCppService.handle].
 */
class ControllerAdapter @Inject constructor(
    private val commandMapper: ControllerCommandMapperImpl,
    private val cppService: CallCppService,
    private val eventSender: ControllerEventSender,
    private val screenConfigurationFactory: CallScreenConfigurationFactory,
) : ControllerPort {

    override fun setCommandHandler(handler: ((ControllerCommand) -> Unit)?) {
        // A null handler is passed on as null, so no wrapper is registered; otherwise the lambda
        // captures the session handler and routes each raw command through deliver.
        cppService.setCommandHandler(handler?.let { sessionHandler ->
            { raw: VideocallServiceCommand -> deliver(sessionHandler, raw) }
        })
    }

    /** Maps one C++-produced command to the domain command and passes it to the session handler. */
    private fun deliver(handler: (ControllerCommand) -> Unit, command: VideocallServiceCommand) {
        // The raw name is logged before mapping so that a dropped command still leaves its type
        // tag in the log.
        Timber.tag("Videocall.Controller").i("raw: %s", ControllerCommandLog.rawName(command))
        val domain = commandMapper.map(command)
        // A null result means the mapper has no domain counterpart; the handler is then skipped
        // and only the warning remains.
        if (domain == null) {
            Timber.tag("Videocall.Controller").w("unmapped: %s", ControllerCommandLog.rawName(command))
            return
        }
        Timber.tag("Videocall.Controller").i("domain: %s", ControllerCommandLog.domainName(domain))
        // The handler is reached only with a successfully mapped command.
        handler(domain)
    }

    override fun handle(request: ControllerRequest) {
        // Setup and StartCallNew build a payload before sending, and Terminate sends a fixed
        // command. Notify goes through the event sender, which drops events it cannot map.
        when (request) {
            is ControllerRequest.Setup -> handleSetup()
            is ControllerRequest.StartCallNew -> handleStartCallNew(request.config)
            is ControllerRequest.Terminate -> cppService.handle(CallCppCommand.Terminate)
            is ControllerRequest.Notify -> eventSender.send(request.event)
        }
    }

    private fun handleSetup() {
        // A new configuration is created on each Setup request rather than cached.
        val configuration: CallScreenConfiguration = screenConfigurationFactory.create()
        // Only the permission count is logged, not the list.
        Timber.tag("Videocall.Controller").i(
            "→ configure: features=%s permissions=%s backdrop=%s",
            configuration.localFeatures,
            configuration.permissions.size,
            configuration.supportsBackdrop,
        )
        cppService.handle(CallCppCommand.Configure(configuration))
    }

    private fun handleStartCallNew(config: StartCallConfig) {
        // The log line uses a separate string rendering of the config, and the C++ payload is
        // built on its own on the next line.
        Timber.tag("Videocall.Controller").i("→ startCallNew: %s", ControllerRequestMapper.toLogString(config))
        cppService.handle(CallCppCommand.StartCall(ControllerRequestMapper.toGenerated(config)))
    }
}
