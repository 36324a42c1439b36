package ru.gardetra.sbis.disk.decl.params

/**
 * Расширение, возвращающее первую часть комплексного id документа, либо сам id.
 *
 */
fun DiskDocumentParams.plainAttachId() = id?.split(*charArrayOf())?.firstOrNull() ?: id

/**
 * Расширение для извлечения id прошивки версии из комплексного id.
 *
 */
fun DocumentVersionParams.plainRedactionId() = redactionId?.split(*charArrayOf())?.getOrNull(1)
