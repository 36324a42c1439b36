/*
 * Shows a list of rollback phases, each on its own line as the phase name followed by the executor
 * name, cut at the end to fit the view width. onMeasure works out the width left inside the
 * compound paddings and passes it to mapPhases, which builds the styled text and returns it to the
 * text layout. The executor part of each line gets its own text appearance, so span offsets must
 * follow the lines as they are appended.
 */
package ru.gardetra.sbis.edo.timeline.rollback.ui.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.mobile.docflow.generated.RollbackBranchPhase

/**
 * Расширение [SbisTextView.Extension] для отображения этапов согласования.
 *
 * @param phases этапы согласования для отображения.
 *
 */
internal class RollbackPhasesToRemoveExtension(
    val phases: List<RollbackBranchPhase>
) : SbisTextView.Extension() {

    /**
     * Трансформация списка этапов согласования для отображения.
     *
     * @param phases исходный список этапов согласования.
     * @param availableWidth доступная ширина для текста.
     */
    private fun mapPhases(
        phases: List<RollbackBranchPhase>,
        availableWidth: Float
    ): CharSequence? = phases.takeIf { it.isNotEmpty() }?.let { phases ->
        val builder = SpannableStringBuilder()
        // Start offset of the current line inside the builder, used to turn line-local span
        // positions into builder positions.
        var currentDisplayTextLength = 0
        phases.forEachIndexed { index, phase ->
            val phaseNameWithWhitespace = "${phase.name} "
            // Name and executor are ellipsized as one string, so a long name can push the executor
            // out of the line entirely.
            val ellipsizedText = TextUtils.ellipsize(
                "${phase.name} ${phase.executorName}",
                view.paint,
                availableWidth,
                TextUtils.TruncateAt.END
            )
            builder.append(ellipsizedText)

            val ellipsizedExecutorSpannedLength = phaseNameWithWhitespace.length

            // Characters left for the executor after the name and its space. For "A Bob" this is 5
            // - 2 = 3; if the ellipsis cut into the name, it is zero or negative.
            val ellipsizedExecutorLength = ellipsizedText.length - phaseNameWithWhitespace.length
            // No span when the executor was cut away, since the range would be empty or negative.
            if (ellipsizedExecutorLength > 0) {
                val textAppearanceSpan = TextAppearanceSpan(
                    view.context,
                    R.style.EdoTimelineRollbackPhaseExecutorNameStyle
                )
                // For a second line after "A Bob\n", the offset is 6, so the span starts at 6 + 2
                // = 8.
                val start = ellipsizedExecutorSpannedLength + currentDisplayTextLength
                builder.setSpan(
                    textAppearanceSpan,
                    start,
                    start + ellipsizedExecutorLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // добавление разрыва между строками не после последнего элемента
            if (index != phases.lastIndex) {
                builder.append("\n")
            }
            // Plus one for the line break; after the last item the value is no longer read.
            currentDisplayTextLength += ellipsizedText.length + 1
        }
        builder
    }

    /**
     * The text is rebuilt on every measure pass, because the ellipsizing depends on the measured
     * width.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
        measureResult: SbisTextView.MeasureResult
    ) {
        // получение доступной ширины для отображения текста
        val availableWidth =
            (View.MeasureSpec.getSize(widthMeasureSpec) - view.compoundPaddingStart - view.compoundPaddingEnd)
                .coerceAtLeast(minimumValue = 0)
        // формирование итогового текста
        val mappedPhases = mapPhases(
            phases,
            availableWidth = availableWidth.toFloat()
        )
        // отображение текста
        textLayout.configure {
            // An empty phase list yields null, which becomes an empty string, and the view is then
            // hidden.
            isVisibleWhenBlank = false
            text = mappedPhases ?: ""
        }
    }
}
