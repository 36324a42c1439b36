package ru.gardetra.sbis.mobile.docflow.generated

/** Дополнительный код для результата, возвращаемого в колбэке. */
typealias ListResultOfLinkedDocumentMapOfStringStringCallback = AsyncResult<List<Map<String, String>>>

/** Дополнительный код для success результата, возвращаемого в колбэке. */
typealias ListResultOfLinkedDocumentMapOfStringStringSuccess = AsyncSuccess<List<Map<String, String>>>

/** Дополнительный код для error результата, возвращаемого в колбэке. */
typealias ListResultOfLinkedDocumentMapOfStringStringError = AsyncError<List<Map<String, String>>>
