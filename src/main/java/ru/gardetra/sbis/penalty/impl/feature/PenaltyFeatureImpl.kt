/*
 * Exposes the penalty feature in two forms: a bare fragment for embedding, or an intent that opens
 * PenaltyActivity, which builds the same fragment from the same parameters.
 */
package ru.gardetra.sbis.penalty.impl.feature

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.penalty.api.PenaltyFeature
import ru.gardetra.sbis.penalty.api.PenaltyFragmentContract
import ru.gardetra.sbis.penalty.api.PenaltyInputParams

/**
 * @see PenaltyFeature
 */
class PenaltyFeatureImpl: PenaltyFeature {

    override fun createFragment(inputParams: PenaltyInputParams): Fragment {
        return PenaltyFragmentContract
            .createPenaltyFragment(inputParams)
    }

    /**
     * Delegates to the activity, so the intent extra's key stays private to it.
     */
    override fun createIntent(context: Context, inputParams: PenaltyInputParams): Intent {
        return PenaltyActivity.createIntent(context, inputParams)
    }
}
