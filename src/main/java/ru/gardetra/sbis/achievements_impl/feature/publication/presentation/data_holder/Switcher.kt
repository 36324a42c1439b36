/*
 * Names which single publication flag switchPublishInfoState inverts.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.presentation.data_holder

enum class Switcher {
    SWITCH_SENDER,
    SWITCH_RECEIVER,
    SWITCH_DEPARTMENT,
    SWITCH_ALLOW_COMMENT,
    SWITCH_ALLOW_ESTIMATE
}
