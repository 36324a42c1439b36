/*
 * Lays out up to three single-line text labels in one row: an optional percentage centred, an
 * optional left info text at the start edge and an optional right info text at the end edge. The
 * custom Layout finds each child by its layout id. It measures the percentage first, then gives
 * each info label half of the width the percentage leaves over. Row height is the tallest label's
 * height, and every label is centred vertically in it.
 */
package ru.gardetra.sbis.design.progress.bar.internal

import androidx.annotation.IntRange
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.gardetra.sbis.design.progress.bar.ProgressBarStyleHolder
import ru.gardetra.sbis.design.progress.bar.internal.ProgressBarDefaultLayoutId.LEFT_INFO
import ru.gardetra.sbis.design.progress.bar.internal.ProgressBarDefaultLayoutId.PERCENT
import ru.gardetra.sbis.design.progress.bar.internal.ProgressBarDefaultLayoutId.RIGHT_INFO

/**
 * Composable макет **"Прогресс бар"** с информационным блоком в стандартном виде.
 *
 * @param progress Текущее значение прогресса от 0 до 100.
 * @param isVisiblePercent Признак, отображать ли текущее значение в процентах.
 * @param styleHolder Контейнер стилей.
 * @param percentColor Цвет текущего значения в процентах.
 * @param modifier Модификатор [Modifier].
 * @param infoRightText Информационное сообщение для правой части макета.
 * @param infoLeftText Информационное сообщение для левой части макета.
 */
@Composable
internal fun ProgressBarDefaultInfoLayout(
    @IntRange(from = 0, to = 100) progress: Int,
    isVisiblePercent: Boolean,
    styleHolder: ProgressBarStyleHolder,
    percentColor: Color,
    modifier: Modifier = Modifier,
    infoRightText: String? = null,
    infoLeftText: String? = null,
) {
    // A child is emitted only when its flag is set or its text is non-null, so the measure block
    // looks each one up with firstOrNull and treats it as optional.
    Layout(content = {
        if (isVisiblePercent) {
            Text(
                text = "$progress%",
                modifier = Modifier.wrapContentWidth().layoutId(PERCENT),
                color = percentColor,
                fontSize = styleHolder.percentSize,
                maxLines = 1
            )
        }
        infoLeftText?.let { text ->
            Text(
                text = text,
                modifier = Modifier.layoutId(LEFT_INFO),
                color = styleHolder.infoTextColor,
                fontSize = styleHolder.infoTextSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        infoRightText?.let { text ->
            Text(
                text = text,
                modifier = Modifier.layoutId(RIGHT_INFO),
                color = styleHolder.infoTextColor,
                fontSize = styleHolder.infoTextSize,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }, modifier) { measurables, constraints ->
        val percentPlaceable = measurables.firstOrNull { it.layoutId == PERCENT }
            ?.measure(constraints.copy(minWidth = 0, minHeight = 0))
        // Worked example: with maxWidth 300 and a 40-px percentage, each info label gets at most
        // (300 - 40) / 2 = 130. The left label then ends before the centred percentage starts at
        // 130, and the right label starts after it ends at 170. Without a percentage, each label
        // gets 150.
        val infoModifiers = constraints.copy(
            minWidth = 0,
            maxWidth = (constraints.maxWidth - (percentPlaceable?.width ?: 0)) / 2,
            minHeight = 0
        )
        val leftPlaceable = measurables.firstOrNull { it.layoutId == LEFT_INFO }
            ?.measure(infoModifiers)
        val rightPlaceable = measurables.firstOrNull { it.layoutId == RIGHT_INFO }
            ?.measure(infoModifiers)

        // The row always takes the full max width, whatever the labels measure, so the right label
        // sits at the far edge.
        val layoutWidth = constraints.maxWidth
        // If no children are present, the row height is 0.
        val layoutHeight = maxOf(leftPlaceable?.height ?: 0, percentPlaceable?.height ?: 0, rightPlaceable?.height ?: 0)

        layout(layoutWidth, layoutHeight) {
            // placeRelative mirrors x in right-to-left layouts, so this label lands on the end
            // side there.
            leftPlaceable?.let { textPlaceable ->
                textPlaceable.placeRelative(0, (layoutHeight - textPlaceable.height) / 2)
            }
            // For width 300 and a percentage 40 wide, x = (300 - 40) / 2 = 130.
            percentPlaceable?.let { textPlaceable ->
                textPlaceable.placeRelative(
                    (layoutWidth - textPlaceable.width) / 2,
                    (layoutHeight - textPlaceable.height) / 2
                )
            }
            // The x position puts the label's right edge flush with the row's end.
            rightPlaceable?.let { textPlaceable ->
                textPlaceable.placeRelative(
                    layoutWidth - textPlaceable.width,
                    (layoutHeight - textPlaceable.height) / 2
                )
            }
        }
    }
}
