package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias AccessRightType = ru.gardetra.sbis.attachments_mobile.generated.AccessRightType
