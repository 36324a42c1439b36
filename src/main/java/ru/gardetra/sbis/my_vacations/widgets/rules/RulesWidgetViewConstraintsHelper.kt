/*
 * Sets the layout of the rules widget's four children inside its `ConstraintLayout`. The title and
 * icon form a packed chain along the top, pushed to the start. The content text fills the space
 * from below the title to the bottom. The "more" button is pinned to the bottom, centred.
 * `setupRulesWidgetViewConstraints` clones the container's current constraints, applies each
 * private helper's connections to the clone, then writes the result back with `applyTo`.
 */
package ru.gardetra.sbis.my_vacations.widgets.rules

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.design.theme.global_variables.Offset

private fun ConstraintSet.setupTitle(
    title: View,
    icon: View
) {
    connect(title.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
    connect(title.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
    connect(title.id, ConstraintSet.END, icon.id, ConstraintSet.START)
}

private fun ConstraintSet.setupPalmIcon(
    title: View,
    icon: View,
    horizontalOffset: Int
) {
    connect(icon.id, ConstraintSet.TOP, title.id, ConstraintSet.TOP)
    connect(icon.id, ConstraintSet.BOTTOM, title.id, ConstraintSet.BOTTOM)
    connect(icon.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    // The start margin is the gap between the title and the icon. The icon's top and bottom are
    // tied to the title's, which centres it vertically on the title.
    connect(icon.id, ConstraintSet.START, title.id, ConstraintSet.END, horizontalOffset)
}

private fun ConstraintSet.setupContent(
    contentText: View,
    title: View,
    verticalOffset: Int
) {
    // With its 0×0 size from the view, the top-to-title and bottom-to-parent links define the
    // height that `fitContent` reads as `maxHeight`.
    connect(contentText.id, ConstraintSet.TOP, title.id, ConstraintSet.BOTTOM, verticalOffset)
    connect(contentText.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
    connect(contentText.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    connect(contentText.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
}

private fun ConstraintSet.setupBtnMore(
    btnMore: View
) {
    // The button sits inside the content text's area at the bottom, which is why `fitContent`
    // subtracts its height or pads the text. Linking both start and end to the parent centres it.
    connect(btnMore.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    connect(btnMore.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
    connect(btnMore.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
}

/**
 * Поправить constraints под дизайн.
 * @receiver контейнер для вью.
 * @param title - заголовок.
 * @param icon - иконка пальмы.
 * @param contentText - текст с содержимым.
 * @param btnMore - кнопка "ещё".
 */
internal fun ConstraintLayout.setupRulesWidgetViewConstraints(
    title: View,
    icon: View,
    contentText: View,
    btnMore: View
) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    val horizontalOffset = Offset.S.getDimenPx(context)
    val verticalOffset = Offset.S.getDimenPx(context)

    constraintSet.setupTitle(title, icon)
    constraintSet.setupPalmIcon(title, icon, horizontalOffset)
    // A packed chain keeps the title and icon together. Bias 0 on the chain head moves the pair to
    // the start, so the icon follows the title instead of sitting at the far end.
    constraintSet.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
        intArrayOf(title.id, icon.id), null, ConstraintSet.CHAIN_PACKED)
    constraintSet.setHorizontalBias(title.id, 0f)
    constraintSet.setupContent(contentText, title, verticalOffset)
    constraintSet.setupBtnMore(btnMore)
    // Writes the edited constraints back onto the container's children; links made before cloning
    // are replaced only where the helpers reconnected them.
    constraintSet.applyTo(this)
}
