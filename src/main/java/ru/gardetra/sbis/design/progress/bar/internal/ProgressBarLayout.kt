package ru.gardetra.sbis.design.progress.bar.internal

import androidx.annotation.IntRange
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.gardetra.sbis.design.progress.bar.ProgressBarStyleHolder

/**
 * Вью линейного индикатора прогресса в компактном варианте
 *
 * @param progressSize параметры размера полосы загрузки
 * @param progress текущий прогресс ([0..100])
 * @param progressColor цвет полосы прогресса
 * @param trackColor цвет фона дорожки индикатора
 * @param isVisiblePercent флаг, управляющий отображением процентов прогресса
 * @param infoRightText необязательная текстовая информация, отображаемая справа за полосой загрузки
 * @param modifier модификатор компонента
 * @param styleHolder набор параметров стилизации компонента
 */
@Composable
internal fun CompactLayoutProgressBar(
        @IntRange(from = 0, to = 100) progress: Int,
        progressSize: Dp,
        progressColor: Color,
        trackColor: Color?,
        isVisiblePercent: Boolean,
        infoRightText: String?,
        styleHolder: ProgressBarStyleHolder,
        modifier: Modifier = Modifier,
) {
    // fillMaxWidth gives the row a bounded width, which the weighted bar needs in order to fill
    // the remaining space.
    Row(
            modifier = modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
    ) {
        if (isVisiblePercent) {
            // The progress value is printed as given, for example 42 becomes "42%". The text uses
            // progressColor so it matches the bar.
            Text(text = "$progress%",
                    modifier = Modifier.wrapContentWidth().padding(end = styleHolder.infoTextOffset),
                    color = progressColor,
                    fontSize = styleHolder.percentSize)
        }
        // Row measures the unweighted texts first at their natural width, so weight(1f) gives the
        // bar only the width left between them. A long text narrows the bar rather than pushing it
        // out of the row.
        ProgressBarPath(progress, progressColor, trackColor, Modifier.weight(1f).height(progressSize))
        // A null text leaves out both the Text and its start padding. An empty string still keeps
        // the infoTextOffset gap after the bar.
        if (infoRightText != null) {
            Text(text = infoRightText,
                    modifier = Modifier.wrapContentWidth().padding(start = styleHolder.infoTextOffset),
                    color = styleHolder.infoTextColor,
                    fontSize = styleHolder.infoTextSize)
        }
    }
}

/**
 * Вью линейного индикатора прогресса в вертикальном лейауте
 *
 * @param progressSize параметры размера полосы загрузки
 * @param progress текущий прогресс ([0..100])
 * @param progressColor цвет полосы прогресса
 * @param trackColor цвет фона дорожки индикатора
 * @param isVisiblePercent флаг, управляющий отображением процентов прогресса
 * @param styleHolder набор параметров стилизации компонента
 * @param infoRightText необязательная текстовая информация, отображаемая справа от полосы загрузки
 * @param infoLeftText необязательная текстовая информация, отображаемая слева от полосы загрузки
 * @param modifier модификатор компонента
 */
@Composable
internal fun DefaultLayoutProgressBar(
        @IntRange(from = 0, to = 100) progress: Int,
        progressSize: Dp,
        progressColor: Color,
        trackColor: Color?,
        isVisiblePercent: Boolean,
        styleHolder: ProgressBarStyleHolder,
        modifier: Modifier = Modifier,
        infoRightText: String? = null,
        infoLeftText: String? = null
) {
    Column(
            modifier = modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The bar comes first so it sits above the info row and spans the full width of the
        // column.
        ProgressBarPath(progress, progressColor, trackColor, Modifier.fillMaxWidth().height(progressSize))
        ProgressBarDefaultInfoLayout(
                progress,
                isVisiblePercent,
                styleHolder,
                progressColor,
                Modifier.fillMaxWidth(),
                infoRightText,
                infoLeftText)
    }
}
