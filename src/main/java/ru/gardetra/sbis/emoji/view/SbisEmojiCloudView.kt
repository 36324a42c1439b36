/*
 * Shows a pill-shaped, horizontally scrolling strip of emoji items: a FrameLayout with one
 * RecyclerView whose adapter is handed to the controller at construction. The controller then
 * drives the list content, selection and delegate, while this view only forwards the
 * SbisEmojiCloud calls to it. The view adds spacing decorations to the list, caps its own width
 * during measure and sets the corner radius to half the measured height. It draws edge fade
 * gradients over the children. List scrolls and layout changes recheck the gradients and redraw
 * only when they change. Theme updates refresh the style holder first, then the background, the
 * gradient drawer and the adapter.
 */
package ru.gardetra.sbis.emoji.view

import ru.gardetra.sbis.emoji.model.EmojiId
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewType
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.emoji.api.SbisEmojiCloud
import ru.gardetra.sbis.emoji.api.SbisEmojiCloudMoreButtonVisibility
import ru.gardetra.sbis.emoji.api.SbisEmojiCloudSelectionDelegate
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.view.cloud.SbisEmojiCloudViewController
import ru.gardetra.sbis.emoji.view.list.EmojiStub
import ru.gardetra.sbis.emoji.view.list.MoreButton
import ru.gardetra.sbis.emoji.view.list.SbisEmojiCloudAdapter
import ru.gardetra.sbis.emoji.view.list.holder.EmojiAndCounterViewHolder
import ru.gardetra.sbis.emoji.view.list.viewTypeOf
import ru.gardetra.sbis.emoji.view.util.EmojiCloudFadeGradientDrawer
import ru.gardetra.sbis.emoji.view.util.EmojiCloudStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCounterStyleHolder
import kotlin.math.min

/**
 * Облако эмодзи с поддержкой SbisEmojiCloud
 *
 * @property styleHolder держатель всех стилей
 * @property controller контроллер, который управляет списком эмодзи
 */
