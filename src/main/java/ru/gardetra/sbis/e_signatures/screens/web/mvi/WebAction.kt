/*
 * Sealed set of web-screen actions, whose only variant is the payload-free SendMetrics.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi

internal sealed interface WebAction {
    data object SendMetrics : WebAction
}
