/*
 * Shows a list of attachments as a collage of cards, with at most maxVisibleAttachments cards and
 * a text counter for the rest. setCollageData adds or removes cards so their count matches the
 * visible attachments, updates the counter, then binds each card. Cards come from viewPool and go
 * back to it when removed. The counter, once inflated, is always the last child, and card indices
 * run before it. onMeasure sizes every child through its layoutParams, and onLayout places the
 * children in rows. A lifecycle observer calls onDestroy on the current cards when the view tree's
 * owner is destroyed.
 */
package ru.gardetra.sbis.attachments.ui.view.collage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Px
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlin.math.ceil
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.AttachmentsUiPlugin
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionsHandler
import ru.gardetra.sbis.attachments.ui.view.collage.card.AttachmentCollageCardView
import ru.gardetra.sbis.attachments.ui.view.collage.util.getCollageAttachmentPoolKey
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.RecentlyUsedViewPool

/** View для отображения списка вложений в виде инстаграм-коллажа. */
internal class AttachmentCollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AttachmentClickHandler {

    /** Размер вложения по умолчанию. */
    @Px
    private val maxAttachmentSize = context.resources.getDimensionPixelSize(R.dimen.attachmentsui_collage_attachment_size)

    /** Размер вложения, расположенного в ряду вместе с другими вложениями. */
    @Px
    private val maxSmallAttachmentSize = context.resources.getDimensionPixelSize(R.dimen.attachmentsui_collage_attachment_size_small)

    /** Минимальная высота единственного вложения. */
    @Px
    private val minSingleHeight = context.resources
        .getDimensionPixelSize(R.dimen.attachmentsui_collage_attachment_min_height)

    /** Максимальная высота единственного вложения. */
    @Px
    private val maxSingleHeight = context.resources
        .getDimensionPixelSize(R.dimen.attachmentsui_collage_attachment_max_height)

    /** Размер отступа между вложениями. */
    @Px
    private val attachmentMargin = context.resources.getDimensionPixelSize(R.dimen.attachmentsui_collage_attachment_margin)

    /** Максимальное количество отображаемых вложений. */
    private var maxVisibleAttachments: Int = 4

    /** Максимальное количество вложений в столбце при отображении в инстаграм-коллаже. */
    private var maxAttachmentsInColumn: Int = 2

    /** Пул вьюх вложений. */
    var viewPool: RecentlyUsedViewPool<AttachmentCollageCardView, Int> = RecentlyUsedViewPool {
        // Factory for cards the pool lacks, built on demand from the pool key passed in
        // addRequiredViews.
        AttachmentCollageCardView(context)
            .apply {
                // Uses the interactor set at creation time, so cards made before initAutoRefresh
                // get no auto-refresh.
                visibleAttachmentsInteractor?.let { initAutoRefresh(it) }
            }
    }

    /** Счетчик, показывающий количество скрытых вложений. */
    private val counterView: SbisTextView by lazy {
        // Inflating with this as root appends the counter after all existing children, which keeps
        // it last. Later cards are inserted at attachmentViewCount, before it.
        inflateCounterView()
        findViewById<SbisTextView>(R.id.attachments_ui_counter)!!
    }

    /** Отображается ли счетчик в коллаже. */
    private var hasCounter = false

    /** Отображать ли прогресс на вложении. */
    private var isUploadProgressEnabled = false

    /** Обработчик кликов по вложению. */
    private var clickListener: AttachmentClickHandler? = null

    /** Обработчик взаимодействий с загрузкой вложения. */
    private var uploadActionsHandler: AttachmentUploadActionsHandler? = null

    /** Интерактор автообновления для переданных вложений. */
    private var visibleAttachmentsInteractor: VisibleAttachmentsInteractor? = null

