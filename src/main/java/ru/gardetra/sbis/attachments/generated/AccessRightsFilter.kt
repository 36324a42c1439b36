package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias AccessRightsFilter = ru.gardetra.sbis.attachments_mobile.generated.AccessRightsFilter
