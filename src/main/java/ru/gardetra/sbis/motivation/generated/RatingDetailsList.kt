package ru.gardetra.sbis.motivation.generated

/**
 * Подробная информация по конкретному рейтингу(гоям, прайсам, компетенциям, шагам, планам)
 */
class RatingDetailsList (
    var rating: Rating,
    var anchor: RatingDetailsAnchor
) {

    /**
     * Defaults are an empty Rating and a zeroed anchor, both built by their no-argument
     * constructors.
     */
    constructor() : this(Rating(), RatingDetailsAnchor()) {
    }

    override fun toString(): String {
        return "RatingDetailsList{" +
                "rating=" + rating +
                "," + "anchor=" + anchor +
                "}"
    }
}
