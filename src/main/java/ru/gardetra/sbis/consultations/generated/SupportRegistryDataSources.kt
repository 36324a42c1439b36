/*
 * Carries only the fake flag, false by default through the no-argument constructor, and its
 * equality and hash depend on nothing else.
 */
package ru.gardetra.sbis.consultations.generated

/** Источники диалогов */
class SupportRegistryDataSources {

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
        // Any two no-argument instances are equal, so a hash set keeps just one of them.
        return other is SupportRegistryDataSources &&
                this.fake == other.fake
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + fake.hashCode()
        return result
    }

    override fun toString(): String {

        return "SupportRegistryDataSources{" +
            "fake=" + fake +
            "}"
    }


}
