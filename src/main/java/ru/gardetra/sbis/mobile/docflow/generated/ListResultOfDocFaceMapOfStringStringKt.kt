package ru.gardetra.sbis.mobile.docflow.generated

/** Дополнительный код для результата, возвращаемого в колбэке. */
typealias ListResultOfDocFaceMapOfStringStringCallback = AsyncResult<List<Map<String, String>>>

/** Дополнительный код для success результата, возвращаемого в колбэке. */
typealias ListResultOfDocFaceMapOfStringStringSuccess = AsyncSuccess<List<Map<String, String>>>

/** Дополнительный код для error результата, возвращаемого в колбэке. */
typealias ListResultOfDocFaceMapOfStringStringError = AsyncError<List<Map<String, String>>>
