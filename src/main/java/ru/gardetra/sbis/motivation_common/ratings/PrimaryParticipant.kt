/*
 * Wraps a simple participant, delegating all its data to it and replacing only the background with
 * a gradient resource.
 */
package ru.gardetra.sbis.motivation_common.ratings

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.motivation_common.R

/**
 * Основной участник.
 */
data class PrimaryParticipant(val simpleParticipant: SimpleParticipant) : Participant by simpleParticipant {

    override fun getBackgroundDrawable(context: Context): Drawable {
        // If the resource yields null, the default info-coloured rounded background is used.
        return ContextCompat.getDrawable(context, R.drawable.motivation_rating_primary_participant_gradient)
            ?: super.getBackgroundDrawable(context)
    }
}
