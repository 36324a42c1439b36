/*
 * Carries the source UUID for the consultations variant of the registry mode. Equality, hashing
 * and printing depend on that single field.
 */
package ru.gardetra.sbis.consultations.generated;

import androidx.annotation.Keep;

import java.util.UUID;

/** Консультации источника */
@Keep
public final class SupportRegistryDataConsultations {

    /** UUID источника */
    private UUID sourceId;

    public SupportRegistryDataConsultations(UUID sourceId) {
        this.sourceId = sourceId;
    }

    public UUID getSourceId() {
        return sourceId;
    }

    public void setSourceId(UUID sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Equality uses only sourceId, like the other registry data records.
     */
    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) returns false.
        return other instanceof SupportRegistryDataConsultations
                && sourceId.equals(((SupportRegistryDataConsultations) other).sourceId);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // This is the usual 17/31 accumulation. A source hash h gives 31*17 + h = 527 + h.
        result = 31 * result + sourceId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SupportRegistryDataConsultations{" +
            "sourceId=" + sourceId +
            "}";
    }
}
