/*
 * Receives a LinkConfiguration through its single consume method.
 */
package ru.gardetra.sbis.design.webview.view.store

interface LinkConfigurationConsumer {
    fun consume(config: LinkConfiguration)
}
