/*
 * Fills a RecyclerView with one cell per QualityControlSelections constant, in the enum's
 * declaration order. Each holder is built from the item layout binding and receives the context,
 * the tablet flag and the click listener. On bind, the holder first receives its constant. Then,
 * if a selection was passed in, it learns which constant is selected so it can swap its image.
 * This class never changes selectedQuality after construction.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.adapter.holder.AssessmentViewHolder
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.listener.OnQualityItemClickListener
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityControlSelections
import ru.gardetra.sbis.meeting.databinding.MeetingWebinarQualityAssessmentItemBinding

/**
 * Адаптер для отображения качества проведения вебинара
 */
class QualityAssessmentAdapter(
    private val context: Context,
    private val isTablet: Boolean,
    private val listener: OnQualityItemClickListener,
    private var selectedQuality: QualityControlSelections?
) : RecyclerView.Adapter<AssessmentViewHolder>() {

    /**
     * Конфигурации вью сетки в зависимости от состояния устройства
     *
     * @param column Колличество столбцов
     */
    enum class QualityAdapterConfiguration(val column: Int) {
        FOR_TABLET_VERTICAL(4),
        FOR_TABLET_HORIZONTAL(4),
        FOR_PHONE_VERTICAL(2),
        /**
         * Only phone portrait uses 2 columns; phone landscape uses 4, like both tablet
         * orientations.
         */
        FOR_PHONE_HORIZONTAL(4)
    }

    override fun getItemCount(): Int {
        // The item count always equals the number of enum constants, so positions map directly
        // onto values().
        return QualityControlSelections.values().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentViewHolder {
        val viewHolder = UniversalBindingAdapter.createBinding(
            R.layout.meeting_webinar_quality_assessment_item,
            parent
        ) as MeetingWebinarQualityAssessmentItemBinding
        return AssessmentViewHolder(context, isTablet, listener, viewHolder)
    }

    override fun onBindViewHolder(holder: AssessmentViewHolder, position: Int) {
        // Must run before updateSelected, which compares against the model stored here; otherwise
        // a recycled holder would compare against its previous constant.
        holder.executeBind(QualityControlSelections.values()[position])
        selectedQuality?.let(holder::updateSelected)
    }

}
