package ru.gardetra.sbis.mobile.docflow.generated

/** Дополнительный код для результата, возвращаемого в колбэке. */
typealias ListResultOfDocPhaseTimelineMetadataCallback = AsyncResult<List<DocPhaseTimelineMetadata>>

/** Дополнительный код для success результата, возвращаемого в колбэке. */
typealias ListResultOfDocPhaseTimelineMetadataSuccess = AsyncSuccess<List<DocPhaseTimelineMetadata>>

/** Дополнительный код для error результата, возвращаемого в колбэке. */
typealias ListResultOfDocPhaseTimelineMetadataError = AsyncError<List<DocPhaseTimelineMetadata>>
