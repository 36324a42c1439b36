/*
 * Lays out one notification item in a ConstraintLayout. The date, main text and two barriers
 * always exist; category, header, details, term, comment, attachments, money, status, logo and
 * buttons exist only while the model has a value for them. setViewModel first pushes each part of
 * a FullNotificationVM into its view, adding or removing children, and only then clones the
 * current children into a ConstraintSet and rebuilds every constraint. Top texts stack from the
 * parent top and center content stacks below a bottom barrier. The footer of money, status and
 * buttons takes one of five arrangements, chosen by which of them exist.
 */
package ru.gardetra.sbis.notification_ui.feature.item.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewParent
import android.widget.FrameLayout

import androidx.annotation.StyleableRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.notification.MoneyView
import ru.gardetra.sbis.common_views.notification.NotificationDateView
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.feature.item.model.template.AttachmentsVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CommentVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CurrencyVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CustomizableTextVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.DocumentData
import ru.gardetra.sbis.notification_ui.feature.item.model.template.FullNotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.LogoVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.StateVM
import ru.gardetra.sbis.notification_ui.feature.item.util.transparentBackgroundColor
import ru.gardetra.sbis.notification_ui.feature.item.util.toPreviewerUrl
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.ButtonContent
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.linkConfig
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.ButtonViewDelegate
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.ButtonViewDelegateImpl
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.addBottomViewsConstraint
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.addHorizontalButtonsConstraint
import ru.gardetra.sbis.notification_ui.feature.item.view.logo.LogoViewDelegate
import ru.gardetra.sbis.notification_ui.feature.item.view.logo.LogoViewDelegateImpl
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentItemViewPool
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentItemViewPoolOwner
import ru.gardetra.sbis.notification_ui.view.documentlistview.createDocumentItemViewPool
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentListView
import ru.gardetra.sbis.notification_ui.view.documentlistview.PoolDocumentListViewManager


/**
 * Implements LogoViewDelegate and ButtonViewDelegate by forwarding each member to the delegate
 * instances below, so callers can use this view as either interface.
 */
class NotificationTemplateContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), LogoViewDelegate, ButtonViewDelegate {

    /**
     * Holds the logo state; reads and writes of logoView go straight to this object's property
     * through the property-reference delegate.
     */
    private val logoViewDelegate = LogoViewDelegateImpl(context)
    override var logoView: FrameLayout? by logoViewDelegate::logoView
    override fun setLogoContentShapeFromAttrs(attrs: TypedArray, @StyleableRes key: Int) =
        logoViewDelegate.setLogoContentShapeFromAttrs(attrs, key)

    /**
     * The callbacks let the delegate have this layout attach the logo on success or detach it on
     * failure, since the children belong to this layout.
     */
    override fun setLogoVM(
        logoVM: LogoVM?,
        successAction: (View) -> Unit,
        failureAction: (View) -> Unit
    ) = logoViewDelegate.setLogoVM(logoVM, successAction, failureAction)

    /**
     * Owns the left and right buttons; every button override below only forwards to it.
     */
    private val buttonViewDelegate = ButtonViewDelegateImpl(context)

    override var leftButton: SbisButton? by buttonViewDelegate::leftButton

    override var rightButton: SbisButton? by buttonViewDelegate::rightButton

    override fun removeLeftButton(parentAction: (view: View) -> Unit) =
        buttonViewDelegate.removeLeftButton(parentAction)

    override fun removeRightButton(parentAction: (view: View) -> Unit) =
        buttonViewDelegate.removeRightButton(parentAction)

    override fun setLeftButtonClickListener(clickListener: OnClickListener?) =
        buttonViewDelegate.setLeftButtonClickListener(clickListener)

    override fun setLeftButtonData(
        buttonContent: ButtonContent,
        successAction: (View) -> Unit,
        failureAction: (View) -> Unit
    ) = buttonViewDelegate.setLeftButtonData(buttonContent, successAction, failureAction)

    override fun setRightButtonClickListener(clickListener: OnClickListener?) =
        buttonViewDelegate.setRightButtonClickListener(clickListener)

    override fun setRightButtonData(
        buttonContent: ButtonContent,
        successAction: (View) -> Unit,
        failureAction: (View) -> Unit
    ) = buttonViewDelegate.setRightButtonData(buttonContent, successAction, failureAction)

    /**
     * Cached pool of attachment item views, filled on first use by getDocumentItemViewPool and
     * kept afterwards.
     */
    private var documentItemViewPool: DocumentItemViewPool? = null

