package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

/**
 * Kind of error that the comments controller reports through its errback.
 */
@Keep
enum class ErrorType
