/*
 * Carries only the fake flag, which is false when the no-argument constructor is used; equality
 * and hashing both read that flag alone.
 */
package ru.gardetra.sbis.consultations.generated

/** Ничего */
class SupportRegistryDataNone {

    var fake: Boolean

    constructor(
        fake: Boolean
    ) {
        this.fake = fake
    }

    constructor() {
        fake = false

    }

    override fun equals(other: Any?): Boolean {
        return other is SupportRegistryDataNone &&
                this.fake == other.fake
    }

    override fun hashCode(): Int {
        var result = 17
        // For the default false flag on the JVM this is 527 + 1237 = 1764, and for true it is 527
        // + 1231 = 1758.
        result = 31 * result + fake.hashCode()
        return result
    }

    override fun toString(): String {

        return "SupportRegistryDataNone{" +
            "fake=" + fake +
            "}"
    }


}