    /**
     * A permanent child; its fixed id is what both barriers and every constraint pass refer to.
     */
    private val dateView = NotificationDateView(context).also {
        it.id = R.id.notification_ui_item_date_view_id
        it.layoutParams = generateDefaultLayoutParams()
    }

    private val mainTextView = SbisTextView(context, R.style.NotificationBodyElement_Title).also {
        it.id = R.id.notification_ui_item_main_text_view_id
        it.layoutParams = generateDefaultLayoutParams()
    }

    /**
     * Sits at the leftmost start edge of the date and logo. The first left text ends here when it
     * can wrap and a logo exists, which keeps wrapped lines clear of both. With
     * setAllowsGoneWidget(true), referenced views that are gone still count.
     */
    private val rightContentBarrier = Barrier(context).also {
        it.id = R.id.notification_ui_item_right_content_barrier_id
        it.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        it.type = Barrier.START
        it.setAllowsGoneWidget(true)
        it.referencedIds = intArrayOf(
            R.id.notification_ui_item_date_view_id,
            R.id.notification_ui_item_logo_view_id
        )
    }

    /**
     * Sits at the lowest bottom edge of the main text, details and logo. Center content (term,
     * attachments, comment) chains from here, so it starts below whichever of these is tallest.
     */
    private val topContentBarrier = Barrier(context).also {
        it.id = R.id.notification_ui_item_top_content_barrier_id
        it.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        it.type = Barrier.BOTTOM
        it.setAllowsGoneWidget(true)
        it.referencedIds = intArrayOf(
            R.id.notification_ui_item_main_text_view_id,
            R.id.notification_ui_item_details_view_id,
            R.id.notification_ui_item_logo_view_id
        )
    }

    /**
     * Optional children: each stays null while absent and is built by its getOrCreate function on
     * first use. The constraint and footer rules test these null states.
     */
    private var categoryView: SbisTextView? = null

    private var headerDateView: SbisTextView? = null

    private var headerView: SbisTextView? = null

    private var detailsView: SbisTextView? = null

    private var termView: SbisTextView? = null

    private var commentView: SbisTextView? = null

    private var attachmentsView: DocumentListView? = null

    private var moneyView: MoneyView? = null

    private var statusView: SbisTextView? = null

