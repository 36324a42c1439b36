package ru.gardetra.sbis.personal_documents_common.utils

/** Исключение, выбрасываемое в случае неизвестного типа или неподдерживаемости документа. */
class UnsupportedDocumentType : Exception()
