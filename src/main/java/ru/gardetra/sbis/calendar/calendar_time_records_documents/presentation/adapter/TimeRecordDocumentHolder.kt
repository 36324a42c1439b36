/*
 * Fills one row of a time-record document list. The model passes through the injected mapper, and
 * the mapped fields set the text, visibility, margins and padding of each child view of the item
 * layout. Every view is given a value on every bind, so a recycled holder does not keep state from
 * an earlier row. Click listeners are attached once in init and read fields that the
 * three-argument bind replaces. Until that bind has run, taps are ignored.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter

import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument
import ru.gardetra.sbis.calendar.calendar_time_records_documents.databinding.CalendarTimeRecordsDocumentsItemHolderBinding
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.DurvStatus
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils

/**
 * Холдер документа учета рабочего времени.
 *
 * @property showIcons         признак отображения иконок слева.
 * @property mapper            маппер из дурва в объект строки.
 *
 */
internal class TimeRecordDocumentHolder(
    itemView: View,
    private val showIcons: Boolean,
    private val mapper: MapperInterface<DurvViewModel, TimeRecordDocument>
    ) : AbstractViewHolder<DurvViewModel>(itemView) {

    private val binding = CalendarTimeRecordsDocumentsItemHolderBinding.bind(itemView)
    /**
     * Computed once per holder from the device type. On tablets the duration view shows
     * durationShort instead of duration.
     */
    private val decreaseMonth = DeviceConfigurationUtils.isTablet(itemView.context)

    /**
     * Биндинг строки.
     *
     * @param model          нижележащая модель данных для биндинга.
     * @param onLayoutClick  действие на клике по строке.
     */
    fun bind(model: DurvViewModel, onLayoutClick: (TimeRecordDocument) -> Unit, onItemButtonClick: (Boolean, Int) -> Unit) {
        // The base bind runs first, so value already holds the new row when the listeners are
        // replaced. Each rebind overwrites both listeners, so a recycled holder reports to the
        // latest callbacks.
        bind(model)

        itemClickListener = onLayoutClick
        itemButtonClickListener = onItemButtonClick
    }

    override fun bind(model: DurvViewModel) {
        super.bind(model)
        val mapped = mapper.map(model)
        // value is what the root click listener passes to the row callback.
        value = mapped
        val address = mapped.address
        // An address counts only if it is non-null and has a non-whitespace character. A blank
        // address hides the address view and changes the description's line limit and top margin.
        val haveTaskAddress = address != null && !address.isBlank()
        // Only these two plan-vacation types show the status label.
        val isPlanned = arrayOf(DurvType.PLAN_VACATION_ON_AGREEMENT, DurvType.PLAN_VACATION_ON_DELETION)
            .contains(mapped.durvViewModel.type)
        // True only for the IS_SYNCING status. It shows the sync icon and selects the status
        // label's anchoring below.
        val isSynced = mapped.status == DurvStatus.IS_SYNCING

        with(binding.calendarTimeRecordsDocumentsDocumentTitle1) {
            setText(mapped.title, TextView.BufferType.SPANNABLE)
        }

        binding.calendarTimeRecordsDocumentsIcon.run {
            text = mapped.icon
            setTextColor(mapped.iconColor)
            visibility = if (showIcons) View.VISIBLE else View.GONE
        }

        binding.calendarTimeRecordsDocumentsIconSync.visibility = if (isSynced) View.VISIBLE else View.GONE

        binding.calendarTimeRecordsDocumentsSyncStatus.visibility =
            if (isPlanned) View.VISIBLE else View.GONE

        // The text is set even when the label is hidden, so a recycled holder drops the earlier
        // label. Other types get the empty string resource.
        binding.calendarTimeRecordsDocumentsSyncStatus.setText(
            when (mapped.durvViewModel.type) {
                DurvType.PLAN_VACATION_ON_AGREEMENT -> R.string.calendar_design_durv_on_agreement
                DurvType.PLAN_VACATION_ON_DELETION -> R.string.calendar_design_durv_on_deletion
                else -> R.string.calendar_design_empty
            }
        )

        // Constraints change only for planned rows. For other rows the label is hidden and its
        // params stay as the last planned bind left them.
        if (isPlanned) {
            with(binding.calendarTimeRecordsDocumentsSyncStatus.layoutParams as ConstraintLayout.LayoutParams) {
                // Each branch unsets the constraint that the other branch sets, so after recycling
                // only one anchor is active. Without the sync icon, the label sits below the icon
                // with a medium top margin. With it, the label lines up on the sync icon's
                // baseline with no margin.
                if (!isSynced) {
                    topMargin = itemView.resources
                        .getDimensionPixelSize(R.dimen.calendar_design_standard_padding_medium)
                    baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = ru.gardetra.sbis.calendar.calendar_time_records_documents.R.id.calendar_time_records_documents_icon
                } else {
                    topMargin = 0
                    baselineToBaseline = ru.gardetra.sbis.calendar.calendar_time_records_documents.R.id.calendar_time_records_documents_icon_sync
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                }

                // With icons hidden, the label gets extra top padding instead.
                if (showIcons) {
                    binding.calendarTimeRecordsDocumentsSyncStatus.setPadding(0, 0, 0, 0)
                } else {
                    val topPadding = itemView.resources
                        .getDimensionPixelSize(R.dimen.calendar_design_standard_padding_medium_scale)
                    binding.calendarTimeRecordsDocumentsSyncStatus.setPadding(0, topPadding, 0, 0)
                }
                // Assigning the modified params back makes the view lay itself out again with
                // them.
                binding.calendarTimeRecordsDocumentsSyncStatus.layoutParams = this
            }
        }

        with(binding.calendarTimeRecordsDocumentsAddress) {
            // A null address becomes an empty string, so an old address is cleared even though the
            // view may be hidden.
            setSpannedText(address ?: SpannableString(""))
        }

        with(binding.calendarTimeRecordsDocumentsAddress) {
            visibility = if (haveTaskAddress) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        with(binding.calendarTimeRecordsDocumentsJob) {
            setSpannedText(mapped.job ?: SpannableString(""))
            // For a null job the safe call yields null, and null != false is true, so both null
            // and whitespace-only jobs hide the view.
            visibility = if (mapped.job?.trim()?.isBlank() != false) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        with(binding.calendarTimeRecordsDocumentsDescription) {
            // Without an address the description may use three lines instead of two. It then takes
            // the standard padding as its top margin.
            maxLines = if (haveTaskAddress) 2 else 3

            (layoutParams as ConstraintLayout.LayoutParams).run {
                topMargin = if (haveTaskAddress) 0 else itemView.resources
                    .getDimensionPixelSize(R.dimen.calendar_design_standard_padding)
                layoutParams = this
            }
        }

        with(binding.calendarTimeRecordsDocumentsDescription) {
            setSpannedText(mapped.desc ?: SpannableString(""))
            visibility = if (mapped.desc.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // Money is hidden when null, empty or blank.
        binding.calendarTimeRecordsDocumentsMoney.visibility = if (mapped.money.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        with(binding.calendarTimeRecordsDocumentsMoney) {
            // The spannable factory set in init keeps a Spannable as is instead of copying, so the
            // mapper's spans stay as they are; other text is wrapped in a new SpannableString.
            setText(mapped.money, TextView.BufferType.SPANNABLE)
        }


        with(binding.calendarTimeRecordsDocumentsDuration) {
            visibility = if (mapped.duration.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        with(binding.calendarTimeRecordsDocumentsDuration) {
            setText(
                if (decreaseMonth) mapped.durationShort else mapped.duration,
                mapped.durationShort
            )
        }

        // All three are hidden before the loop, so buttons from a previous row do not stay
        // visible. A null or empty list leaves them hidden.
        binding.calendarTimeRecordsDocumentsButtonPrimary.isVisible = false
        binding.calendarTimeRecordsDocumentsButtonSecondary.isVisible = false
        binding.calendarTimeRecordsDocumentsIconMargin.isVisible = false

        mapped.buttons?.forEach {
            // isPrimary chooses the slot. If two buttons share the same flag, the later one's text
            // wins.
            val buttonView = if (it.isPrimary) {
                binding.calendarTimeRecordsDocumentsButtonPrimary
            } else {
                binding.calendarTimeRecordsDocumentsButtonSecondary
            }

            buttonView.isVisible = true
            buttonView.text = it.text
        }
    }

    private lateinit var value: TimeRecordDocument
    /**
     * Both listeners stay null until the three-argument bind sets them.
     */
    private var itemClickListener: ((TimeRecordDocument) -> Unit)? = null
    private var itemButtonClickListener: ((Boolean, Int) -> Unit)? = null

    init {
        // The default factory would copy the text into a new SpannableString. This one returns the
        // same object when it is already a Spannable.
        binding.calendarTimeRecordsDocumentsMoney.setSpannableFactory(object : Spannable.Factory() {
            override fun newSpannable(source: CharSequence?): Spannable {
                // Text that is not a Spannable is wrapped. Null becomes an empty SpannableString.
                return source as? Spannable ?: SpannableString(source ?: "")
            }
        })
        binding.root.setOnClickListener {
            itemClickListener?.invoke(value)
        }
        binding.calendarTimeRecordsDocumentsButtonPrimary.setOnClickListener {
            // adapterPosition is read at tap time, so it reflects the current adapter position. It
            // can be RecyclerView.NO_POSITION while the holder is being removed. true marks the
            // primary button and false the secondary.
            itemButtonClickListener?.invoke(true, adapterPosition)
        }
        binding.calendarTimeRecordsDocumentsButtonSecondary.setOnClickListener {
            itemButtonClickListener?.invoke(false, adapterPosition)
        }
    }

    /**
     * Inflates the item layout with the parent's layout params but without attaching it, since
     * RecyclerView attaches the view itself.
     */
    constructor(
        parent: ViewGroup,
        showIcons: Boolean,
        mapper: MapperInterface<DurvViewModel, TimeRecordDocument>
    ) : this(
            LayoutInflater.from(parent.context).inflate(
                ru.gardetra.sbis.calendar.calendar_time_records_documents.R.layout.calendar_time_records_documents_item_holder,
                parent,
                false
            ),
        showIcons,
        mapper
        )

}
