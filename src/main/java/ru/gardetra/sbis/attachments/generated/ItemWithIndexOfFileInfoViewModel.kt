package ru.gardetra.sbis.attachments.generated

/**
 * @generated
 */
typealias ItemWithIndexOfFileInfoViewModel = ru.gardetra.sbis.service.generated.ItemWithIndex<FileInfoViewModel>
