package ru.gardetra.sbis.videomonitoring.control.timeline.tooltip

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.sbis_text_view.SbisTextViewApi

/**
 * Слушатель [RecyclerView] прогрессбара,
 * меняющий текст в [TooltipLabel] согласно положению
 *
 * @property tooltipLabel подпись с тултипом
 */
internal class TooltipScrollListener(
    private val tooltipLabel: SbisTextViewApi,
    private val tooltipLabelInterface: TooltipLabelSupplier,
    private val positionCalculator: PositionCalculator
) : RecyclerView.OnScrollListener() {

    /**
     * Флаг для отслеживания прокрутки после создания вью
     */
    private var viewJustCreated = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Если это первая прокрутка после создания вью и dx = 0,
        // предполагается что вью была создана в результате скролла
        // и следует обновить тултип
        if (dx != 0 || !viewJustCreated) {
            // After the first call only dx != 0 passes, so later calls without horizontal movement
            // are dropped.
            viewJustCreated = true
        } else {
            return
        }

        // Nothing is updated when no child lies under the tooltip point. The caption arrives
        // through the callback.
        positionCalculator.calculateTooltipPosition(recyclerView)?.let {
            tooltipLabelInterface.fabricateCaption(it) { curTime ->
                tooltipLabel.text = curTime
            }
        }
    }

}
