package ru.gardetra.sbis.mobile.docflow.generated

/** Дополнительный код для результата, возвращаемого в колбэке. */
typealias ListResultOfRpDocumentMapOfStringStringCallback = AsyncResult<List<Map<String, String>>>

/** Дополнительный код для success результата, возвращаемого в колбэке. */
typealias ListResultOfRpDocumentMapOfStringStringSuccess = AsyncSuccess<List<Map<String, String>>>

/** Дополнительный код для error результата, возвращаемого в колбэке. */
typealias ListResultOfRpDocumentMapOfStringStringError = AsyncError<List<Map<String, String>>>
