package ru.gardetra.sbis.document.decl.data

/**
 * Current synchronization status of the registry.
 */
enum class TaskRegistrySyncStatus {
    /** No synchronization. */
    NOT_RUNNING,

    /** Synchronization is in progress. */
    RUNNING,

    /** Synchronization waiting for network connection. */
    NETWORK_WAITING
}
