package ru.gardetra.sbis.sabydoc_viewer.converter

/**
 * Special parameters to consume SabyDoc document for effective using in the viewer
 *
 * @property deepLinkParamsUrl document link with deep link params
 */
internal data class SabyDocViewerSettings(val deepLinkParamsUrl: String?)
