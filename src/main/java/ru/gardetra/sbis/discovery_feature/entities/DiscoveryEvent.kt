/*
 * Defines a closed set of discovery events for connection attempts, host searches, disconnects and
 * errors, each carrying the host, host list or error text it concerns.
 */
package ru.gardetra.sbis.discovery_feature.entities

/**
 * Because the class is sealed, a when over these subclasses can be exhaustive without an else
 * branch.
 */
sealed class DiscoveryEvent {
    class ConnectionStart(val host: ConnectionHost) : DiscoveryEvent()
    class ConnectionSuccess(val host: ConnectionHost) : DiscoveryEvent()
    class ConnectionFailedMsg(val host: ConnectionHost, val errMsg: String) : DiscoveryEvent()
    class SearchedHosts(val hosts: List<ConnectionHost>) : DiscoveryEvent()
    class SearchedHostsOtherWifi(val hosts: List<ConnectionHost>) : DiscoveryEvent()
    class FailedMsg(val errMsg: String) : DiscoveryEvent()
    class CurrentConnectedHost(val host: ConnectionHost) : DiscoveryEvent()
    /**
     * Cases with no data are singleton objects, so one shared instance serves every emission.
     */
    object SearchedEmpty : DiscoveryEvent()
    object SearchHostsStart : DiscoveryEvent()
    object SearchHostsStop : DiscoveryEvent()
    object Disconnect : DiscoveryEvent()
    class DisconnectFailed(val errMsg: String) : DiscoveryEvent()
    class DisconnectHostAttention(val host: ConnectionHost) : DiscoveryEvent()
}
