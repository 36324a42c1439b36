/*
 * Shows the participants of a business trip in a RecyclerView, with one of two row kinds per item:
 * a purpose-input row for an OnlyOwner item and a swipeable participant card for every other item.
 * getItemViewType chooses the row kind, onCreateViewHolder builds the matching holder, and
 * bindViewHolder hands the item to that holder. User actions are passed out through the
 * constructor lambdas: row clicks, position taps, swipe removal by uuid, predefined-purpose taps
 * and debounced purpose edits. The owner row keeps an Rx subscription that onViewRecycled
 * releases.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.items.ParticipantsAdapterItem
import ru.gardetra.sbis.calendar.events.business_trip.data.items.ParticipantsAdapterItem.DifferentParticipants
import ru.gardetra.sbis.calendar.events.business_trip.data.items.ParticipantsAdapterItem.OnlyOwner
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripParticipantItemBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.view.BusinessTripPurposeDescriptionView
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.swipeablelayout.SwipeableHolderInterface
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper

/**
 * Адаптер для списка участников командировки.
 *
 * @param onParticipantItemClick Клик по участнику.
 * @param onParticipantPositionClick Клик на должность участника.
 * @param onPurposeDescriptionChanged Изменение цели участника.
 */
internal class BusinessTripParticipantsAdapter(
    private val onParticipantItemClick: (BtParticipantDtoUi) -> Unit,
    private val onParticipantPositionClick: (BtParticipantDtoUi) -> Unit,
    private val onParticipantRemove: (uuid: UUID) -> Unit,
    private val onPurposeDescriptionChanged: (participant: BtParticipantDtoUi, purpose: String) -> Unit,
    private val onPredefinedPurposeClick: (participant: BtParticipantDtoUi) -> Unit,
) : BusinessTripEntityAdapter<ParticipantsAdapterItem, RecyclerView.ViewHolder>(callback) {

    /**
     * Supplies the DiffUtil callback that the constructor passes to the base adapter, so it must
     * exist before any instance is created.
     */
    companion object : BaseCompanion<ParticipantsAdapterItem>() {

        /**
         * Any item that is not OnlyOwner gets ITEM_TYPE_MULTI_PERSON.
         */
        private const val ITEM_TYPE_ONLY_OWNER = 0
        private const val ITEM_TYPE_MULTI_PERSON = 1

        override val callback = object : DiffUtil.ItemCallback<ParticipantsAdapterItem>() {

            // Identity is the participant uuid alone, so an item whose subtype changes but keeps
            // its uuid still counts as the same item, and areContentsTheSame decides whether it is
            // rebound.
            override fun areItemsTheSame(
                oldItem: ParticipantsAdapterItem,
                newItem: ParticipantsAdapterItem
            ): Boolean = oldItem.participant.uuid == newItem.participant.uuid

            // Uses the items' equals, so a change in any field that equals compares leads to a
            // rebind.
            override fun areContentsTheSame(
                oldItem: ParticipantsAdapterItem,
                newItem: ParticipantsAdapterItem
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * bindViewHolder dispatches with the same OnlyOwner check, so the holder built for a position
     * matches the item bound to it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is OnlyOwner) ITEM_TYPE_ONLY_OWNER else ITEM_TYPE_MULTI_PERSON
    }

    /**
     * Every view type other than ITEM_TYPE_ONLY_OWNER, including unknown values, gets the
     * swipeable participant card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_ONLY_OWNER -> OnlyOwnerViewHolder(parent)
            else -> DifferentPersonViewHolder(parent)
        }
    }

    /**
     * Only the owner holder has a subscription to release. Participant cards hold none.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        if (holder is OnlyOwnerViewHolder) {
            holder.recycle()
        }
    }

    /**
     * A holder is bound only when its class matches the item's subtype. A mismatched pair is left
     * as it was.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: ParticipantsAdapterItem) {
        when (data) {
            is OnlyOwner -> {
                if (holder is OnlyOwnerViewHolder) {
                    holder.bind(data)
                }
            }
            is DifferentParticipants -> {
                if (holder is DifferentPersonViewHolder) {
                    holder.bind(data)
                }
            }
        }
    }

    /**
     * [BusinessTripEntityHolder] для функциональности участника командировки.
     *
     */
    inner class DifferentPersonViewHolder(view: View) :
        BusinessTripEntityHolder<DifferentParticipants>(view), SwipeableHolderInterface {

        /**
         * Bound lazily to contentView rather than to itemView, because the row layout is inflated
         * inside a swipeable wrapper.
         */
        private val binding: BusinessTripParticipantItemBinding by lazy {
            BusinessTripParticipantItemBinding.bind(contentView)
        }

        /**
         * On swipe-dismiss, reads the receiver item's participant, closes every open swipe row,
         * then reports only the uuid to the owner of the list.
         */
        override val dismissAction: ParticipantsAdapterItem.() -> Unit
            get() = {
                val participant = participant
                SwipeHelper.closeAll()
                onParticipantRemove(participant.uuid)
            }

        /**
         * Inflates the participant layout inside the swipeable layout, which becomes this holder's
         * view.
         */
        constructor(parent: ViewGroup) : this(
            BusinessTripEntityHolder.inflateInSwipeableLayout(
                parent,
                parent.context,
                ru.gardetra.sbis.calendar.events.business_trip.R.layout.business_trip_participant_item
            )
        )

        /**
         * Sets every view state in both branches of each condition, because holders are reused and
         * would otherwise keep the previous participant's state.
         */
        override fun bindData(data: DifferentParticipants) {
            binding.businessTripParticipantItemRootLayout.setOnClickListener { onParticipantItemClick(data.participant) }
            // setOnClickListener makes the view clickable, so this line has to run after it. The
            // expression reduces to isSummaryIndividual && (isEditable || !isDraftDoc). For
            // example, summary true, editable false and draft true gives a row that does not
            // respond to clicks.
            binding.businessTripParticipantItemRootLayout.isClickable =
                (data.isEditable || data.isSummaryIndividual && !data.isDraftDoc) && data.isSummaryIndividual

            // The photo and the name are shown or hidden together by the same flag.
            binding.businessTripPersonView.visibility = if (data.showPhotoAndName) View.VISIBLE else View.GONE
            binding.businessTripPersonView.setData(data.participant.getPersonData(itemView.context))
            binding.businessTripParticipantName.visibility = if (data.showPhotoAndName) View.VISIBLE else View.GONE
            binding.businessTripParticipantName.text = data.participant.personName
            binding.businessTripParticipantPosition.text = data.participant.position
            binding.businessTripParticipantPosition.setTag(data.participant.uuid.toString())
            // Color and listener are reset in both branches, so a reused row never keeps another
            // participant's position handler.
            if (data.canChangePosition) {
                binding.businessTripParticipantPosition.setTextColor(TextColor.LINK.getValue(itemView.context))
                binding.businessTripParticipantPosition.setOnClickListener {
                    onParticipantPositionClick(data.participant)
                }
            } else {
                binding.businessTripParticipantPosition.setTextColor(TextColor.UNACCENTED.getValue(itemView.context))
                binding.businessTripParticipantPosition.setOnClickListener(null)
                // Passing a null listener still leaves the view clickable, so clickability is
                // turned off on its own line.
                binding.businessTripParticipantPosition.isClickable = false
            }

            binding.businessTripParticipantPurpose.visibility =
                if (data.isSummaryIndividual) View.VISIBLE else View.GONE
            // A null or blank purpose becomes null, so the view shows no text.
            binding.businessTripParticipantPurpose.text = data.participant.purpose.takeIf { !it.isNullOrBlank() }

            // The purpose view's bottom margin depends on whether the individual result row is
            // shown below it.
            val params =
                binding.businessTripParticipantPurpose.layoutParams as ConstraintLayout.LayoutParams
            // The result row appears only for a summarized individual trip that is not a draft.
            if (data.isSummaryIndividual && !data.isDraftDoc) {
                params.bottomMargin = 0

                binding.businessTripParticipantIndividualResult.visibility = View.VISIBLE
                val result = data.participant.result
                // With no result text, a placeholder string is shown in the LABEL color.
                if (result.isNullOrBlank()) {
                    binding.businessTripParticipantIndividualResult.text = itemView.context.getString(
                        ru.gardetra.sbis.calendar.events.business_trip.R.string.business_trip_participant_results_not_summarized
                    )
                    binding.businessTripParticipantIndividualResult.setTextColor(
                        TextColor.LABEL.getValue(itemView.context)
                    )
                } else {
                    // The title includes the trailing ": ". If the title comes to 9 characters,
                    // the bold span covers indices 0 to 8 and the result text after it stays
                    // regular.
                    val title = "${itemView.context.getString(
                        ru.gardetra.sbis.calendar.events.business_trip.R.string.business_trip_results_title
                    )}: "
                    val spannable = SpannableStringBuilder("$title$result")
                    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.businessTripParticipantIndividualResult.text = spannable
                    binding.businessTripParticipantIndividualResult.setTextColor(
                        TextColor.DEFAULT.getValue(itemView.context)
                    )
                }
            } else {
                // Without the result row, the purpose view takes the standard medium padding as
                // its bottom margin.
                params.bottomMargin = itemView.resources.getDimensionPixelSize(
                    ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding_medium
                )

                binding.businessTripParticipantIndividualResult.visibility = View.GONE
            }
        }
    }

    /**
     * [RecyclerView.ViewHolder] для функциональности владельца командировки.
     *
     * @param businessTripPurposeView View для ввода цели командировки.
     */
    inner class OnlyOwnerViewHolder(
        private val businessTripPurposeView: BusinessTripPurposeDescriptionView,
    ) : RecyclerView.ViewHolder(businessTripPurposeView) {

        // Subject для работы с изменением цели командировки.
        val purposeChangedSubject = PublishSubject.create<Pair<BtParticipantDtoUi, String>>()

        /**
         * Each set call disposes the previous subscription, so rebinding never leaves two
         * listeners reporting edits.
         */
        private val disposable = SerialDisposable()

        constructor(parent: ViewGroup) : this(
            BusinessTripPurposeDescriptionView(parent.context)
        )

        /**
         * Called for each bind. It rewires the callbacks to the current item, so earlier bindings
         * cannot report edits under an old participant.
         */
        fun bind(data: OnlyOwner) {
            businessTripPurposeView.predefinedViewMode = data.isPredefinedPurpose
            businessTripPurposeView.predefinedPurposeClick = {
                onPredefinedPurposeClick(data.participant)
            }

            businessTripPurposeView.isEditable = data.isEditable
            businessTripPurposeView.setText(data.participant.purpose)

            // Subscribes before the text listener is attached, because a PublishSubject does not
            // replay, so no early edit is lost. Typing "a", "ab", "abc" within 500 ms emits only
            // the "abc" pair, 500 ms after the last keystroke, on the main thread.
            // distinctUntilChanged drops a pair equal to the previous one.
            disposable.set(
                purposeChangedSubject
                    .distinctUntilChanged()
                    .debounce(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        onPurposeDescriptionChanged(it.first, it.second)
                    }
            )
            // Each text change is paired with the participant bound at this moment.
            businessTripPurposeView.textChangedEvent = {
                purposeChangedSubject.onNext(data.participant to it)
            }
        }

        fun recycle() {
            // Disposes the subscription through SerialDisposable.set(null), except in edit mode,
            // where the subscription is left in place.
            if (!itemView.isInEditMode) disposable.set(null)
        }
    }
}
