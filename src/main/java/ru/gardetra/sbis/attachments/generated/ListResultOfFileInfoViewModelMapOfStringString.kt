package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias ListResultOfFileInfoViewModelMapOfStringString = ru.gardetra.sbis.service.generated.ListResult<FileInfoViewModel, java.util.HashMap<String, String>>
