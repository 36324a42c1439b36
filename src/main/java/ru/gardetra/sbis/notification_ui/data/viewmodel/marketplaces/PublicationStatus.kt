package ru.gardetra.sbis.notification_ui.data.viewmodel.marketplaces

/**
 * Marketplaces published status.
 *
 * @property value value of status.
 *
 */
enum class PublicationStatus(val value: Int) {
    /** Published. */
    PUBLISHED(1),

    /** Publication error. */
    PUBLICATION_ERROR(2);

    companion object {
        /** Key of status.*/
        const val TYPE_KEY = "status"

        /** Returns the [PublicationStatus] from value. */
        fun fromValue(value: Int): PublicationStatus? {
            // Values other than 1 and 2, such as 0, give null, so callers must handle an unknown
            // status.
            for (status in PublicationStatus.entries) {
                if (status.value == value) {
                    return status
                }
            }
            return null
        }
    }
}
