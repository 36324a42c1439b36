package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias AccessRightsResult = ru.gardetra.sbis.attachments_mobile.generated.AccessRightsResult
