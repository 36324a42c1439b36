/*
 * Translates document types to and from integer columns, putting UNSUPPORTED in place of null on
 * both sides, so neither the entity nor the column holds null.
 */
package ru.gardetra.sbis.reporting.data.command;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Конвертер для типов документа от Integer в enum
 */
public class DocumentTypeConverter implements PropertyConverter<DocumentType, Integer> {

    @Override
    public Integer convertToDatabaseValue(final DocumentType type) {
        // A null type is stored as the UNSUPPORTED value, not as SQL NULL.
        return (type == null ? DocumentType.UNSUPPORTED : type).getValue();
    }

    @Override
    public DocumentType convertToEntityProperty(final Integer type) {
        return (type == null ? DocumentType.UNSUPPORTED : DocumentType.fromValue(type));
    }
}