    /** Текущая подписка на жизненный цикл владельца. */
    private var lifecycleSubscription: Pair<Lifecycle, LifecycleEventObserver>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no lifecycle owner in the view tree, nothing subscribes and the cards never get
        // onDestroy from here.
        findViewTreeLifecycleOwner()?.apply {
            // One observer per owner: a repeated attach adds none, and it stays across detach, as
            // a fragment removes its views before their lifecycle's ON_DESTROY.
            if (lifecycleSubscription?.first === lifecycle) return
            // On a new owner, the observer is taken off the old lifecycle before a fresh one is
            // added, so only one owner is watched.
            lifecycleSubscription?.let { (oldLifecycle, observer) -> oldLifecycle.removeObserver(observer) }
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.lifecycle.removeObserver(this)
                        // Cleared so the next attach to a window subscribes again.
                        lifecycleSubscription = null
                        // Only cards that are children right now get onDestroy. Cards waiting in
                        // viewPool are not visited.
                        children.forEach { view ->
                            if (view is AttachmentCollageCardView) {
                                view.onDestroy()
                            }
                        }
                    }
                }
            }.also { lifecycleSubscription = lifecycle to it })
        }
    }

    /** Устанавливает обработчик кликов по вложениям. */
    fun setAttachmentClickListener(clickListener: AttachmentClickHandler?) {
        this.clickListener = clickListener
    }

    /** Устанавливает обработчик взаимодействий с загрузкой вложения. */
    fun setUploadActionsHandler(uploadActionsHandler: AttachmentUploadActionsHandler?) {
        // Passed to the cards only on the next setCollageData, in prepareAttachmentViews.
        this.uploadActionsHandler = uploadActionsHandler
    }

    /** Задает данные коллажа для отображения. */
    fun setCollageData(attachments: List<AttachmentVM>) {
        // For example, 6 attachments with the limit 4 give 4 visible, hiddenCount 2 and hasCounter
        // true. With 3 attachments, hiddenCount is coerced from -1 to 0.
        val visibleAttachments = attachments.take(maxVisibleAttachments)

        val hiddenCount = (attachments.size - maxVisibleAttachments).coerceAtLeast(0)
        hasCounter = hiddenCount > 0

        // Order matters: cards are added or released first, so the counter is inflated after them
        // and stays last. Binding by index then finds one card per visible attachment.
        addRequiredViews(visibleAttachments)
        releaseRedundantViews(visibleAttachments.size)
        configureCounter(hiddenCount)

        prepareAttachmentViews(visibleAttachments)
    }

    /** Устанавливает максимальное количество панелек для вложения. */
    fun setMaxVisibleCount(count: Int) {
        // At least 1. It applies from the next setCollageData call.
        maxVisibleAttachments = count.coerceAtLeast(1)
    }

    /**
     * Указывает, что необходимо разрешить отображение прогресса выгрузки для файла.
     * Если не вызвать данный метод - прогресса не будет.
     * По умолчанию - отключено.
     */
    fun setUploadProgressEnabled(isEnabled: Boolean) {
        // Read in prepareAttachmentViews, so it applies from the next setCollageData call.
        isUploadProgressEnabled = isEnabled
    }

    /**
     * Cards report clicks to this view (see setClickHandler in prepareAttachmentViews), and they
     * are forwarded to the listener, if one is set.
     */
    override fun onAttachmentClick(model: AttachmentModel) {
        clickListener?.onAttachmentClick(model)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // With no cards, the counter is not laid out either.
        if (attachmentViewCount == 0) {
            return
        }
        var currentTop = paddingTop
        // maxAttachmentsInColumn is used as the number of cards per row. With 3 cards and 2 per
        // row there are 2 rows and the last is not full. With 4 cards there are 2 full rows.
        val rowsCount = ceil(attachmentViewCount.toFloat() / maxAttachmentsInColumn).toInt()
        val isLastRowFull = attachmentViewCount % maxAttachmentsInColumn == 0
        var attachmentIndex = 0
        val singleAttachmentsRow = ArrayList<View>()

        fun addNextAttachmentInRow(list: MutableList<View>) {
            (getChildAt(attachmentIndex) as? AttachmentCollageCardView)
                ?.also { view ->
                    list.add(view)
                    attachmentIndex++
                }
        }

        for (rowIndex in 0 until rowsCount) {
            singleAttachmentsRow.clear()

            // When the count does not divide evenly, the first row holds a single large card. So 3
            // cards are laid out as 1 + 2, 4 cards as 2 + 2, and 1 card as 1.
            val itemsCount = if (rowIndex == 0 && !isLastRowFull) 1 else maxAttachmentsInColumn

            for (j in 0 until itemsCount) {
                addNextAttachmentInRow(singleAttachmentsRow)
            }
            layoutRow(currentTop, singleAttachmentsRow)
            // All cards in a row share one top, so the first card's bottom gives the row's bottom.
            currentTop = singleAttachmentsRow.first().bottom + attachmentMargin
        }
        // After the loop, singleAttachmentsRow holds the last row. The counter is placed over that
        // row's last card, which is why that card is treated as covered elsewhere.
        if (hasCounterView && counterView.visibility == VISIBLE) {
            singleAttachmentsRow.last().also {
                layoutChild(counterView, it.top, it.left)
            }
        }
    }

    /** Возвращает все вью вложений в пул. */
    fun recycle() {
        // Releases all cards but leaves the counter child in place.
        releaseRedundantViews(0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width left for content after horizontal padding, never negative.
        val parentWidth = (MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd).coerceAtLeast(0)

        // When the width is too narrow for the default size, the large card fills it and two small
        // cards plus one margin fit it. For example, width 300 and margin 4 give sizes 300 and
        // 148.
        val (attachmentSize: Int, smallAttachmentSize: Int) = if (parentWidth >= maxAttachmentSize) {
            maxAttachmentSize to maxSmallAttachmentSize
        } else {
            parentWidth to (parentWidth - attachmentMargin) / 2
        }

        // A single image or video gets a height from its aspect ratio. Every other case uses
        // square sizes.
        if (isSingleImageOrVideoAttachment()) {
            configureSingleAttachmentSize(attachmentSize)
        } else {
            configureSizes(attachmentSize, smallAttachmentSize)
        }

        (0 until childCount).forEach {
            // Includes the counter, whose layoutParams configureSizes set to the small size.
            measureChild(getChildAt(it))
        }

        // The width depends only on the large size and padding; the spec mode is not consulted.
        val desiredWidth: Int = paddingStart + attachmentSize + paddingEnd
        val desiredHeight: Int = getContentHeight(attachmentSize, smallAttachmentSize) + paddingTop + paddingBottom
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /** Добавляет недостающие вьюхи для вложений. */
    private fun addRequiredViews(visibleAttachments: List<AttachmentVM>) {
        // Existing cards are reused as they are, and only missing ones are taken from the pool.
        // Each addView raises attachmentViewCount, so the next card goes after it and before the
        // counter.
        for (i in attachmentViewCount until visibleAttachments.size) {
            val attachmentCollageCardView = viewPool[getCollageAttachmentPoolKey(visibleAttachments[i].model)]
            addView(attachmentCollageCardView, attachmentViewCount)
        }
    }

    /** Возвращает высоту, измеренную по контенту. */
    @Px
    private fun getContentHeight(attachmentSize: Int, smallAttachmentSize: Int): Int {
        return when {
            // A single card uses its measured height: the clamped aspect-ratio height for an image
            // or video, otherwise the large square size.
            attachmentViewCount == 1 -> firstView.measuredHeight
            attachmentViewCount > 1 -> {
                // For example, 3 cards with sizes 300 and 148 and margin 4 give 300 + 148 + 4 =
                // 452. 4 cards give 148 + 148 + 4 = 300.
                val rows = ceil(attachmentViewCount.toFloat() / maxAttachmentsInColumn).toInt()
                val isLastRowFull = attachmentViewCount % maxAttachmentsInColumn == 0
                val firstRowHeight = if (isLastRowFull) smallAttachmentSize else attachmentSize
                val remainingRowsHeight = smallAttachmentSize * (rows - 1)
                val totalHeight = firstRowHeight + remainingRowsHeight
                val verticalSpacing = (rows - 1) * attachmentMargin
                totalHeight + verticalSpacing
            }
            else -> 0
        }
    }

    /** Убирает вью вложений, которые больше не отображаются в коллаже. */
    private fun releaseRedundantViews(collageItemsCount: Int) {
        // Zero or negative when no cards are extra; repeat then does nothing.
        val viewsCountToRemove = attachmentViewCount - collageItemsCount

        // Removes the last card each time, so the counter at the end is never touched. Each
        // removed card goes back to the pool.
        repeat(viewsCountToRemove) {
            (getChildAt(attachmentViewCount - 1) as AttachmentCollageCardView)
                .also { view ->
                    removeView(view)
                    viewPool.recycle(view)
                }
        }
    }

    /** Настраивает вью вложений под переданные данные. */
    private fun prepareAttachmentViews(
        attachments: List<AttachmentVM>
    ) {
        attachments.forEachIndexed { index, attachment ->

            (getChildAt(index) as AttachmentCollageCardView).also { view ->
                if (index == 0 && isSingleAttachmentAspectRatioChanged(attachments, view.viewModel)) {
                    view.requestLayout()
                }
                // The last card lies under the counter, so it has no upload progress and no
                // outline, and its signatures are set up for that case.
                val isLastViewWithCustomUI: Boolean = index == attachments.lastIndex && hasCounter
                // Progress also needs the flag from setUploadProgressEnabled and a loading manager
                // in AttachmentsUiPlugin.
                view.isProgressEnabled = !isLastViewWithCustomUI
                        && isUploadProgressEnabled
                        && AttachmentsUiPlugin.attachmentsLoadingManager != null
                view.setUploadActionsHandler(uploadActionsHandler)
                view.viewModel = attachment
                view.configureSignaturesView(isLastViewWithCustomUI)
                view.setOutlineVisibility(!(hasCounter && index == attachments.lastIndex))
                view.setClickHandler(this)
            }
        }
    }

    /** Задает одинаковый размер для ширины и высоты вью, как у квадрата. */
    private fun setSize(view: View, @Px size: Int) {
        // Changes the view's existing layoutParams in place, so the view must already be a child.
        view.layoutParams.apply {
            width = size
            height = size
        }
    }

    /** Возвращает кол-во вью вложений без учета счетчика. */
    private val attachmentViewCount: Int
        get() = if (hasCounterView) childCount - 1 else childCount

    /** Возвращает форматированную строку. */
    private fun formatMoreCount(hiddenCount: Int) =
        resources.getString(R.string.attachmentsui_collage_counter_format, hiddenCount)

    /** Возвращает признак наличия счетчика в коллаже. */
    private val hasCounterView: Boolean
        get() = childCount > 0 && getChildAt(childCount - 1) is SbisTextView

    /** Создает вью счетчика скрытых вложений. */
    private fun inflateCounterView() {
        View.inflate(context, R.layout.attachment_collage_more_counter, this)
    }

    /** Настраивает счетчик скрытых вложений. */
    private fun configureCounter(hiddenCount: Int) {
        // The counter is inflated only the first time it is needed. Once present it is hidden when
        // nothing is hidden, but it stays a child.
        if (hasCounterView || hasCounter) {
            counterView.visibility = when {
                hasCounter -> VISIBLE
                else -> GONE
            }
            // One more than hiddenCount, because the counter covers the last visible card. For
            // example, 6 attachments with 4 shown display 3.
            counterView.text = formatMoreCount(hiddenCount + 1)
        }
    }

    /** Переоприделяет размеры вью. */
    private fun configureSizes(
        @Px size: Int,
        @Px smallSize: Int
    ) {
        // Only cards; the counter is sized separately below.
        val attachmentViews = (0 until attachmentViewCount).map(::getChildAt)

        attachmentViews.forEach { attachmentView: View ->
            val isSmallViewSize = isAttachmentSmall(attachmentView)
            setSize(attachmentView, if (isSmallViewSize) smallSize else size)
        }
        if (hasCounterView) {
            // The counter matches the small card it covers.
            setSize(counterView, smallSize)
        }
    }

    /** Проверяет нужна ли текущей панельке уменьшеный размер. */
    private fun isAttachmentSmall(attachmentView: View): Boolean {
        // A card is large only if it is the first child and the cards do not fill the rows evenly.
        // With 3 cards, card 0 is large and cards 1 and 2 are small. With 4 cards, all are small.
        val isLastRowFull = attachmentViewCount % maxAttachmentsInColumn == 0
        val isViewInFirstRow = children.indexOf(attachmentView) == 0
        return !isViewInFirstRow || isLastRowFull
    }

    /** Лэйаутит переданный чайлд. */
    private fun layoutChild(view: View, top: Int, @Px left: Int) {
        view.layout(left, top, left + view.measuredWidth, top + view.measuredHeight)
    }

    /** Лэйаут строки из вью по X. */
    private fun layoutRow(top: Int, singleAttachmentsRow: List<View>) {
        // Cards go left to right from paddingStart, with attachmentMargin between neighbours.
        var nextItemLeftX: Int? = null
        singleAttachmentsRow.forEach { view ->
            val left = nextItemLeftX ?: paddingStart
            layoutChild(view, top, left)
            nextItemLeftX = view.right + attachmentMargin
        }
    }

    /** Измеряет чайлд. */
    private fun measureChild(view: View) {
        // Relies on configureSizes or configureSingleAttachmentSize having set exact sizes in
        // layoutParams first.
        val widthSpec = MeasureSpec.makeMeasureSpec(view.layoutParams.width, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(view.layoutParams.height, MeasureSpec.EXACTLY)
        // The specs are passed as parent specs. Because the child's layoutParams hold exact sizes,
        // the child is measured at exactly those sizes.
        measureChild(view, widthSpec, heightSpec)
    }

    /** Возвращает признак того, является ли единственное вложение изображением/видео. */
    private fun isSingleImageOrVideoAttachment(): Boolean =
        attachmentViewCount == 1 && (firstView as AttachmentCollageCardView).isImageOrVideo()

    /** Переоределяет размеры единственного вложения. */
    private fun configureSingleAttachmentSize(parentWidth: Int) {
        val view = firstView as AttachmentCollageCardView
        val singleItemHeight = view.viewModel?.let { viewModel ->
            val singleWidth = parentWidth
            val aspectRatio = viewModel.previewAspectRatio
            // For example, width 300 and ratio 1.5 give 200, then the value is clamped between the
            // minimum and maximum heights.
            val fitHeight = (singleWidth / aspectRatio).toInt()
            fitHeight.coerceIn(minSingleHeight, maxSingleHeight)
        } ?: return
        firstView.layoutParams.apply {
            width = parentWidth
            height = singleItemHeight
        }
    }

    /** Возвращает первую добавленную вьюху. */
    private val firstView get() = getChildAt(0)

    /** Возвращает признак того, что аспект рейшио изменился. */
    private fun isSingleAttachmentAspectRatioChanged(
        visibleAttachments: List<AttachmentVM>,
        viewModel: AttachmentVM?
    ): Boolean {
        // True only when exactly one attachment is visible. An unbound card (null viewModel) also
        // counts as changed.
        return visibleAttachments.size == 1 && visibleAttachments.first().previewAspectRatio != viewModel?.previewAspectRatio
    }

    /**
     * Устанавливает интерактор автообновления для переданных вложений.
     * Важно: после установки интерактора, новые views, которые будут созданы, будут содержать автообновление,
     * но старые views останутся неизменными.
     */
    fun initAutoRefresh(visibleAttachmentsInteractor: VisibleAttachmentsInteractor) {
        // Only cards that the pool factory creates after this call get auto-refresh.
        this.visibleAttachmentsInteractor = visibleAttachmentsInteractor
    }
}
