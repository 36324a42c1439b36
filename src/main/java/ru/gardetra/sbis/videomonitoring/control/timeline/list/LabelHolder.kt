package ru.gardetra.sbis.videomonitoring.control.timeline.list

import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Recycling labels holder for time section and spans.
 * Holds the suitable representation from [LabelsAdapter].
 *
 * @property labelView container for holding all [Canvas] operations available
 *
 * @see [LabelsAdapter]
 * @see [LabelView]
 */
internal class LabelHolder(view: View) : RecyclerView.ViewHolder(view) {

	/**
	 * Label for time section.
	 */
	private val labelView = view as LabelView

	/**
	 * Rebinding fully resets the recycled view. setData replaces the text, the serif lines and all
	 * interval lines for the new section.
	 */
	fun bind(
		@Px  width: Int,
		serifPattern: List<Line>,
		label: LabelSection
	) = labelView.setData(width, serifPattern, label)
}
