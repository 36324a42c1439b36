package ru.gardetra.sbis.attachments_mobile.generated

/**
 * @generated
 */
typealias RightDataRefreshedCallback = ru.gardetra.sbis.attachments.generated.RightDataRefreshedCallback
