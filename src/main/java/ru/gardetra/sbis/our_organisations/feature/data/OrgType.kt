package ru.gardetra.sbis.our_organisations.feature.data

/**
 * Тип организации.
 */
enum class OrgType {
    ORGANISATION,

    /** Индивидуальный предприниматель. */
    IE,
    INDIVIDUAL,

    /** Крестьянское фермерское хозяйство. */
    PEASANT_ENTERPRISE,
    STATE_INSPECTION,

    /** Тип, не опознанный по коду контроллера. */
    NOT_VALID_ORG_TYPE
}
