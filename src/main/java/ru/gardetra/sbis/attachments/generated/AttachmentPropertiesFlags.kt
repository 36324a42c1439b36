/*
 * Bit flags describing an attachment's properties. Each constant's value is a distinct power of
 * two, from 1 for FOLDER to 1048576 for KNOWLEDGEBASE_WEBVIEW_ITEM. Several flags can therefore be
 * combined into one Long with bitwise OR and tested with AND.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class AttachmentPropertiesFlags : EnumWithValue {
    /**
     * Each value comes from the constant's own getter, not from its ordinal, so reordering the
     * constants leaves the bits unchanged.
     */
    FOLDER {
        override val value: Long
            get() = 1L
    },
    NECESSARY {
        override val value: Long
            get() = 2L
    },
    REQUIRED {
        override val value: Long
            get() = 4L
    },
    DUMMY_REQUIRED {
        override val value: Long
            get() = 8L
    },
    MALWARE {
        override val value: Long
            get() = 16L
    },
    /**
     * Example: a hidden link is 32 or 1024 = 1056, and 1056 and 32 is nonzero, so the LINK test
     * succeeds.
     */
    LINK {
        override val value: Long
            get() = 32L
    },
    FORMALIZED {
        override val value: Long
            get() = 64L
    },
    OFFICE {
        override val value: Long
            get() = 128L
    },
    SERVICE_DOCUMENT {
        override val value: Long
            get() = 256L
    },
    ENCRYPTED {
        override val value: Long
            get() = 512L
    },
    HIDDEN {
        override val value: Long
            get() = 1024L
    },
    HAS_ADAPTIVE_FORM {
        override val value: Long
            get() = 2048L
    },
    UPLOADING {
        override val value: Long
            get() = 4096L
    },
    ATTACHED {
        override val value: Long
            get() = 8192L
    },
    LOCAL_ATTACHED {
        override val value: Long
            get() = 16384L
    },
    CLOUD_DELETED {
        override val value: Long
            get() = 32768L
    },
    FED {
        override val value: Long
            get() = 65536L
    },
    ORD {
        override val value: Long
            get() = 131072L
    },
    KNOWLEDGEBASE {
        override val value: Long
            get() = 262144L
    },
    SBIS_DISK {
        override val value: Long
            get() = 524288L
    },
    /**
     * The highest bit used is bit 20, so all 21 flags set together give 2097151, which fits easily
     * in a Long.
     */
    KNOWLEDGEBASE_WEBVIEW_ITEM {
        override val value: Long
            get() = 1048576L
    };
}
