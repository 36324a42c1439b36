/*
 * Holds one registry mode as a tagged value: storedType picks which of four typed fields counts,
 * and getValue, equals and hashCode all read through that tag. The typed getters check the tag
 * with checkType first, so reading the field of another variant throws instead of returning null.
 * getValue returns null for a null or unknown tag. getType and getStoredType return the same tag.
 */
package ru.gardetra.sbis.consultations.generated;

import androidx.annotation.Keep;

/**
 * Режим основного реестра поддержки: one of four variants. storedType names the variant that the
 * getters and equals read; the other fields are ignored.
 */
@Keep
public final class SupportRegistryData {

    /** Codes kept in storedType. */
    public static final int supportRegistryDataNone = 0;
    public static final int supportRegistryDataMessages = 1;
    public static final int supportRegistryDataConsultations = 2;
    public static final int supportRegistryDataSources = 3;

    /**
     * While this is null, isOfType is false for every code and each typed getter throws.
     */
    private Integer storedType = null;
    private SupportRegistryDataNone fieldSupportRegistryDataNone = null;
    private SupportRegistryDataMessages fieldSupportRegistryDataMessages = null;
    private SupportRegistryDataConsultations fieldSupportRegistryDataConsultations = null;
    private SupportRegistryDataSources fieldSupportRegistryDataSources = null;

    public Integer getStoredType() {
        return storedType;
    }

    public Integer getType() {
        return storedType;
    }

    /**
     * Null for no type; otherwise the active field, which may itself be null.
     */
    public Object getValue() {
        // A null tag returns here because unboxing it in the switch would throw
        // NullPointerException.
        if (storedType == null) return null;
        switch (storedType) {
            case supportRegistryDataNone: return getFieldSupportRegistryDataNone();
            case supportRegistryDataMessages: return getFieldSupportRegistryDataMessages();
            case supportRegistryDataConsultations: return getFieldSupportRegistryDataConsultations();
            case supportRegistryDataSources: return getFieldSupportRegistryDataSources();
            // A tag outside 0..3 yields null, the same as having no tag.
            default: return null;
        }
    }

    /**
     * Throws unless the tag matches, null tag included.
     */
    public SupportRegistryDataNone getFieldSupportRegistryDataNone() {
        checkType(supportRegistryDataNone);
        return fieldSupportRegistryDataNone;
    }

    public SupportRegistryDataMessages getFieldSupportRegistryDataMessages() {
        checkType(supportRegistryDataMessages);
        return fieldSupportRegistryDataMessages;
    }

    public SupportRegistryDataConsultations getFieldSupportRegistryDataConsultations() {
        checkType(supportRegistryDataConsultations);
        return fieldSupportRegistryDataConsultations;
    }

    public SupportRegistryDataSources getFieldSupportRegistryDataSources() {
        checkType(supportRegistryDataSources);
        return fieldSupportRegistryDataSources;
    }

    private void checkType(int type) {
        if (!isOfType(type)) {
            throw new RuntimeException("Variant type mismatch");
        }
    }

    public boolean isOfType(int type) {
        // The null check comes first because comparing a null Integer with an int unboxes it and
        // throws.
        return storedType != null && storedType == type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SupportRegistryData)) return false;
        SupportRegistryData data = (SupportRegistryData) other;
        // Compares the tags, then only the active variant's field through getValue. Two values
        // tagged 2 with equal SupportRegistryDataConsultations are equal whatever their other
        // fields hold.
        return java.util.Objects.equals(getType(), data.getType())
                && java.util.Objects.equals(getValue(), data.getValue());
    }

    @Override
    public int hashCode() {
        // Hashes the same tag and active value that equals compares, so equal objects get equal
        // hashes.
        return java.util.Objects.hash(getType(), getValue());
    }
}
