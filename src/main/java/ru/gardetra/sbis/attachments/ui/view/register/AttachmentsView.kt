/*
 * Shows attachments as one horizontal RecyclerView row inside a ConstraintLayout, and most public
 * calls are passed straight to AttachmentsAdapter. Init reads the XML attributes over the
 * constructor values and sets up the list for the chosen mode. It then installs a layout manager
 * that scrolls only in MESSAGE mode and registers an observer that publishes the item count and
 * resizes the view. The fields prevItemCount and visibilityMode link the observer, setVisibility
 * and updateHeightOnMessageScaleMode, so height follows the count only while the mode is SCALABLE.
 * onMeasure sends the width offered by the parent to the adapter's limit logic whenever
 * enableLimit is true.
 */
package ru.gardetra.sbis.attachments.ui.view.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsViewBinding
import ru.gardetra.sbis.attachments.ui.view.register.adapter.AttachmentListScrollerOnInsertion
import ru.gardetra.sbis.attachments.ui.view.register.adapter.AttachmentsAdapter
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsViewContract

/**
 * Представление, которое отображает набор вложений.
 *
 * @property adapterItemCount Количество элементов в адаптере AttachmentsView
 */
class AttachmentsView private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    viewMode: AttachmentsViewMode,
    isRoundedCorners: Boolean,
    includeLastInRemain: Boolean,
    private val adapter: AttachmentsAdapter
) : ConstraintLayout(context, attrs, defStyleAttr), AttachmentsViewContract {

    /**
     * Builds the adapter from the flag arguments, so XML inflation through (context, attrs) starts
     * from these defaults; showRemainCount goes only to the adapter and is not read again from
     * attributes.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        viewMode: AttachmentsViewMode = AttachmentsViewMode.DEFAULT,
        isRoundedCorners: Boolean = false,
        showRemainCount: Boolean = true,
        includeLastInRemain: Boolean = true,
    ) : this(
        context,
        attrs,
        defStyleAttr,
        viewMode,
        isRoundedCorners,
        includeLastInRemain,
        AttachmentsAdapter(isRoundedCorners, includeLastInRemain, showRemainCount)
    )

    /** Количество элементов в адаптере AttachmentsView */
    val adapterItemCount: Observable<Int> = BehaviorSubject.createDefault(0)

    /**
     * Passing this as the parent attaches the inflated list into this layout.
     */
    private val binding = AttachmentsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * While true, every onMeasure call pushes the available width to adapter.updateLimitItem; only
     * setLimitEnabled changes it.
     */
    private var enableLimit = true

    /**
     * The last count applied by updateHeightOnMessageScaleMode, compared with the new count on the
     * next insert or remove.
     */
    private var prevItemCount = adapter.itemCount

    /**
     * Starts false so that the setScrollToInsertedAttachment(true) call at the end of init gets
     * past its unchanged-value early return and registers the observer.
     */
    private var isScrollToInsertedAttachmentEnabled = false

    /**
     * The last mode passed to setVisibility; the data observer resizes only while it is SCALABLE,
     * and setVisibility uses it to detect entry into SCALABLE.
     */
    private var visibilityMode: AttachmentsViewVisibility = AttachmentsViewVisibility.VISIBLE
    /**
     * One instance is kept so the same object can be unregistered later.
     */
    private val scrollOnInsertionObserver = AttachmentListScrollerOnInsertion(binding.attachmentsUiAttachmentsList)

    /** Высота при отображении части вложения */
    @Px
    val partialHeight: Int = resources.getDimensionPixelSize(R.dimen.attachmentsui_item_height_partial)

    init {
        // With no item animator, inserts and removals appear at once instead of animating.
        binding.attachmentsUiAttachmentsList.itemAnimator = null

        // Attribute values win, and the constructor arguments serve only as fallbacks when an
        // attribute is absent.
        context.theme.obtainStyledAttributes(attrs, R.styleable.AttachmentsView, 0, 0).apply {
            try {
                val registerMode =
                    getInteger(R.styleable.AttachmentsView_AttachmentsView_mode, viewMode.attrCode)
                val isRoundedCornersAttr =
                    getBoolean(R.styleable.AttachmentsView_AttachmentsView_isRoundedCorners, isRoundedCorners)
                val includeLastInRemainAttr =
                    getBoolean(R.styleable.AttachmentsView_AttachmentsView_includeLastInRemain, includeLastInRemain)
                // A mode code that matches no attrCode in the enum fails inflation with
                // IllegalArgumentException.
                adapter.mode = AttachmentsViewMode.entries.find { it.attrCode == registerMode }
                    ?: throw IllegalArgumentException("Unexpected mode $registerMode")
                adapter.isRoundedCorners = isRoundedCornersAttr
                adapter.includeLastInRemain = includeLastInRemainAttr
            } finally {
                // Inside apply the receiver is the TypedArray, so this releases the attributes and
                // not the view's own recycle().
                recycle()
            }
        }

        // In MESSAGE mode the list fills the view, and with clipToPadding off, items scroll
        // through the padding area instead of being cut at it.
        if (adapter.mode == AttachmentsViewMode.MESSAGE) {
            with(binding.attachmentsUiAttachmentsList) {
                updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                clipToPadding = false
            }

            val horizontalPadding = resources.getDimensionPixelSize(
                R.dimen.attachmentsui_item_horizontal_list_padding_message
            )

            // Raises each horizontal padding to at least the message dimension, e.g. an XML
            // paddingStart of 4 px with a 16 px dimension becomes 16 px; the overridden setPadding
            // then moves it onto the list.
            val paddingStart = paddingStart.coerceAtLeast(horizontalPadding)
            val paddingEnd = paddingEnd.coerceAtLeast(horizontalPadding)
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }

        val orientation = RecyclerView.HORIZONTAL

        // Only MESSAGE mode can scroll horizontally, so the other modes show a fixed row.
        binding.attachmentsUiAttachmentsList.layoutManager = object : LinearLayoutManager(context, orientation, false) {
            override fun canScrollHorizontally(): Boolean {
                return adapter.mode == AttachmentsViewMode.MESSAGE
            }

            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }
        with(binding.attachmentsUiAttachmentsList) {
            // Only inserts and removals are handled, so change or move notifications do not
            // publish a count or resize.
            this@AttachmentsView.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    (adapterItemCount as BehaviorSubject<Int>).onNext(this@AttachmentsView.adapter.itemCount)
                    if (this@AttachmentsView.adapter.mode == AttachmentsViewMode.MESSAGE &&
                        visibilityMode == AttachmentsViewVisibility.SCALABLE
                    ) {
                        updateHeightOnMessageScaleMode(prevItemCount, this@AttachmentsView.adapter.itemCount)
                    }
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    (adapterItemCount as BehaviorSubject<Int>).onNext(this@AttachmentsView.adapter.itemCount)
                    if (this@AttachmentsView.adapter.mode == AttachmentsViewMode.MESSAGE &&
                        visibilityMode == AttachmentsViewVisibility.SCALABLE
                    ) {
                        updateHeightOnMessageScaleMode(prevItemCount, this@AttachmentsView.adapter.itemCount)
                    }
                }
            })
            // The adapter is attached after the observer so that the first insert already updates
            // the count and height.
            adapter = this@AttachmentsView.adapter
        }
        setScrollToInsertedAttachment(true)
    }

    /**
     * Функция обновления высоты при режиме отображения вложений - [AttachmentsViewVisibility.SCALABLE].
     * Для AttachmentsViewMode.MESSAGE высота зависит от кол-ва вложений.
     *
     * @param prevItemCount предыдущее значение кол-ва вложений
     * @param newItemCount новое значение кол-ва вложений
     */
    private fun updateHeightOnMessageScaleMode(prevItemCount: Int, newItemCount: Int) {
        // The field is stored before the early return so the next call compares against the latest
        // count even when nothing is resized.
        this.prevItemCount = newItemCount
        // обновляем высоту, если кол-во изменилось и хотя бы одно из значений не больше 2
        if (newItemCount == prevItemCount ||
            (prevItemCount > 2 && newItemCount > 2)
        ) return

        // Sizes differ only for 1 and 2 items, and every other count, 0 included, uses the general
        // size. With prev 3 and new 2 the second size applies, while 4 to 5 returned earlier
        // because both are above 2.
        val sizeRes = when (newItemCount) {
            1 -> R.dimen.attachmentsui_one_item_size_message
            2 -> R.dimen.attachmentsui_two_items_size_message
            else -> R.dimen.attachmentsui_item_size_message
        }
        val height = resources.getDimensionPixelSize(sizeRes)
        // обновляем высоту, если она действительно изменилась
        if (layoutParams.height != height) {
            // Assigning layoutParams back, instead of only changing the field, makes the view
            // request a new layout.
            layoutParams = layoutParams.also { it.height = height }
        }
    }

    /**
     * Очищает внутрянности view для переиспользования
     */
    fun recycle() {
        // Submitting an empty list lets the observer publish 0 and, in SCALABLE mode, resize.
        submitList(emptyList())
    }

    fun setAttachmentsDeletable(isRemovable: Boolean) = adapter.setAttachmentsDeletable(isRemovable)

    fun setAttachmentsErrorVisible(isErrorVisible: Boolean) = adapter.setAttachmentsErrorVisible(isErrorVisible)

    fun setAttachmentsRestartable(isRestartable: Boolean) = adapter.setAttachmentsRestartable(isRestartable)

    /**
     * Включить или выключить в адаптере логику обработки лимита.
     */
    fun setLimitEnabled(enableLimit: Boolean) {
        // Repeating the current value does nothing.
        if (this.enableLimit != enableLimit) {
            this.enableLimit = enableLimit
            if (enableLimit) {
                // если ширина view еще не вычислена - обновлять лимит не имеет смысла
                if (measuredWidth != 0) {
                    // Before the first measure the width is 0, and the next onMeasure applies the
                    // limit anyway.
                    adapter.updateLimitItem(measuredWidth)
                }
            } else {
                adapter.resetLimitModel()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (enableLimit) {
            // Uses the size from the parent's spec before super measures, so the limit is based on
            // the space offered rather than the final width.
            adapter.updateLimitItem(MeasureSpec.getSize(widthMeasureSpec))
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // In REGISTRY mode horizontal padding stays on this view. In other modes it moves to the
        // list, and this view keeps zero horizontal padding but keeps top and bottom.
        val (innerPaddingLeft, innerPaddingRight) = if (adapter.mode == AttachmentsViewMode.REGISTRY) {
            left to right
        } else {
            binding.attachmentsUiAttachmentsList.setPadding(
                left,
                binding.attachmentsUiAttachmentsList.paddingTop,
                right,
                binding.attachmentsUiAttachmentsList.paddingBottom,
            )
            0 to 0
        }
        super.setPadding(innerPaddingLeft, top, innerPaddingRight, bottom)
    }

    override fun getActionListener(): AttachmentsActionListener? = adapter.getActionListener()

    val viewPool: RecyclerView.RecycledViewPool get() = binding.attachmentsUiAttachmentsList.recycledViewPool

    override fun disableFadeAnimation() {
        adapter.disableFadeAnimation()
    }

    override fun setActionListener(listener: AttachmentsActionListener?) {
        adapter.setActionListener(listener)
    }

    @MainThread
    override fun submitList(attachments: List<AttachmentRegisterModel>?) {
        adapter.submitList(attachments)
    }

    override fun updateProgress(id: UUID, @IntRange(from = 0L, to = 100L) progress: Int) {
        adapter.updateProgress(id, progress)
    }

    /**
     * Включить или выключить автоматическую прокрутку списка к вновь добавленным вложениям
     */
    fun setScrollToInsertedAttachment(isEnabled: Boolean) {
        // The early return keeps the observer from being registered twice or unregistered when
        // absent.
        if (isScrollToInsertedAttachmentEnabled == isEnabled) return
        isScrollToInsertedAttachmentEnabled = isEnabled
        if (isEnabled) {
            adapter.registerAdapterDataObserver(scrollOnInsertionObserver)
        } else {
            adapter.unregisterAdapterDataObserver(scrollOnInsertionObserver)
        }
    }

    fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        // Only REGISTRY mode raises the cap to REGISTRY_VIEW_POOL_SIZE per type; the change is
        // made on the passed pool, so every list sharing it sees it.
        if (adapter.mode == AttachmentsViewMode.REGISTRY) {
            arrayOf(
                PREVIEW_VIEW_TYPE,
                ICON_VIEW_TYPE,
                VIDEO_VIEW_TYPE
            ).forEach {
                pool.setMaxRecycledViews(it, REGISTRY_VIEW_POOL_SIZE)
            }
        }
        binding.attachmentsUiAttachmentsList.setRecycledViewPool(pool)
    }

    fun setVisibility(visibility: AttachmentsViewVisibility) {
        // The full height comes from the dimension resource held by the adapter's mode.
        val fullHeight = resources.getDimensionPixelSize(adapter.mode.size)
        when (visibility) {
            AttachmentsViewVisibility.VISIBLE -> {
                if (layoutParams.height != fullHeight) {
                    layoutParams = layoutParams.also { it.height = fullHeight }
                }
                super.setVisibility(View.VISIBLE)
            }
            AttachmentsViewVisibility.PARTIALLY -> {
                if (layoutParams.height != partialHeight) {
                    layoutParams = layoutParams.also { it.height = partialHeight }
                }
                super.setVisibility(View.VISIBLE)
            }
            AttachmentsViewVisibility.GONE -> {
                super.setVisibility(View.GONE)
                // The height is changed in place after hiding, so the view comes back at full
                // height when it is shown again.
                layoutParams.height = fullHeight
            }
            AttachmentsViewVisibility.SCALABLE -> {
                super.setVisibility(View.VISIBLE)
                // Resizes only on a change into SCALABLE. Passing 0 as the previous count forces a
                // resize for any non-empty list, e.g. 5 items give the general message size, while
                // an empty list returns early.
                if (visibilityMode != visibility) {
                    // При возврате в SCALABLE режим обновляем высоту для актуального значения кол-ва вложений
                    updateHeightOnMessageScaleMode(0, adapter.itemCount)
                }
            }
        }
        // Stored last, so the SCALABLE check above still compares with the previous mode.
        visibilityMode = visibility
    }

    /**
     * Предварительно создать viewholder'ы для заданных типов элементов в пул вьюхолдеров.
     * @param previewCount количество viewholder'ов для вложений с превью
     * @param videoCount количество viewholder'ов для видео вложений
     * @param iconCount количество viewholder'ов для вложений с иконками
     */
    fun prefetchViewHolders(
        @IntRange(from = 0) previewCount: Int = 1,
        @IntRange(from = 0) videoCount: Int = 1,
        @IntRange(from = 0) iconCount: Int = 1,
    ) {
        // Each repetition creates a holder with this view as parent and puts it into the list's
        // pool; the pool drops holders beyond its per-type maximum.
        repeat(previewCount) {
            prefetchViewHolder(PREVIEW_VIEW_TYPE)
        }
        repeat(videoCount) {
            prefetchViewHolder(VIDEO_VIEW_TYPE)
        }
        repeat(iconCount) {
            prefetchViewHolder(ICON_VIEW_TYPE)
        }
    }

    private fun prefetchViewHolder(type: Int) {
        viewPool.putRecycledView(adapter.createViewHolder(this, type))
    }

    /**
     * These type numbers serve as pool keys in setViewPool and as the types passed to
     * createViewHolder.
     */
    private companion object {

        /** Размер пула вьюхолдеров для режима [AttachmentsViewMode.REGISTRY]. */
        const val REGISTRY_VIEW_POOL_SIZE = 100

        /** Тип элемента адаптера для вложений с превью. */
        const val PREVIEW_VIEW_TYPE = 256

        /** Тип элемента адаптера для видео вложений. */
        const val VIDEO_VIEW_TYPE = 512

        /** Тип элемента адаптера для вложений с иконками. */
        const val ICON_VIEW_TYPE = 1024

    }
}
