/*
 * Describes what a client transition shows: either a Text with a default title and a subtitle
 * choice, or a Custom that builds its own view. Custom.createView calls provideViewModel first and
 * passes its result to onCreateView, so subclasses implement both and callers use only createView.
 */
package ru.gardetra.sbis.crm_decl.clients.client.transition

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Содержимое для view-переходов - заголовок (и опционально - подзаголовок)
 */
sealed interface TransitionViewContent {
    val defaultTitle: SbisString

    abstract class Custom<VIEW_MODEL: Any> : TransitionViewContent {
        fun createView(context: Context): View {
            val viewModel = provideViewModel(context)
            return onCreateView(context, viewModel)
        }

        abstract fun provideViewModel(context: Context): VIEW_MODEL
        abstract fun onCreateView(context: Context, model: VIEW_MODEL): View
    }

    data class Text(
        override val defaultTitle: SbisString,
        val subtitle: Subtitle = SubtitleType.WITHOUT_SUBTITLE
    ): TransitionViewContent {
        /**
         * Wraps a plain subtitle string in SubtitleText, so Text(title, subtitle) holds a Subtitle
         * and not the raw string.
         */
        constructor(defaultTitle: SbisString, subtitle: SbisString)
            : this(defaultTitle, SubtitleText(subtitle))

        /**
         * A subtitle is either explicit text or one of the SubtitleType markers; WITHOUT_SUBTITLE
         * is the default.
         */
        sealed interface Subtitle
        data class SubtitleText(val text: SbisString): Subtitle
        enum class SubtitleType: Subtitle {
            NONE, NO_SPECIES, WITHOUT_SUBTITLE
        }
    }
}