    /**
     * Reads only the logo shape from XML attributes and recycles the TypedArray right away. It
     * then adds the four permanent children, which every constraint rebuild expects to find.
     */
    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        isClickable = false
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.NotificationTemplateContentLayout).also {
                setLogoContentShapeFromAttrs(it, R.styleable.NotificationTemplateContentLayout_logoShape)
            }.recycle()
        }
        addView(dateView)
        addView(mainTextView)
        addView(rightContentBarrier)
        addView(topContentBarrier)
    }

    /**
     * Order matters here: the setters add or remove children first. updateConstraints runs last
     * because it clones from the current children, and its choices depend on which optional fields
     * are null.
     */
    fun setViewModel(viewModel: FullNotificationVM) {
        dateView.setDate(viewModel.date)
        mainTextView.setTextModel(viewModel.text)
        // A logo that fails to load is taken out of this layout.
        setLogoVM(viewModel.logo,
            { addToParentIfNeed(it) },
            { removeView(it) }
        )
        setOptionalContent(viewModel)
        setComment(viewModel.comment)
        setAttachments(viewModel.attachments)
        setCurrency(viewModel.currency)
        setState(viewModel.state)
        requestLayout()
        updateConstraints()
    }

    private fun setOptionalContent(viewModel: FullNotificationVM) {
        categoryView = updateByContent(categoryView, viewModel.category) { getOrCreateCategoryView() }
        headerDateView = updateByContent(headerDateView, viewModel.headerDate) { getOrCreateHeaderDateView() }
        headerView = updateByContent(headerView, viewModel.header) { getOrCreateHeaderView() }
        detailsView = updateByContent(detailsView, viewModel.details) { getOrCreateDetailsView() }
        termView = updateByContent(termView, viewModel.term) { getOrCreateTermView() }
    }

    /**
     * Returns the value to store back into the field. Null text detaches any existing view and
     * returns null, so the next non-null text builds a fresh view. Otherwise it returns the cached
     * or new view, updated and attached. Empty text still keeps the view, but setTextModel hides
     * it as GONE.
     */
    private fun updateByContent(
        view: SbisTextView?,
        text: CustomizableTextVM?,
        getOrCreateView: () -> SbisTextView
    ): SbisTextView? {
        if (text == null) {
            if (view != null) {
                removeView(view)
            }
            return null
        }
        return getOrCreateView().also {
            it.setTextModel(text)
            addToParentIfNeed(it)
        }
    }

    /**
     * The background step runs only when a comment view exists and a background is given. A
     * non-transparent background gets Offset.S padding on every side and Offset.X2S rounded
     * corners. The transparent one resets the padding to zero.
     */
    private fun setComment(comment: CommentVM?) {
        commentView = updateByContent(commentView, comment?.text) { getOrCreateCommentView() }
            ?.also {
                comment?.background?.apply {
                    it.setBackgroundColor(getColor(it.context))
                    if (this != transparentBackgroundColor) {
                        val padding = Offset.S.getDimenPx(it.context)
                        it.setPadding(
                            padding,
                            padding,
                            padding,
                            padding
                        )
                        it.setRoundedOutlineProvider(Offset.X2S.getDimenPx(it.context))
                    } else {
                        it.setPadding(0, 0, 0, 0)
                    }
                }
            }
    }

    /**
     * Attachments show only for a non-null, non-empty model. Otherwise the manager is cleared
     * before the view is removed and the field is nulled, so the next attachments get a new view
     * and manager.
     */
    private fun setAttachments(attachments: AttachmentsVM?) {
        if (attachments != null && !attachments.isEmpty) {
            val attachmentsView = getOrCreateAttachmentsView()
            attachmentsView.setManager(createDocumentListViewManager(attachments))
            addToParentIfNeed(attachmentsView)
        } else {
            attachmentsView?.let {
                it.setManager(null)
                removeView(it)
                attachmentsView = null
            }
        }
    }

    /**
     * Without an icon the currency sign is shown as text. With an icon, its previewer URL is
     * requested at iconSize converted to pixels.
     */
    private fun setCurrency(currency: CurrencyVM?) {
        if (currency == null) {
            moneyView?.let {
                removeView(it)
            }
            moneyView = null
        } else {
            val newMoneyView = getOrCreateMoneyView()
            newMoneyView.setCost(currency.getValueForShow(newMoneyView.context))
            if (currency.icon == null) {
                newMoneyView.setCurrency(currency.sign)
            } else {
                newMoneyView.setVirtualCurrency(currency.icon.toPreviewerUrl(
                    currency.iconSize.getDimenPx(newMoneyView.context)
                ))
            }
            addToParentIfNeed(newMoneyView)
        }
    }

    /**
     * Status and buttons share one StateVM, so a null state removes the status view and both
     * buttons together.
     */
    private fun setState(stateVM: StateVM?) {
        setStatus(stateVM?.status)
        setButtons(stateVM)
    }

    private fun setStatus(status: NotificationStatus?) {
        if (status == null) {
            statusView?.let {
                removeView(it)
            }
            statusView = null
        } else {
            val newStatusView = getOrCreateStatusView()
            newStatusView.updateStatus(status)
            // END with CENTER_VERTICAL keeps the text at the end and vertically centered when the
            // view is stretched between constraints. This happens when it shares a row with money
            // or a button.
            newStatusView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            addToParentIfNeed(newStatusView)
        }
    }

    private fun setButtons(stateVM: StateVM?) {
        if (stateVM == null) {
            removeLeftButton()
            removeRightButton()
        } else {
            setLeftButtonContent(stateVM)
            setRightButtonContent(stateVM)
        }
    }

    private fun removeLeftButton() {
        removeLeftButton { removeView(it) }
    }

    private fun removeRightButton() {
        removeRightButton { removeView(it) }
    }

    private fun setLeftButtonContent(stateVM: StateVM) {
        setLeftButtonData(
            stateVM.leftButtonContent,
            { addToParentIfNeed(it) },
            { removeLeftButton() }
        )
    }

    /**
     * A link title, when present, takes precedence over rightButtonContent and is rendered with
     * linkConfig.
     */
    private fun setRightButtonContent(stateVM: StateVM) {
        setRightButtonData(
            buttonContent = stateVM.linkButtonTitle?.let { linkButtonTitle ->
                ButtonContent(linkButtonTitle, linkConfig)
            } ?: stateVM.rightButtonContent,
            successAction = { addToParentIfNeed(it) },
            failureAction = { removeRightButton() }
        )
    }

    /**
     * Starts from a clone of the current children's constraints and rebuilds the vertical edges,
     * then the horizontal ones. Widths and the date baseline come after that, and applyTo writes
     * everything back. Views removed by the setters are no longer children, so the clone leaves
     * them out.
     */
    private fun updateConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        addVerticalConstraints(constraintSet)
        addHorizontalConstraints(constraintSet)
        constraintSet.setMatchConstraintWidths()
        constraintSet.updateDateViewBaseline(dateView, getFirstLeftView())
        constraintSet.applyTo(this)
    }

    private fun addVerticalConstraints(constraintSet: ConstraintSet) {
        // Chains start at the parent top. The holder carries the id of the lowest placed view
        // through every step and ends at the last center view or the top barrier.
        val topViewHolder = ViewIdHolder(ConstraintSet.PARENT_ID)
        // Clear the previous vertical configuration, then rebuild the top, center and footer content
        constraintSet.clearTopContentVerticalConstraints()
        addTopVerticalConstraints(constraintSet, topViewHolder)
        addFooterVerticalConstraints(constraintSet, topViewHolder.viewId)
    }

    private fun addFooterVerticalConstraints(
        constraintSet: ConstraintSet,
        topContentViewId: Int
    ) {
        constraintSet.clearFooterVerticalConstraints()
        // Exactly one arrangement is chosen, tested in this order: two buttons; one button with
        // both money and status; one button; money or status only; no footer.
        when {
            hasTwoButtons() -> addFooterWithTwoButtonsVerticalConstraints(constraintSet, topContentViewId)
            getSingleButton() != null && hasFullFooterInfo() ->
                addFooterWithSingleButtonAndFullInfoVerticalConstraints(constraintSet, topContentViewId)
            getSingleButton() != null -> addFooterWithSingleButtonVerticalConstraints(constraintSet, topContentViewId)
            hasFooterInfo() -> addFooterInfoOnlyVerticalConstraints(constraintSet, topContentViewId)
            else -> constraintSet.addTopContentBottomConstraint(topContentViewId)
        }
    }

    /**
     * Used only when there is no footer. topContentViewId equals the top barrier's id exactly when
     * no center view exists. Otherwise it is the last center view, and only that view's bottom is
     * pinned to the parent with Offset.M.
     */
    private fun ConstraintSet.addTopContentBottomConstraint(topContentViewId: Int) {
        if (topContentViewId == topContentBarrier.id) {
            // Without center content the bottom is anchored to the logo view and to the lowest text view
            logoView?.let {
                addBottomConstraint(context, it.id, 0)
            }
            // Details always sits below the main text when present, which makes it the lowest text
            // view.
            addBottomConstraint(context, (detailsView ?: mainTextView).id, 0)
        } else {
            addBottomConstraint(context, topContentViewId, 0)
        }
    }

    private fun addFooterWithTwoButtonsVerticalConstraints(constraintSet: ConstraintSet, topContentViewId: Int) {
        // Money and status take their rows first. addBottomViewsConstraint then places the buttons
        // relative to the lowest info row's id.
        val infoViewId = constraintSet.addFooterInfoVerticalChain(topContentViewId)
        constraintSet.addBottomViewsConstraint(context, infoViewId, leftButton, rightButton)
    }

    /**
     * One button with at most one of money or status. The button sits right under the content and
     * is pinned to the parent bottom. Whichever of money and status exists shares its top and
     * bottom, forming one footer row.
     */
    private fun addFooterWithSingleButtonVerticalConstraints(constraintSet: ConstraintSet, topContentViewId: Int) {
        val singleButton = getSingleButton() ?: return
        constraintSet.addTopConstraint(context, topContentViewId, singleButton.id)
        constraintSet.addBottomConstraint(context, singleButton.id, 0)
        constraintSet.alignVerticallyTo(moneyView, singleButton)
        constraintSet.alignVerticallyTo(statusView, singleButton)
    }

    private fun addFooterWithSingleButtonAndFullInfoVerticalConstraints(
        constraintSet: ConstraintSet,
        topContentViewId: Int
    ) {
        // One button with both money and status. Money and status form their own row first, and
        // the button goes below it, pinned to the parent bottom.
        val singleButton = getSingleButton() ?: return
        val infoViewId = constraintSet.addFooterInfoVerticalChain(topContentViewId)
        constraintSet.addTopConstraint(context, infoViewId, singleButton.id)
        constraintSet.addBottomConstraint(context, singleButton.id, 0)
    }

    private fun addFooterInfoOnlyVerticalConstraints(constraintSet: ConstraintSet, topContentViewId: Int) {
        // No buttons, so the lowest info view becomes the bottom of the layout.
        val infoViewId = constraintSet.addFooterInfoVerticalChain(topContentViewId)
        constraintSet.addBottomConstraint(context, infoViewId, 0)
    }

    /**
     * @return the ID of the lowest footer info view, or [topContentViewId] if there is none.
     */
    private fun ConstraintSet.addFooterInfoVerticalChain(topContentViewId: Int): Int {
        // Example: with money and status both present, money goes under the content, status is
        // aligned to money's row, and money's id is returned. With status only, status goes under
        // the content and its id is returned.
        val topViewHolder = ViewIdHolder(topContentViewId)
        addTopConstraint(topViewHolder, moneyView)
        addStatusVerticalConstraint(topViewHolder)
        return topViewHolder.viewId
    }

    // [topContentBarrier] is a virtual view that does not have content
    // of its own, but is defined dynamically
    // (it's the bottom most view of the parts listed in its referencedIds as specified in init).
    private fun addTopVerticalConstraints(constraintSet: ConstraintSet, topViewHolder: ViewIdHolder) {
        // The date attaches to the parent top on its own. topViewHolder is not advanced here, so
        // the first top text also starts at the parent top, beside the date.
        constraintSet.addTopConstraint(context, topViewHolder.viewId, dateView.id)
        logoView?.let {
            // The logo sits right under the date, in the right-hand column.
            constraintSet.addTopConstraint(context, dateView.id, it.id)
        }
        // Top texts chain downward in list order; the holder-based addTopConstraint skips absent
        // ones.
        getTopContentViews().forEach { view -> constraintSet.addTopConstraint(topViewHolder, view) }
        // Center views chain from the barrier instead of the last text, so they also start below
        // the logo.
        val topBarrierHolder = ViewIdHolder(topContentBarrier.id)
        getCenterContentViews().forEach { view ->
            constraintSet.addTopConstraint(topBarrierHolder, view)
        }
        // Hands the lowest vertical anchor back to the caller, which builds the footer from it.
        topViewHolder.viewId = topBarrierHolder.viewId
    }

    /**
     * Footer edges are cleared first. The generic button edges from addHorizontalButtonsConstraint
     * come next, and the two-button and single-button cases then override them or add to them.
     */
    private fun addHorizontalConstraints(constraintSet: ConstraintSet) {
        constraintSet.clearFooterHorizontalConstraints()
        constraintSet.addContentStartConstraints()
        constraintSet.addContentEndConstraints()
        constraintSet.addHorizontalButtonsConstraint(leftButton, rightButton)
        when {
            hasTwoButtons() -> constraintSet.addTwoButtonsFooterHorizontalConstraints()

            getSingleButton() != null -> constraintSet.addSingleButtonFooterInfoHorizontalConstraints()
        }
        constraintSet.setMoneyStartHorizontalBias()
        constraintSet.setStatusEndHorizontalBias()
    }

    /**
     * Replaces any horizontal edges the buttons had with a left-to-right chain between the parent
     * edges, using Offset.M margins.
     */
    private fun ConstraintSet.addTwoButtonsFooterHorizontalConstraints() {
        val leftButton = leftButton ?: return
        val rightButton = rightButton ?: return
        val margin = Offset.M.getDimenPx(context)
        clear(leftButton.id, ConstraintSet.START)
        clear(leftButton.id, ConstraintSet.END)
        clear(rightButton.id, ConstraintSet.START)
        clear(rightButton.id, ConstraintSet.END)
        connect(leftButton.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
        connect(leftButton.id, ConstraintSet.END, rightButton.id, ConstraintSet.START, margin)
        connect(rightButton.id, ConstraintSet.START, leftButton.id, ConstraintSet.END, margin)
        connect(rightButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)
        // Packed chain pushed to the end
        setHorizontalChainStyle(leftButton.id, ConstraintSet.CHAIN_PACKED)
        setHorizontalBias(leftButton.id, 1f)
    }

    private fun ConstraintSet.clearFooterVerticalConstraints() {
        clearFooterConstraints(ConstraintSet.TOP)
        clearFooterConstraints(ConstraintSet.BOTTOM)
    }

    private fun ConstraintSet.clearFooterHorizontalConstraints() {
        clearFooterConstraints(ConstraintSet.START)
        clearFooterConstraints(ConstraintSet.END)
    }

    /**
     * Clears only the given anchor on each present footer view, so connections from an earlier
     * model do not survive into the cloned set.
     */
    private fun ConstraintSet.clearFooterConstraints(anchor: Int) {
        getFooterViews().filterNotNull().forEach {
            clear(it.id, anchor)
        }
    }

    /**
     * Covers the date and logo as well as the top and center views. The baseline is cleared too,
     * since updateDateViewBaseline may have set one on the date in an earlier pass.
     */
    private fun ConstraintSet.clearTopContentVerticalConstraints() {
        listOf(dateView, logoView)
            .plus(getTopContentViews())
            .plus(getCenterContentViews())
            .filterNotNull()
            .forEach {
                clear(it.id, ConstraintSet.TOP)
                clear(it.id, ConstraintSet.BOTTOM)
                clear(it.id, ConstraintSet.BASELINE)
            }
    }

    /**
     * All content starts at the parent start with Offset.M. Status follows money's end, or the
     * parent start when there is no money.
     */
    private fun ConstraintSet.addContentStartConstraints() {
        getTopContentViews().plus(getCenterContentViews()).forEach { addStartConstraint(it) }
        addStartConstraint(moneyView)
        addStartConstraint(statusView, moneyView?.id ?: ConstraintSet.PARENT_ID)
    }

    /**
     * These end edges set how far each view can stretch once its width is MATCH_CONSTRAINT.
     */
    private fun ConstraintSet.addContentEndConstraints() {
        addEndConstraint(dateView)
        addEndConstraintForFirstLeftView(this)
        addEndConstraint(logoView)

        // Each left text except the first ends at the logo's start, or at the parent end when
        // there is no logo. The first left text has its own rule above.
        val firstLeftViewId = getFirstLeftView().id
        getLeftContentViews().forEach {
            addEndConstraintForLeftItems(this, it, firstLeftViewId, logoView?.id ?: ConstraintSet.PARENT_ID)
        }

        // Details also ends before the logo so the two do not overlap.
        addEndConstraint(detailsView, logoView?.id ?: ConstraintSet.PARENT_ID)
        addEndConstraint(termView)
        addEndConstraint(attachmentsView)
        addEndConstraint(commentView)
        addEndConstraint(statusView)
        // Money gets an end edge only when it is alone in the footer. With both edges set,
        // setMoneyStartHorizontalBias then pushes it to the end.
        if (hasNoButtonsAndStatus()) {
            addEndConstraint(moneyView)
        }
    }

    /**
     * Example: a single-line first text, or any first text without a logo, ends at the date's
     * start. A multi-line first text with a logo ends at rightContentBarrier, the leftmost edge of
     * date and logo.
     */
    private fun addEndConstraintForFirstLeftView(constraintSet: ConstraintSet) {
        val firstLeftView = getFirstLeftView()
        val endViewId = if (isSingleLineView(firstLeftView) || logoView == null) {
            dateView.id
        } else {
            rightContentBarrier.id
        }
        constraintSet.addEndConstraint(firstLeftView, endViewId)
    }

    /**
     * With both money and status present, they take their own row above the button and need no
     * extra edges. Otherwise they end at the button's start and share its row.
     */
    private fun ConstraintSet.addSingleButtonFooterInfoHorizontalConstraints() {
        val singleButton = getSingleButton() ?: return
        if (hasFullFooterInfo()) return
        addEndConstraint(moneyView, singleButton.id)
        addEndConstraint(statusView, singleButton.id)
    }

    /**
     * Skips null views and the first left view, which addEndConstraintForFirstLeftView has already
     * handled.
     */
    private fun addEndConstraintForLeftItems(
        constraintSet: ConstraintSet,
        currentView: View?,
        firstViewId: Int,
        endViewId: Int = ConstraintSet.PARENT_ID,
        endOffset: Offset = Offset.M
    ) {
        currentView ?: return
        if (currentView.id == firstViewId) return
        constraintSet.addEndConstraint(currentView, endViewId, endOffset)
    }

    /**
     * Status loses its top and bottom first, since it is either chained below or aligned to money.
     */
    private fun ConstraintSet.addStatusVerticalConstraint(topViewHolder: ViewIdHolder) {
        val moneyView = moneyView
        val statusView = statusView
        statusView?.let {
            clear(it.id, ConstraintSet.TOP)
            clear(it.id, ConstraintSet.BOTTOM)
        }
        // Without money, status takes the next row and advances the holder. With money, status
        // shares money's row and the holder stays on money.
        if (moneyView == null) {
            addTopConstraint(topViewHolder, statusView)
        } else {
            alignVerticallyTo(statusView, moneyView)
        }
    }

    /**
     * Gives view the same top and bottom as targetView, so it is centered vertically on the
     * target's row.
     */
    private fun ConstraintSet.alignVerticallyTo(view: View?, targetView: View) {
        if (view == null) return
        connect(view.id, ConstraintSet.TOP, targetView.id, ConstraintSet.TOP)
        connect(view.id, ConstraintSet.BOTTOM, targetView.id, ConstraintSet.BOTTOM)
    }

    /**
     * One chain step: attaches currentView below the holder's view and makes it the new holder
     * value. A null view leaves the holder unchanged, so gaps in optional content are skipped.
     */
    private fun ConstraintSet.addTopConstraint(
        topViewHolder: ViewIdHolder,
        currentView: View?,
        topOffset: Offset = Offset.S
    ) {
        if (currentView == null) return
        addTopConstraint(context, topViewHolder.viewId, currentView.id, topOffset)
        topViewHolder.viewId = currentView.id
    }

    /**
     * addView throws for a view that already has a parent, so views reused across models are
     * attached only once.
     */
    private fun addToParentIfNeed(view: View) {
        if (view.parent != null) return
        addView(view)
    }

    /**
     * Each getOrCreate returns the cached view, or builds one with a fixed id and style and caches
     * it. The barriers and ConstraintSet refer to views by these fixed ids.
     */
    private fun getOrCreateDetailsView(): SbisTextView = detailsView ?: createSbisTextView(
        context,
        R.id.notification_ui_item_details_view_id,
        R.style.NotificationDetailsStyle
    ).also {
        detailsView = it
    }

    private fun getOrCreateCategoryView(): SbisTextView = categoryView ?: createSbisTextView(
        context,
        R.id.notification_ui_item_category_view_id,
        R.style.NotificationTextStyle_Text_Unscaled
    ).also {
        categoryView = it
    }

    private fun getOrCreateHeaderDateView(): SbisTextView = headerDateView ?: createSbisTextView(
        context,
        R.id.notification_ui_item_header_date_view_id,
        R.style.NotificationTextStyle_Text_Light
    ).also {
        headerDateView = it
    }

    private fun getOrCreateHeaderView(): SbisTextView = headerView ?: createSbisTextView(
        context,
        R.id.notification_ui_item_header_view_id,
        R.style.NotificationHeaderStyle
    ).also {
        headerView = it
    }

    private fun getOrCreateTermView(): SbisTextView = termView ?: createSbisTextView(
        context,
        R.id.notification_ui_item_term_view_id,
        R.style.NotificationTextStyle_Text_Light
    ).also {
        termView = it
    }

    private fun getOrCreateCommentView(): SbisTextView = commentView ?: createSbisTextView(
        context,
        R.id.notification_ui_item_comment_view_id,
        R.style.NotificationTextStyle_Text_Light
    ).also {
        commentView = it
    }

    private fun getOrCreateAttachmentsView() = attachmentsView ?: DocumentListView(context).apply {
        id = R.id.notification_ui_item_attachments_view_id
        layoutParams = generateDefaultLayoutParams()
    }.also {
        attachmentsView = it
    }

    private fun getOrCreateMoneyView() = moneyView ?: MoneyView(context).apply {
        id = R.id.notification_ui_item_money_view_id
        layoutParams = generateDefaultLayoutParams()
    }.also {
        moneyView = it
    }

    /**
     * No style is passed, so createSbisTextView's default applies; updateStatus later sets the
     * color and size.
     */
    private fun getOrCreateStatusView(): SbisTextView = statusView ?: createSbisTextView(
        context,
        R.id.notification_ui_item_status_view_id
    ).also {
        statusView = it
    }

    /**
     * Returns a button only when exactly one exists; null covers both the no-button and two-button
     * cases.
     */
    private fun getSingleButton(): SbisButton? = when {
        leftButton != null && rightButton == null -> leftButton
        rightButton != null && leftButton == null -> rightButton
        else -> null
    }

    /**
     * True only when the footer holds, at most, the money view.
     */
    private fun hasNoButtonsAndStatus(): Boolean = leftButton == null && rightButton == null && statusView == null

    private fun hasTwoButtons(): Boolean = leftButton != null && rightButton != null

    private fun hasFooterInfo(): Boolean = moneyView != null || statusView != null

    private fun hasFullFooterInfo(): Boolean = moneyView != null && statusView != null

    /**
     * The lists keep null entries for absent views. Callers either pass them to null-tolerant
     * helpers or filter them out.
     */
    private fun getCenterContentViews(): List<View?> = listOf(
        termView,
        attachmentsView,
        commentView
    )

    private fun getTopContentViews(): List<View?> = listOf(
        categoryView,
        headerDateView,
        headerView,
        mainTextView,
        detailsView
    )

    /**
     * Details is left out here because its end edge is set separately, always at the logo or the
     * parent.
     */
    private fun getLeftContentViews(): List<View?> = listOf(
        categoryView,
        headerDateView,
        headerView,
        mainTextView
    )

    /**
     * These views get MATCH_CONSTRAINT widths and stretch between their start and end edges.
     */
    private fun getWidthConstrainedViews(): List<View?> = getTopContentViews().plus(getCenterContentViews())

    private fun getFooterViews(): List<View?> = listOf(
        moneyView,
        statusView,
        leftButton,
        rightButton
    )

    private fun ConstraintSet.setMatchConstraintWidths() {
        getWidthConstrainedViews().forEach { view ->
            setViewWidth(view)
        }
    }

    /**
     * Money has both edges on the parent only when it is alone, and bias 1 then puts it at the
     * end. In every other case bias 0 keeps it at its start edge.
     */
    private fun ConstraintSet.setMoneyStartHorizontalBias() {
        moneyView?.let { setHorizontalBias(it.id, if (hasNoButtonsAndStatus()) 1f else 0f) }
    }

    /**
     * Status always leans toward its end edge, which is the parent end or the single button's
     * start.
     */
    private fun ConstraintSet.setStatusEndHorizontalBias() {
        statusView?.let { setHorizontalBias(it.id, 1f) }
    }

    /**
     * The first present of category, header date, header and main text. It is the topmost left
     * text and the one the date aligns with.
     */
    private fun getFirstLeftView(): SbisTextView =
        categoryView ?: headerDateView ?: headerView ?: mainTextView

    private fun isSingleLineView(view: View): Boolean {
        return if (view is SbisTextView) {
            view.maxLines == 1
        } else {
            false
        }
    }

    /**
     * Walks up the parents for as long as they are Views and caches the pool of the first
     * DocumentItemViewPoolOwner. Before the layout is attached it has no parent, and the result is
     * null.
     */
    private fun findParentDocumentItemViewPool(): DocumentItemViewPool? {
        var currentView: ViewParent? = parent
        while (currentView is View) {
            val ownerProvider = currentView as? DocumentItemViewPoolOwner
            if (ownerProvider != null) {
                documentItemViewPool = ownerProvider.documentItemViewPool
                return ownerProvider.documentItemViewPool
            }
            currentView = currentView.parent
        }
        return null
    }

    /**
     * Lookup order: the cached pool, then an ancestor owner's pool, then a new pool built with the
     * defaults below. Once any pool is cached it is reused, so an owner ancestor that appears
     * later is never asked.
     */
    private fun getDocumentItemViewPool(): DocumentItemViewPool {
        return documentItemViewPool
            ?: findParentDocumentItemViewPool()
            ?: createDocumentItemViewPool(DEFAULT_ATTACHMENTS_COUNT, DEFAULT_NOTIFICATIONS_COUNT).also { documentItemViewPool = it }
    }

    /**
     * Each call to setAttachments builds a new manager. The items are converted to view data, and
     * the model's count is passed along with them.
     */
    private fun createDocumentListViewManager(attachments: AttachmentsVM) =
        PoolDocumentListViewManager(
            getDocumentItemViewPool()
        ).apply {
            setDataList(attachments.items.map { it.toViewDocumentData() }, attachments.count)
        }

    /**
     * Maps the template's DocumentData to the list view's DocumentData: the file name plus icon
     * parameters built from the extension, sized by FontSize.M through getScaleOnDimenPx.
     */
    private fun DocumentData.toViewDocumentData(): ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentData {
        val params = DocumentIconParamsBuilder.create(context)
            .fromExtension(extension, true, true)
            .sizePx(FontSize.M.getScaleOnDimenPx(context))
            .build()
        return ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentData(fileName, params)
    }

}

/**
 * Arguments for createDocumentItemViewPool, used only when neither a cached pool nor an ancestor's
 * pool exists.
 */
private const val DEFAULT_ATTACHMENTS_COUNT = 2
private const val DEFAULT_NOTIFICATIONS_COUNT = 1
