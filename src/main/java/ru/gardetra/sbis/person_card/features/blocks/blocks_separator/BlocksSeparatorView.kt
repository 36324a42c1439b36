package ru.gardetra.sbis.person_card.features.blocks.blocks_separator

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.person_card.databinding.PersonCardBlocksViewBinding

/**
 * View, отображающий разделители между блоками с информацией
 *
 * @param tasksBottomSeparator разделитель под блоком с задачами
 * @param salaryBottomSeparator разделитель под блоком с зарплатой
 * @param kpiBottomSeparator разделитель под блоком с KPI
 * @param ratingsBottomSeparator разделитель под блоком с рейтингом
 */
internal class BlocksSeparatorView(
    private val rootView: View,
    private val tasksBottomSeparator: View,
    private val salaryBottomSeparator: View,
    private val kpiBottomSeparator: View,
    private val ratingsBottomSeparator: View
) : BaseMviView<BlocksSeparatorModel, Unit>() {

    /**
     * Возможные разделители в последовательности визуализации
     */
    private val separators = listOf(
        tasksBottomSeparator,
        salaryBottomSeparator,
        kpiBottomSeparator,
        ratingsBottomSeparator
    )

    /**
     * Compares whole models by data-class equality, so the setter runs only when some flag
     * changes, and then all separators are reset from the model.
     */
    override val renderer: ViewRenderer<BlocksSeparatorModel> = diff<BlocksSeparatorModel> {
        diff(
            get = { it },
            set = { model ->
                tasksBottomSeparator.isVisible = model.tasksIsVisible
                salaryBottomSeparator.isVisible = model.salaryIsVisible
                kpiBottomSeparator.isVisible = model.kpiIsVisible
                ratingsBottomSeparator.isVisible = model.ratingIsVisible

                //Скрываем разделитель последнего видимого блока, если блок Нарушения ТК не отображается
                if (!model.violationIsVisible) {
                    // This relies on the four assignments above running first. It hides the
                    // separator under the lowest visible block, since no block follows it. For
                    // example, with only tasks and salary shown, salary's separator is hidden and
                    // the one under tasks stays.
                    separators.asReversed().firstOrNull(View::isVisible)?.isVisible = false
                }

                rootView.isVisible = model.blocksVisibility.any { isVisible -> isVisible }
            }
        )
    }

    /**
     * По фабрике создания [BlocksSeparatorView] строится View блоков тегов.
     */
    fun interface Factory : (PersonCardBlocksViewBinding) -> BlocksSeparatorView
}
