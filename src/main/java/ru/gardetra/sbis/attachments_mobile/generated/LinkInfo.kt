package ru.gardetra.sbis.attachments_mobile.generated

/**
 * @generated
 */
typealias LinkInfo = ru.gardetra.sbis.attachments.generated.LinkInfo
