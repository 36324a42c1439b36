package ru.gardetra.sbis.person_card.features.about_me.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.person_card.features.about_me.AboutMeCustomView

/** MVI view of the "about me" block. */
interface AboutMeView : MviView<AboutMeView.Model, Nothing> {

    /**
     * Builds the MVI view around an existing custom view instance.
     */
    fun interface Factory : (AboutMeCustomView) -> AboutMeView

    /** Data shown in the block. */
    data class Model(
        val isSectionVisible: Boolean,
        val birthday: CharSequence,
        val personInfo: CharSequence
    )
}
