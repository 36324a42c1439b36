/*
 * Converts report stage types to integers for greenDAO and back, passing null through unchanged in
 * both directions.
 */
package ru.gardetra.sbis.reporting.data.command;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Конвертер для типов стадий отчета от Integer в enum.
 */
public class ReportStageTypeConverter implements PropertyConverter<ReportStageType, Integer> {

    @Override
    public Integer convertToDatabaseValue(final ReportStageType role) {
        return role != null ? role.asInt() : null;
    }

    @Override
    public ReportStageType convertToEntityProperty(final Integer role) {
        // A non-null integer is resolved through fromInt; a null column gives a null stage type.
        return role != null ? ReportStageType.fromInt(role) : null;
    }
}