class SbisEmojiCloudView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val controller: SbisEmojiCloudViewController,
    private val styleHolder: EmojiCloudStyleHolder = EmojiCloudStyleHolder(context)
) : FrameLayout(context, attrs, defStyleAttr), SbisEmojiCloud, ThemedEntity {

    /**
     * The adapter shares this view's styleHolder instance, so style changes made in
     * updateAppearance are seen by both.
     */
    private val listAdapter: SbisEmojiCloudAdapter = SbisEmojiCloudAdapter(
        baseStyleHolder = EmojiStyleHolder(context),
        styleHolder = styleHolder,
        emojiWithCounterStyleHolder = EmojiWithCounterStyleHolder(context)
    )

    // Затенение краёв облака при наличии скрытого за ними содержимого
    private val emojiCloudFadeGradientDrawer = EmojiCloudFadeGradientDrawer(styleHolder)

    // Фон со скруглёнными краями
    private val roundedBackground: GradientDrawable = GradientDrawable().apply {
        // Plain rectangle here; onMeasure turns it into a pill by setting the corner radius.
        shape = GradientDrawable.RECTANGLE
        setColor(styleHolder.color.cloudBackground)
    }

    /**
     * Last theme applied, used to skip repeated updates.
     */
    private var themeModel: ThemeModel? = null

    // На телефоне облако занимает не более двух третей меньшей стороны экрана
    @Px
    private val maxWidth: Int = if (DeviceConfigurationUtils.isTablet(context)) {
        styleHolder.size.cloudTabledMaxWidth
    } else {
        // For example, a smaller screen side of 1080 px gives a cap of 720 px.
        DeviceUtils.getScreenMinSideInPx(context) * 2 / 3
    }

    init {
        // Creates the list and adds it as this frame's only child; the adapter field is already
        // set because property initialisers run before this block.
        configureList()
        // The adapter goes to the controller here; this is the only link between the list and the
        // controller.
        controller.init(listAdapter)
        background = roundedBackground
        // Clips the list to the rounded background outline, so items scrolled under the corners
        // are cut off.
        clipToOutline = true
    }

    /**
     * XML constructor; every instance gets its own new controller.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(
        context,
        attrs,
        defStyleAttr,
        SbisEmojiCloudViewController()
    )

    // region decorations

    private fun applyDecoration(recyclerView: RecyclerView) {
        // Returns null for holders that are not EmojiAndCounterViewHolder, so neither of the two
        // counter decorations below matches them.
        fun hasCounter(view: View, parent: RecyclerView): Boolean? =
            (parent.getChildViewHolder(view) as? EmojiAndCounterViewHolder)?.hasCounter

        // Отступы для эмодзи с каунтером
        Decoration().apply {
            // Items that show a counter get the default right gap.
            When { view, parent, _ -> hasCounter(view, parent) == true }
            And(OffsetPredicate(beforeIndex = 0, afterIndex = 1))

            setOffsets(BaseOffsetProvider().apply {
                setRight(styleHolder.size.cloudEmojiDefaultSpacing)
            })
        }.also(recyclerView::addItemDecoration)

        // Отступы для эмодзи без каунтера
        Decoration().apply {
            // Items without a counter get the separate, missing-counter right gap.
            When { view, parent, _ -> hasCounter(view, parent) == false }
            And(OffsetPredicate(beforeIndex = 0, afterIndex = 1))

            setOffsets(BaseOffsetProvider().apply {
                setRight(styleHolder.size.cloudEmojiMissingCounterSpacing)
            })
        }.also(recyclerView::addItemDecoration)

        // Отступы для кнопки "ЕЩЕ"
        Decoration().apply {
            // The more button gets its own left and right gaps, matched by view type.
            viewType(viewTypeOf(MoreButton::class.java))
            setOffsets(BaseOffsetProvider().apply {
                setLeft(styleHolder.size.cloudMoreButtonSpacingLeft)
                setRight(styleHolder.size.cloudMoreButtonSpacingRight)
            })
        }.also(recyclerView::addItemDecoration)

        // Отступ для заглушки эмодзи
        Decoration().apply {
            // The emoji stub gets a left gap equal to the missing-counter spacing.
            viewType(viewTypeOf(EmojiStub::class.java))
            And(OffsetPredicate(beforeIndex = 1, afterIndex = 0))

            setOffsets(BaseOffsetProvider().apply {
                setLeft(styleHolder.size.cloudEmojiMissingCounterSpacing)
            })
        }.also(recyclerView::addItemDecoration)
    }

    // endregion

    // region list

    private fun configureList(): RecyclerView {
        val list = RecyclerView(context)
        list.apply {
            adapter = listAdapter
            // Horizontal and not reversed, so items run from start to end.
            layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
            overScrollMode = View.OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
            // With no item animator, list updates show at once, without change animations.
            itemAnimator = null
        }
        applyDecoration(list)
        // The list wraps its content and is centred vertically in the frame.
        addView(list, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        // Scrolling can reveal or hide hidden content at either edge, so the gradients are
        // rechecked on each scroll step.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateEdgeGradientVisibility(list)
            }
        })
        // Layout changes, such as new items or a new width, can also change whether content is
        // hidden, so the gradients are rechecked here too.
        list.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateEdgeGradientVisibility(list)
        }

        val cloudVerticalPadding = styleHolder.size.cloudVerticalPadding
        val cloudDefaultPaddingHorizontal = styleHolder.size.cloudDefaultPaddingHorizontal
        list.setPadding(
            cloudDefaultPaddingHorizontal,
            cloudVerticalPadding,
            cloudDefaultPaddingHorizontal,
            cloudVerticalPadding
        )
        // Items may draw into the padding while scrolling instead of being cut at the padding
        // edge.
        list.clipToPadding = false
        return list
    }

    // endregion

    private fun updateEdgeGradientVisibility(recyclerView: RecyclerView) {
        // The drawer returns true only when the gradient state changed, so an unchanged state
        // costs no redraw.
        if (emojiCloudFadeGradientDrawer.updateVisibilityByScrollState(recyclerView)) {
            invalidate()
        }
    }

    // region callbacks

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so the fade lies over the list items.
        emojiCloudFadeGradientDrawer.draw(canvas)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // An exact width is kept as given. Other modes have their size capped at maxWidth and become
        // AT_MOST. For example, AT_MOST 1000 with a cap of 720 becomes AT_MOST 720.
        val currentWidthSpec = if (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY) {
            val current = if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED) {
                maxWidth
            } else {
                min(MeasureSpec.getSize(widthSpec), maxWidth)
            }
            MeasureSpec.makeMeasureSpec(current, MeasureSpec.AT_MOST)
        } else {
            widthSpec
        }
        super.onMeasure(currentWidthSpec, heightSpec)

        // Half the height gives fully round ends; a height of 48 gives a radius of 24.
        roundedBackground.cornerRadius = measuredHeight.toFloat() / 2f
        // Gradient bounds follow the measured size on every measure pass.
        emojiCloudFadeGradientDrawer.updateBounds(measuredWidth, measuredHeight)
    }

    override fun updateAppearance(themeModel: ThemeModel?) {
        if (themeModel == this.themeModel) {
            return
        }

        this.themeModel = themeModel

        // Updated first because the next lines read colours from the style holder; a null theme
        // passes null colours.
        styleHolder.updateAppearance(context, themeModel?.colors)

        roundedBackground.setColor(styleHolder.color.cloudBackground)
        emojiCloudFadeGradientDrawer.updateAppearance()
        // Passes the theme on to the adapter.
        listAdapter.updateAppearance(themeModel)

        invalidate()
    }

    // endregion

    // region SbisEmojiCloud implementation

    override fun getDelegate(): SbisEmojiCloudSelectionDelegate? {
        // Delegate, selection and item updates are all kept by the controller; this view holds
        // none of that state.
        return controller.getDelegate()
    }

    override fun setDelegate(delegate: SbisEmojiCloudSelectionDelegate?) {
        controller.setDelegate(delegate)
    }

    override fun setSelectedItem(selectedItemId: EmojiId) {
        controller.setSelectedItem(selectedItemId)
    }

    override fun update(
        items: List<SbisEmojiAndCounterViewModel?>,
        limitCount: Int?,
        moreButtonVisibility: SbisEmojiCloudMoreButtonVisibility
    ) {
        // limitCount may be null and is passed on unchanged along with the more button setting.
        controller.update(items, limitCount, moreButtonVisibility)
    }

    // endregion
}
