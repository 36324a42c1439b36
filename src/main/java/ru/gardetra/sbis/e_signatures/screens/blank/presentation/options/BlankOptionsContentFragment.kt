/*
 * Turns a tapped option from the base options fragment into a blank-screen event, and builds
 * instances whose config arrives through fragment arguments.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.presentation.options

import android.os.Bundle
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.OptionsContentFragment
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.OptionsFragmentConfig
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankEvent

/**
 * Фрагмент, отображающий выпадающие списки пунктов для выбора.
 */
internal class BlankOptionsContentFragment : OptionsContentFragment() {

    /**
     * With no listener attached, the tap is dropped, and the elvis keeps the return type Unit.
     */
    override fun Option.handle() =
        listener?.onEvent(BlankEvent.UiEvent.OptionClicked(this)) ?: Unit

    internal companion object {
        
        /** Создаёт фрагмент с контентом для отображения. */
        fun create(config: OptionsFragmentConfig): BlankOptionsContentFragment {
            return BlankOptionsContentFragment().apply {
                arguments = Bundle().apply {
                    // Storing the config as a Parcelable argument lets it survive when the system
                    // recreates the fragment.
                    putParcelable("CONFIG_TAG", config)
                }
            }
        }
    }
}
