/*
 * Defines editor events; the one subtype, Update, can carry an optional string resource for a
 * message.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity

import androidx.annotation.StringRes

/**
 * События для редактора документа.
 */
sealed class EditEvent {

    class Update(@StringRes val messageRes: Int? = null) : EditEvent()
}
