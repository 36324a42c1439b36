/*
 * Maps document states between the enum and the integer column that greenDAO stores, keeping null
 * as null in both directions.
 */
package ru.gardetra.sbis.reporting.data.command;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DocumentStateConverter implements PropertyConverter<DocumentState, Integer> {

    @Override
    public DocumentState convertToEntityProperty(final Integer state) {
        // A null column gives a null state without a lookup.
        if (state == null) {
            return null;
        }
        return DocumentState.fromValue(state);
    }

    @Override
    public Integer convertToDatabaseValue(final DocumentState state) {
        return state == null ? null : state.getValue();
    }
}
