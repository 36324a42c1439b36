package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias ListResultOfFileInfoMapOfStringString = ru.gardetra.sbis.service.generated.ListResult<FileInfo, java.util.HashMap<String, String>>
