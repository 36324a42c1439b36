/*
 * Pushes the model's birthday into AboutMeCustomView and skips a render when the value equals the
 * previous one.
 */
package ru.gardetra.sbis.person_card.features.about_me.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.person_card.features.about_me.AboutMeCustomView

internal class AboutMeBirthdayRenderer constructor(
    private val view: AboutMeCustomView
) : ViewRenderer<AboutMeView.Model> {
    private var oldValue: CharSequence? = null

    override fun render(model: AboutMeView.Model) {
        val value = model.birthday
        val previous = oldValue
        oldValue = value
        // Повторно не применяем неизменившееся значение
        if (previous != null && value == previous) return
        view.setBirthdayText(value)
    }
}
