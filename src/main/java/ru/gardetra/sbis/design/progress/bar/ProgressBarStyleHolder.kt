package ru.gardetra.sbis.design.progress.bar

import android.content.Context

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

import ru.gardetra.sbis.design.compose_extension.pxToDp
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Собирает настроечные параметры [SabyProgressBar] из глобальных переменных темы.
 *
 * @param context контекст для получения значений темы.
 * @param density плотность преобразования типов СДС под Compose.
 */
internal class ProgressBarStyleHolder(
    context: Context,
    density: Density
) : Density by density {

    /**
     * toDp comes from the delegated density, so theme pixels are converted with the density passed
     * to the constructor.
     */
    val infoTextOffset = Offset.S.getDimenPx(context).toDp()
    /**
     * The theme returns a packed Int color, which Color(Int) reads as ARGB.
     */
    val infoTextColor = Color(TextColor.UNACCENTED.getColor(context))
    val infoTextSize = FontSize.XS.pxToDp(context, density)
    val percentSize = FontSize.M.pxToDp(context, density)

    /** Анимационная спецификация изменения состояния прогресса */
    val progressAnimationSpec = SpringSpec(
        dampingRatio = 1f,
        stiffness = 50f,
        visibilityThreshold = Int.VisibilityThreshold
    )
}
