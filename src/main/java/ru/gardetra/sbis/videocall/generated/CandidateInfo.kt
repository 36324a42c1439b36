package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Сведения о кандидате встречи. No caller reads a field of it.
 */
@Keep
class CandidateInfo
