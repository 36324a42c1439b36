package ru.gardetra.sbis.mobile.docflow.generated

/** Дополнительный код для результата, возвращаемого в колбэке. */
typealias ListResultOfEventRecordMapOfStringStringCallback = AsyncResult<List<Map<String, String>>>

/** Дополнительный код для success результата, возвращаемого в колбэке. */
typealias ListResultOfEventRecordMapOfStringStringSuccess = AsyncSuccess<List<Map<String, String>>>

/** Дополнительный код для error результата, возвращаемого в колбэке. */
typealias ListResultOfEventRecordMapOfStringStringError = AsyncError<List<Map<String, String>>>
