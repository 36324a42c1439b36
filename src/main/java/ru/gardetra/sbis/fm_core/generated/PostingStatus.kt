package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/** Статус проведения реализации */
@Keep
public enum class PostingStatus {
    /**
     * This is the only constant, so every PostingStatus value is POST.
     */
    POST
}
