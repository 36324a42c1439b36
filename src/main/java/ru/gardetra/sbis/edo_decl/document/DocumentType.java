package ru.gardetra.sbis.edo_decl.document;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Тип документа.
 */
public enum DocumentType {
    DOCUMENT,
    TASK,
    NEWS,
    SOCNET_NEWS,
    NEWS_REPOST,
    GROUP_DISCUSSION_TOPIC,
    DISC_FOLDER,
    SHARED_FILE,
    DOCUMENT_DISCUSSION,
    UNSUPPORTED,
    UNKNOWN;

    /**
     * Тип по порядковому номеру, {@link #UNKNOWN} - для неизвестного номера.
     */
    @NonNull
    public static DocumentType fromValue(int value) {
        DocumentType[] types = values();
        return value >= 0 && value < types.length ? types[value] : UNKNOWN;
    }

    /**
     * Тип по идентификатору типа документа {@code docType} (имени типа), иначе {@code defaultType}.
     */
    @NonNull
    public static DocumentType parse(@Nullable String docType, @Nullable String documentTypeName, @NonNull DocumentType defaultType) {
        if (docType != null) {
            for (DocumentType type : values()) {
                if (type.name().equalsIgnoreCase(docType)) {
                    return type;
                }
            }
        }
        return defaultType;
    }
}
