package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.math.max
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.RatingWidgetViewFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.mediumWinnerPhotoSize

/**
 * Обновляет констрейнты первой строки имени левого победителя в зависимости от количества победителей.
 */
internal fun updateFirstNameConstraintsForLeftWinner(
    viewFactory: RatingWidgetViewFactory,
    model: RatingWidgetModel
) {
    // Cloning the parent's current layout keeps every other child's constraints intact when the
    // set is applied at the end.
    val constraintSet = ConstraintSet().apply {
        clone(viewFactory.parent)
    }
    val winner = viewFactory.getWinner(0)
    // Only exactly one winner centres the name across the parent; zero or several winners attach
    // it to the winner's own photo.
    if (model.winners.size == 1) {
        constraintSet.constraintFirstNameByParent(winner.firstLineForName)
    } else {
        constraintSet.constraintFirstNameByOwnPhoto(winner.firstLineForName, winner.personView)
    }
    constraintSet.applyTo(viewFactory.parent)
}

/**
 * Прикрепляет текстовую метку к фото победителя. Используется когда в блоке не один победитель.
 */
private fun ConstraintSet.constraintFirstNameByOwnPhoto(nameView: SbisTextView, personView: PersonView) {
    val photoSize = mediumWinnerPhotoSize.photoImageSize!!.getDimenPx(nameView.context)
    // Clamped at zero so the negated margin below is never positive; e.g. a 64 px photo with an 8
    // px S offset gives 64 / 4 - 8 = 8.
    val bias = max(photoSize / 4 - Offset.S.getDimenPx(nameView.context), 0)

    // Установить констрейны для первого имени.
    connect(nameView.id, ConstraintSet.START, personView.id, ConstraintSet.START, -bias)
    connect(nameView.id, ConstraintSet.END, personView.id, ConstraintSet.END, -bias)
}

/**
 * Прикрепляет текстовую метку к родительскому блоку. Используется когда в блоке только один победитель.
 */
private fun ConstraintSet.constraintFirstNameByParent(nameView: View) {
    // The same margin on both sides keeps the name centred between the parent's edges.
    val margin = Offset.M.getDimenPx(nameView.context)

    // Установить констрейны для первого имени.
    connect(nameView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
    connect(nameView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)
}
