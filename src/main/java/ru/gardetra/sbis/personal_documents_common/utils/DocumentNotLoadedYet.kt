package ru.gardetra.sbis.personal_documents_common.utils

/** Документ еще не был загружен. */
class DocumentNotLoadedYet : Exception()
