/*
 * Lists the states that AchievementsSectionStubFactory.createStub turns into stub content; its
 * when expression covers every constant, so a new constant needs a branch there.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.stub

/** Состояния, для которых определена заглушка. */
enum class AchievementsStubCase {
    UNKNOWN,
    INCORRECT_DATA,
    UPDATE_RECEIVERS,
    ADD_ATTACHMENTS,
    CREATE,
    UPDATE,
    DELETE,
    READ,
    NO_FUNDS_AVAILABLE,
    INSUFFICIENT_FUNDS,
    NETWORK_OFFLINE,
    VALIDATE_EMPLOYEES,
    DOCFLOW_ERROR,
}
