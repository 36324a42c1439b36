/*
 * Lists delete options as bit values for an EnumFlags mask. Each value is a distinct power of two,
 * so SILENT_MODE with META_ONLY gives 6.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
public enum class DeleteParamsFlags: EnumWithValue {
    MARK_ARCHIVE {
        public override val value: Long = 1L
    },
    SILENT_MODE {
        public override val value: Long = 2L
    },
    META_ONLY {
        public override val value: Long = 4L
    },
    CONTENT_ONLY {
        public override val value: Long = 8L
    },
    FROM_SYNC {
        public override val value: Long = 16L
    };
}
