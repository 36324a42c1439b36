/*
 * Turns timeline label sections into RecyclerView items and attaches to each section the archive
 * and danger intervals that overlap it. reload saturates the incoming data with the stored
 * intervals and diffs it against the current list using LabelSection's comparisons. It then swaps
 * dataSet and dispatches the changes. reloadTimeBarIntervals replaces the stored intervals and
 * registers a paint for each new danger color before re-saturating the current data. Tooltip
 * queries turn a label position and a factor into a timestamp through calculateTimestamp.
 */
package ru.gardetra.sbis.videomonitoring.control.timeline.list

import android.content.Context
import android.util.Range
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.videomonitoring.control.timeline.data.TimelinePalette
import ru.gardetra.sbis.videomonitoring.control.timeline.data.TimelineViewParameters
import ru.gardetra.sbis.videomonitoring.control.timeline.tooltip.TooltipLabelSupplier
import ru.gardetra.sbis.videomonitoring.control.timeline.tooltip.TooltipPosition
import ru.gardetra.sbis.videomonitoring.data.TimeBarInterval
import ru.gardetra.sbis.videomonitoring.data.TimeBarIntervals
import timber.log.Timber

/**
 * Recycling container adapter for set of labels on the timeline.
 *
 * The adapter may help to get the right label for the particular position on the timeline.
 *
 * @property timelinePalette набор ресурсов для группы представлений ленты таймлайна
 * @property dataSet набор данных с состоянием
 * @property isRenewing флаг выполнения обновления данных
 * @property intervals интервалы от сервиса с множеством интервальных данных
 *
 * @see [LabelsData]
 * @see [LabelSection]
 * @see [TimeBarInterval]
 * @see [TimeBarIntervals]
 */
@Suppress("ConstructorParameterNaming")
internal class LabelsAdapter(
	timelineViewParams: TimelineViewParameters
) : RecyclerView.Adapter<LabelHolder>(), TooltipLabelSupplier,
	EndlessDataAdapterApplicant<LabelsData> {

	private val timelinePalette = TimelinePalette(timelineViewParams)

	private var dataSet = LabelsData.empty

	override var isRenewing = false
		private set

	private var intervals = TimeBarIntervals.empty()

	/**
	 * Отобрать интервалы, пересекающиеся с секцией [sectionStart, sectionEnd].
	 */
	private fun extractSpan(spanIntervals: List<TimeBarInterval>, sectionStart: Long, sectionEnd: Long) =
		spanIntervals.filter { it.end >= sectionStart && it.begin <= sectionEnd }

	/**
	 * Each section's window is shifted left by half its duration, the same shift LabelView.setData
	 * applies when drawing. For example, from 1000 and to 2000 give the window 500..1500.
	 * Intervals that merely touch either end are kept, because extractSpan compares inclusively.
	 */
	private fun saturateSectionsWithIntervals(labelData: LabelsData): LabelsData {
		val updatedLabels = labelData.items.map { label ->
			Range(label.from - label.duration / 2, label.to - label.duration / 2).let { span ->
				label.copy(
					archives = extractSpan(intervals.archive, span.lower, span.upper),
					dangerousIntervals = extractSpan(intervals.dangerActions, span.lower, span.upper)
				)
			}
		}
		return labelData.copy(items = updatedLabels)
	}

	override fun getItemCount(): Int = dataSet.items.size

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		val viewPool = RecyclerView.RecycledViewPool()
		// Only view type 0 gets the larger pool, which is the type RecyclerView uses when
		// getItemViewType is not overridden.
		viewPool.setMaxRecycledViews(0, MAX_CACHE_SIZE)
		recyclerView.setRecycledViewPool(viewPool)
		recyclerView.setItemViewCacheSize(MAX_CACHE_SIZE)
	}

	override fun fabricateCaption(tooltipPosition: TooltipPosition, callback: (String) -> Unit) {
		// An out-of-range label position gives null from getOrNull, so the callback is not invoked
		// at all.
		dataSet.items.getOrNull(tooltipPosition.labelPosition)?.let { label ->
			val value = label.calculateTimestamp(tooltipPosition.factor)
			callback.invoke(TooltipLabelSupplier.formatTooltipValue(value))
		}
	}

	override fun fabricateTimestamp(tooltipPosition: TooltipPosition, callback: (Long) -> Unit) {
		dataSet.items.getOrNull(tooltipPosition.labelPosition)?.let { label ->
			val value = label.calculateTimestamp(tooltipPosition.factor)
			callback.invoke(value)
		}
	}

	fun findPositionAndItemOf(positionMs: Long): Pair<Int, LabelSection>? {
		// A section matches when from < positionMs <= to, so a position equal to a boundary
		// belongs to the earlier section. With sections 0..1000 and 1000..2000, the position 1000
		// maps to the first one.
		val item = dataSet.items.firstOrNull { it.from < positionMs && it.to >= positionMs && it.from <= positionMs }
			?: return null
		val index = dataSet.items.indexOf(item)
		return if (index >= 0) index to item else null
	}

	override fun performRenewal(action: (LabelsData) -> LabelsData) {
		// The flag is raised only while the action and reload run synchronously inside this call.
		isRenewing = true
		action.invoke(dataSet).also { data ->
			Timber.d("Timeline performs renewal: ${data.items.size} sections of span ${data.timeSpan}")
			reload(data)
		}
		isRenewing = false
	}

	/**
	 * Загрузить набор представлений лейблов/меток таймлайна: все собранные данные для рисования.
	 */
	fun reload(newData: LabelsData) {
		val dataResulted = saturateSectionsWithIntervals(newData)
		val diffUtil = DiffUtil.calculateDiff(
			DiffCallBack(
				dataSet.items,
				dataResulted.items,
				{ old, new ->
					LabelSection.areItemsTheSame(old, new)
				},
				{ old, new ->
					LabelSection.areContentsTheSame(old as LabelSection, new as LabelSection)
				}
			)
		)
		// dataSet must be replaced before dispatching, so that binds triggered by the dispatched
		// updates read the new items.
		dataSet = dataResulted
		diffUtil.dispatchUpdatesTo(this)
	}

	fun reloadTimeBarIntervals(context: Context, newIntervals: TimeBarIntervals) {
		// Data-class equality lets identical interval sets skip palette work and a full re-diff.
		if (intervals == newIntervals) return
		intervals = newIntervals
		newIntervals.dangerActions.forEach {
			it.color.getColor(context).apply {
				if (!timelinePalette.containColor(this)) {
					// Paints are registered before the reload because LabelView.onDraw draws a
					// danger color only when dynamicPaints holds a paint for it.
					timelinePalette.addNewPaint(this)
				}
			}
		}
		// Re-saturating the current dataSet applies the new intervals to the sections already
		// shown.
		reload(dataSet)
	}

	override fun onBindViewHolder(holder: LabelHolder, position: Int) {
		val label = dataSet.items[position]
		holder.bind(dataSet.width, dataSet.serifPattern, label)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder {
		// Every holder shares this adapter's single palette, so paints added later are visible to
		// views created earlier.
		return LabelHolder(LabelView(context = parent.context, timelinePalette = timelinePalette))
	}

	private companion object {
		/**
		 * Размер кэша и пула переиспользуемых представлений лейблов таймлайна.
		 */
		const val MAX_CACHE_SIZE = 30
	}
}
