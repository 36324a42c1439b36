/*
 * Shows the signature card's toolbar options and sends each tapped option to the listener as a
 * card UI event; create builds the fragment with its config already placed in its arguments.
 */
package ru.gardetra.sbis.e_signatures.screens.card.presentation.options

import android.os.Bundle
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.OptionsContentFragment
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.OptionsFragmentConfig
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardEvent

/** Content for options for signatures card toolbar. */
class CardOptionsContentFragment : OptionsContentFragment() {

    override fun Option.handle() {
        // When no listener is attached, the safe call drops the tap and nothing is sent.
        listener?.onEvent(CardEvent.UiEvent.OptionClicked(this))
    }

    companion object {

        /** Creates [CardOptionsContentFragment] with specific [config] arguments. */
        fun create(config: OptionsFragmentConfig) = CardOptionsContentFragment().apply {
            this.arguments = Bundle().apply {
                // The config goes into arguments, so Android restores it when the fragment is
                // recreated.
                putParcelable("CONFIG_TAG", config)
            }
        }
    }
}
