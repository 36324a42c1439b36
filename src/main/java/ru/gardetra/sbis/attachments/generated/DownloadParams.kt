package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias DownloadParams = ru.gardetra.sbis.diskmobile.generated.DownloadParams
