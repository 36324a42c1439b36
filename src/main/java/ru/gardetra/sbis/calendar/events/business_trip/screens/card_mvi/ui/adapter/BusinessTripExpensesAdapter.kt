/*
 * Shows a business trip's expenses as a list of clickable, swipe-to-remove rows.
 * prepareExpensesForAdapter first turns the raw expense list into adapter items. It drops a
 * top-level expense that is directly followed by a child, marks that child to draw a header, and
 * decides once for the whole list whether sums use the large font. getItemViewType then picks one
 * of three row layouts per item, and onCreateViewHolder inflates the matching holder.
 * bindViewHolder fills the row through the shared BaseViewHolder logic and registers it with the
 * swipe helper; removing a row clears its swipe entry before the remove callback runs.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter

import android.text.Spannable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.items.ExpensesAdapterItem
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseItemSimpleBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseItemWithHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseItemWithSubtitleBinding
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper

/**
 * Адаптер для списка расходов по командировке.
 *
 * @param onExpenseClick обработчик нажатия на расход
 * @param onExpenseRemove обработчик удаления расхода
 */
class BusinessTripExpensesAdapter(
    private val onExpenseClick: (BtExpenseDtoUi) -> Unit,
    private val onExpenseRemove: (BtExpenseDtoUi) -> Unit,
) : BusinessTripEntityAdapter<ExpensesAdapterItem, BusinessTripExpensesAdapter.BaseViewHolder>(callback) {

    /**
     * Swipe state keyed by the expense id together with its persons list; Pair equality compares
     * both, so the same id with a different persons list is a different key.
     */
    private val swipeHelper = SwipeableViewBinderHelper<Pair<Long, ArrayList<Long>>>()

    /** Форматтер сумм расходов. */
    private val unitFormatter = MoneyFormatter()


    /**
     * Supplies the diff callback that the class header passes to the base adapter constructor,
     * plus the list preparation step that callers run before submitting items.
     */
    companion object : BusinessTripEntityAdapter.BaseCompanion<ExpensesAdapterItem>() {

        // View types returned by getItemViewType and mapped back to holders in onCreateViewHolder;
        // both places must stay in sync.
        private const val ITEM_SIMPLE = 0
        private const val ITEM_WITH_SUBTITLE = 1
        private const val ITEM_WITH_HEADER = 2

        // Builds the adapter items in input order; members is copied into every item as the trip
        // participant count, and isClickable is applied to all rows alike.
        fun prepareExpensesForAdapter(
            expenses: List<BtExpenseDtoUi>,
            members: Int,
            isClickable: Boolean,
        ): List<ExpensesAdapterItem> {
            // isBigSum counts persons only over expenses that have a sum, and it includes expenses
            // later dropped from the list. Example: one priced expense with one person gives 1 <
            // 2, so the large font is used; two priced expenses with one person each give 2, so
            // the normal font is used.
            return buildList {
                // Крупная сумма, если суммарно меньше двух участников у расходов с суммой
                val isBigSum =
                    expenses.filter { it.sum != null }.sumOf { it.persons.size } < 2

                // Carries a flag from a dropped top-level expense to the next item added; it
                // becomes that item's header flag (third constructor argument, read back as
                // hasHeader in bindData).
                var skipTitle = false

                // Trace for [A top-level, B child, C child, D top-level]: A is dropped and sets
                // the flag, B is added with a header, C and D are added without one, giving
                // [B(header), C, D].
                expenses.forEachIndexed { index, expense ->

                    if (
                        !expense.hasParent &&
                        index < expenses.lastIndex &&
                        expenses[index + 1].hasParent
                    ) {
                        // The parent row is not added; its place is taken by the header drawn on
                        // the first child.
                        skipTitle = true
                    } else {
                        // The order of arguments must match the destructuring in
                        // BaseViewHolder.bindData: expense, participant count, header flag,
                        // big-sum flag, clickable flag.
                        add(
                            ExpensesAdapterItem(
                                expense,
                                members,
                                skipTitle,
                                isBigSum,
                                isClickable,
                            )
                        )
                        // Reset so only the first child after a dropped parent gets a header.
                        skipTitle = false
                    }
                }
            }
        }

        /** Коллбек для списка расходов. */
        override val callback: DiffUtil.ItemCallback<ExpensesAdapterItem> =
            object : DiffUtil.ItemCallback<ExpensesAdapterItem>() {
                // Identity is whole-item equality, so any changed field makes DiffUtil treat the
                // row as removed and reinserted instead of updated in place.
                override fun areItemsTheSame(
                    oldItem: ExpensesAdapterItem,
                    newItem: ExpensesAdapterItem,
                ): Boolean {
                    // Same check as areContentsTheSame; it is only reached for items already
                    // judged identical.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: ExpensesAdapterItem,
                    newItem: ExpensesAdapterItem,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }


    /**
     * The first matching branch wins, so a row that qualifies for a subtitle never gets the header
     * layout. Items from prepareExpensesForAdapter that carry a header are always children, so for
     * them the two cases do not overlap.
     */
    override fun getItemViewType(position: Int): Int {
        val expenseItem = getItem(position)
        return when {
            // Subtitle layout: a top-level expense with a comment whose persons count differs from
            // the trip participants, e.g. 2 of 4 participants.
            expenseItem.expense.persons.size != expenseItem.btParticipantsCount
                    && !expenseItem.expense.comment.isNullOrEmpty()
                    && !expenseItem.expense.hasParent -> ITEM_WITH_SUBTITLE
            expenseItem.hasHeader -> ITEM_WITH_HEADER
            else -> ITEM_SIMPLE
        }
    }

    /**
     * The swipe key is rebuilt from the current item on every bind, so a recycled holder is
     * re-registered under the new expense's key.
     */
    override fun bindViewHolder(holder: BaseViewHolder, item: ExpensesAdapterItem) {
        holder.bind(item)

        swipeHelper.bind(
            holder.swipeableLayout,
            item.expense.expenseItemId to item.expense.persons
        )
    }

    /**
     * Unknown view types fall back to the simple layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ITEM_WITH_SUBTITLE -> ItemWithSubtitleViewHolder(parent)
            ITEM_WITH_HEADER -> ItemWithHeaderViewHolder(parent)
            else -> ItemSimpleViewHolder(parent)
        }
    }


    /** Базовый [BusinessTripEntityHolder] для расходов по командировке. */
    abstract inner class BaseViewHolder : BusinessTripEntityAdapter.BusinessTripEntityHolder<ExpensesAdapterItem> {

        /** Рут лейаут. */
        abstract val businessTripExpenseRoot: View

        /** TextView для тайтла расхода. */
        abstract val businessTripExpenseTitle: TextView

        /** TextView для комментария к расходу. */
        abstract val businessTripExpenseComment: TextView

        /** TextView для сумма расхода. */
        abstract val businessTripPaidEntityItemSum: TextView

        /** ImageView для иконки уровня суммы расхода. */
        abstract val businessTripDocumentExpenseMoneyIcon: ImageView

        /** TextView для заголовка. */
        abstract val businessTripExpenseHeaderTitle: TextView?

        /** TextView для отображения дополнительной информации по расходу (количество участников). */
        abstract val businessTripPaidEntityItemSumMultiplier: TextView?

        /** @SelfDocumented */
        constructor(itemView: View) : super(itemView)

        /**
         * Runs when the base holder dismisses a row: it drops the swipe entry under the same
         * id–persons key used in bindViewHolder, then passes the expense to the removal callback.
         */
        final override val dismissAction: (ExpensesAdapterItem) -> Unit
            get() = { expandableItem ->
                val expense = expandableItem.expense
                swipeHelper.removeEntry(expense.expenseItemId to expense.persons)
                onExpenseRemove.invoke(expense)
            }

        /**
         * Holders are recycled, so each step below sets both visibility and content in every
         * branch to clear what the previous item left.
         */
        override fun bindData(data: ExpensesAdapterItem) {
            val (expense, btParticipantsCount, hasHeader, isBigSum, isClickable) = data
            // The listener is attached on every bind but only forwards the click when this item's
            // flag allows it.
            businessTripExpenseRoot.setOnClickListener {
                if (isClickable) onExpenseClick.invoke(expense)
            }
            // Keeps the root's clickable state matching the flag, so non-clickable rows do not act
            // as clickable views.
            businessTripExpenseRoot.isClickable = isClickable
            bindHeader(hasHeader, expense)
            bindTitle(expense)
            bindComment(expense)
            bindSum(expense, isBigSum)
            // Runs after bindSum: bindSum fills the sum text, and this step decides whether the
            // sum or the icon is shown.
            bindAmountLevel(expense, btParticipantsCount, expense.amountLevelIcon)
        }

        /**
         * Установить иконку.
         *
         * @param expense объект расхода.
         * @param btParticipantsCount количество участников командировки
         * (нужно для проверки необходимости отображения множителя для суммы).
         * @param iconResId иконка, которую нужно отобразить.
         */
        private fun bindAmountLevel(
            expense: BtExpenseDtoUi,
            btParticipantsCount: Int,
            @DrawableRes iconResId: Int?,
        ) {
            // When the expense has a level icon, the icon replaces both the sum and the
            // multiplier.
            if (iconResId != null) {
                businessTripDocumentExpenseMoneyIcon.visibility = View.VISIBLE
                businessTripDocumentExpenseMoneyIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(itemView.resources, iconResId, null)
                )
                // The multiplier is null in the header and subtitle layouts, hence the safe calls.
                businessTripPaidEntityItemSumMultiplier?.visibility = View.GONE
                businessTripPaidEntityItemSum.visibility = View.GONE
            } else {
                businessTripDocumentExpenseMoneyIcon.visibility = View.GONE
                businessTripPaidEntityItemSum.visibility = View.VISIBLE
                // The multiplier shows only for a priced expense shared by every participant of a
                // multi-person trip. Example: 3 participants and 3 persons with a sum shows "3 x";
                // 3 participants and 2 persons hides it.
                businessTripPaidEntityItemSumMultiplier?.visibility =
                    if (
                        btParticipantsCount > 1
                        && expense.persons.size > 1
                        && expense.persons.size == btParticipantsCount
                        && expense.sum != null
                    ) View.VISIBLE else View.GONE
                // The text is set even when the view is hidden, so it always matches the current
                // item.
                businessTripPaidEntityItemSumMultiplier?.text = "${expense.persons.size} x"
            }
        }

        /** Отобразить информацию с комментарием к расходу */
        private fun bindComment(expense: BtExpenseDtoUi) {
            // Empty and null comments both hide the view, and the text is still overwritten so no
            // stale comment stays on a recycled row.
            businessTripExpenseComment.visibility =
                if (expense.comment.isNullOrEmpty()) View.GONE else View.VISIBLE
            businessTripExpenseComment.text = expense.comment
        }

        /**
         * The header view exists only in the header layout; elsewhere this is a no-op. The header
         * shows the item's own title.
         */
        private fun bindHeader(hasHeader: Boolean, expense: BtExpenseDtoUi) {
            businessTripExpenseHeaderTitle?.visibility =
                if (hasHeader) View.VISIBLE else View.GONE
            businessTripExpenseHeaderTitle?.text = expense.title
        }

        /**
         * Отобразить информацию о сумме расхода
         *
         * @param expense раход
         * @param isBigSum отображать ли сумму крупным шрифтом
         */
        private fun bindSum(
            expense: BtExpenseDtoUi,
            isBigSum: Boolean,
        ) {
            // Formats a non-null sum with the theme's default text color and one of two theme
            // sizes chosen by isBigSum, passing a white palette color and the M font size as
            // further formatting arguments. A null sum yields an empty string.
            val sum: CharSequence = expense.sum?.let { cost ->
                unitFormatter.formatMoneyWithColors(
                    cost,
                    TextColor.DEFAULT.getValue(itemView.context),
                    ThemeUtil.getDimenPx(
                        contentView.context,
                        if (isBigSum)
                            R.attr.business_trip_expense_sum_size_big
                        else
                            R.attr.business_trip_expense_sum_size_normal
                    ),
                    ContextCompat.getColor(
                        itemView.context,
                        ru.gardetra.sbis.design.R.color.palette_color_white4
                    ),
                    FontSize.M.getScaleOffDimenPx(itemView.context)
                ).apply {
                    // In the large-font mode, the Roboto Medium span covers the text from its
                    // start up to the first '.' in the formatted result.
                    if (isBigSum) {
                        this.setSpan(
                            CustomTypefaceSpan(
                                TypefaceManager.getRobotoMediumFont(itemView.context)
                            ),
                            0,
                            indexOf('.'),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }
            } ?: ""
            // SPANNABLE keeps the spans set above when the text is shown.
            businessTripPaidEntityItemSum.setText(sum, TextView.BufferType.SPANNABLE)
        }

        private fun bindTitle(expense: BtExpenseDtoUi) {

            // Example: a child with names "Ivanov, Petrov" shows only the names; a top-level
            // "Hotel" with names shows "Hotel | Ivanov, Petrov"; with no names the title alone is
            // shown.
            val title = when {
                expense.hasParent && expense.fullNames.isNotEmpty() -> {
                    expense.fullNamesAsString(itemView.context)
                }
                !expense.hasParent && expense.fullNames.isNotEmpty() -> {
                    "${expense.title} | ${expense.fullNamesAsString(itemView.context)}"
                }
                else -> {
                    expense.title
                }
            }
            businessTripExpenseTitle.text = title

        }
    }

    /** [BaseViewHolder] для расхода по командировке, без заголовка и подзаголовка. */
    inner class ItemSimpleViewHolder : BaseViewHolder {

        /** @SelfDocumented */
        constructor(itemView: View) : super(itemView)

        /** @SelfDocumented */
        constructor(parent: ViewGroup) : this(
            parent.inflateInSwipeableLayout(
                themeContext = ContextThemeWrapper(
                    parent.context,
                    R.style.BusinessTripCardExpenses
                ),
                layoutRes = R.layout.business_trip_expense_item_simple
            )
        )

        override val businessTripExpenseHeaderTitle: TextView?
            get() = null

        /**
         * Created on first access from contentView and reused for every later bind of this holder.
         */
        private val binding by lazy {
            BusinessTripExpenseItemSimpleBinding.bind(contentView)
        }

        override val businessTripExpenseRoot: View
            get() = binding.businessTripExpenseRoot
        override val businessTripExpenseTitle: TextView
            get() = binding.businessTripExpenseTitle
        override val businessTripExpenseComment: TextView
            get() = binding.businessTripExpenseComment
        override val businessTripPaidEntityItemSum: TextView
            get() = binding.businessTripPaidEntityItemSum
        override val businessTripDocumentExpenseMoneyIcon: ImageView
            get() = binding.businessTripDocumentExpenseMoneyIcon
        override val businessTripPaidEntityItemSumMultiplier: TextView
            get() = binding.businessTripPaidEntityItemSumMultiplier

        /** Стандартный отступ от начала */
        private val titleDefaultPadding =
            itemView.resources.getDimensionPixelSize(R.dimen.business_trip_title_margin_start)

        /** Большой отступ от начала */
        private val titleBigPadding =
            itemView.resources.getDimensionPixelSize(R.dimen.business_trip_expense_big_padding)

        override fun bindData(data: ExpensesAdapterItem) {
            super.bindData(data)
            val expense = data.expense
            // The simple layout is the only one that indents child rows and shrinks their title.
            val layoutParams = (binding.businessTripExpenseTitleRoot.layoutParams
                    as ViewGroup.MarginLayoutParams)
            // Children are shifted by the difference between the big and default paddings;
            // top-level rows reset the margin to 0, which a recycled holder needs.
            layoutParams.marginStart = if (expense.hasParent) titleBigPadding - titleDefaultPadding else 0
            // Reassigning the params, rather than only mutating them, makes the view lay itself
            // out again with the new margin.
            binding.businessTripExpenseTitleRoot.layoutParams = layoutParams

            // The size is read from theme attributes in pixels, so COMPLEX_UNIT_PX keeps it from
            // being scaled a second time.
            businessTripExpenseTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ThemeUtil.getDimen(
                    itemView.context,
                    if (expense.hasParent) R.attr.business_trip_expense_title_size_small
                    else R.attr.business_trip_expense_title_size_normal
                )
            )
        }
    }

    /** [BaseViewHolder] для расхода по командировке с заголовком раздела. */
    inner class ItemWithHeaderViewHolder : BaseViewHolder {

        /** @SelfDocumented */
        constructor(itemView: View) : super(itemView)

        /** @SelfDocumented */
        constructor(parent: ViewGroup) : this(
            parent.inflateInSwipeableLayout(
                themeContext = ContextThemeWrapper(
                    parent.context,
                    R.style.BusinessTripCardExpenses
                ),
                layoutRes = R.layout.business_trip_expense_item_with_header
            )
        )

        /**
         * The header layout has no multiplier, so bindAmountLevel skips it here.
         */
        override val businessTripPaidEntityItemSumMultiplier: TextView?
            get() = null

        private val binding by lazy { BusinessTripExpenseItemWithHeaderBinding.bind(contentView) }

        override val businessTripExpenseRoot: View
            get() = binding.businessTripExpenseRoot
        override val businessTripExpenseTitle: TextView
            get() = binding.businessTripExpenseTitle
        override val businessTripExpenseComment: TextView
            get() = binding.businessTripExpenseComment
        override val businessTripPaidEntityItemSum: TextView
            get() = binding.businessTripPaidEntityItemSum
        override val businessTripDocumentExpenseMoneyIcon: ImageView
            get() = binding.businessTripDocumentExpenseMoneyIcon
        override val businessTripExpenseHeaderTitle: TextView
            get() = binding.businessTripExpenseHeaderTitle

        /**
         * The base bind already fills the header; this sets the same title text again through the
         * binding.
         */
        override fun bindData(data: ExpensesAdapterItem) {
            super.bindData(data)
            binding.businessTripExpenseHeaderTitle.text = data.expense.title
        }
    }

    /** [BaseViewHolder] для расхода по командировке с подзаголовком. */
    inner class ItemWithSubtitleViewHolder : BaseViewHolder {
        /** @SelfDocumented */
        constructor(itemView: View) : super(itemView)

        /** @SelfDocumented */
        constructor(parent: ViewGroup) : this(
            parent.inflateInSwipeableLayout(
                themeContext = ContextThemeWrapper(
                    parent.context,
                    R.style.BusinessTripCardExpenses
                ),
                layoutRes = R.layout.business_trip_expense_item_with_subtitle
            )
        )

        override val businessTripPaidEntityItemSumMultiplier: TextView?
            get() = null
        /**
         * Stored null rather than a getter; the subtitle layout has no header and shows the
         * comment view beneath the title.
         */
        override val businessTripExpenseHeaderTitle: TextView? = null

        private val binding by lazy { BusinessTripExpenseItemWithSubtitleBinding.bind(contentView) }

        override val businessTripExpenseRoot: View
            get() = binding.businessTripExpenseRoot
        override val businessTripExpenseTitle: TextView
            get() = binding.businessTripExpenseTitle
        override val businessTripExpenseComment: TextView
            get() = binding.businessTripExpenseComment
        override val businessTripPaidEntityItemSum: TextView
            get() = binding.businessTripPaidEntityItemSum
        override val businessTripDocumentExpenseMoneyIcon: ImageView
            get() = binding.businessTripDocumentExpenseMoneyIcon
    }

}
