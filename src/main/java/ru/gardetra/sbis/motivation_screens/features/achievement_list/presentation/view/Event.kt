/*
 * Defines the screen's UI events as Parcelable values, each mapped to a store Intent through
 * toIntent. Every override narrows the return type to the specific Intent it produces.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.Intent

/** UI event of the achievement list screen, convertible to a store [Intent]. */
sealed interface Event : Parcelable {

    fun toIntent(): Intent

    /**
     * Events without data are objects and return the matching Intent object.
     */
    @Parcelize
    object AddButtonClicked : Event {
        override fun toIntent(): Intent.OpenAchievementCreationScreen {
            return Intent.OpenAchievementCreationScreen
        }
    }

    @Parcelize
    class ToolbarThrobberVisibilityChanged(val isVisible: Boolean) : Event {
        override fun toIntent(): Intent.ChangeThrobberVisibility {
            return Intent.ChangeThrobberVisibility(isVisible)
        }
    }

    @Parcelize
    object FilterClicked : Event {
        override fun toIntent(): Intent.OpenFilter = Intent.OpenFilter
    }

    @Parcelize
    object BackButtonClicked : Event {
        override fun toIntent(): Intent.NavigateBack = Intent.NavigateBack
    }

    @Parcelize
    object StimulsButtonClicked : Event {
        override fun toIntent(): Intent.OpenStimuls = Intent.OpenStimuls
    }
}
