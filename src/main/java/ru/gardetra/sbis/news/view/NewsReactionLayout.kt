package ru.gardetra.sbis.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.news.adapter.item.data.NewsCounterData
import ru.gardetra.sbis.news.view.reaction_panel.ReactionPanel
import ru.gardetra.sbis.news.view.reaction_panel.ReactionPanelAppearance
import ru.gardetra.sbis.news.view.reaction_panel.StyledReactionPanel
import ru.gardetra.sbis.news.view.reaction_panel.ViewsAndCommentsView
import ru.gardetra.sbis.news.view.reaction_panel.ViewsAndCommentsView.DisplayMode
import ru.gardetra.sbis.socnet_rating.data.model.SocnetReactionData

/**
 * Ленивая обертка над панелью реакций, панелью просмотров/комментариев и кнопкой.
 * Вложенные вью создаются только при необходимости их отображения.
 * Панель просмотров и комментариев не отображается, пока видна кнопка.
 */
@Suppress("RedundantVisibilityModifier")
public class NewsReactionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), StyledReactionPanel {

    /** Счетчик просмотров и комментариев под реакцией. */
    private var viewsAndCommentsPanel: ViewsAndCommentsView? = null
    private var viewsAndCommentsPanelModel: NewsCounterData? = null
    private var commentsIconClickListener: OnClickListener? = null
    private var viewsIconClickListener: OnClickListener? = null
    private var reactionClickListener: OnClickListener? = null
    private var commentMode: DisplayMode = ViewsAndCommentsView.DisplayMode.HIDE
    private var viewsMode: DisplayMode = ViewsAndCommentsView.DisplayMode.HIDE

    /** Реакции. */
    private var reactionPanel: ReactionPanel? = null

    /** Кнопка в правой части панели. */
    private var sbisButton: SbisButton? = null
    private var sbisButtonModel: SbisButtonModel? = null
    private var sbisButtonClickListener: OnClickListener? = null

    /** Внешняя конфигурация отображения. */
    public override var panelAppearance: ReactionPanelAppearance = ReactionPanelAppearance.Default
        set(appearance) {
            // Assigning the same appearance again skips the child updates and the relayout.
            if (field != appearance) {
                field = appearance
                reactionPanel?.panelAppearance = appearance
                viewsAndCommentsPanel?.panelAppearance = appearance
                updateRightOffset()
                requestLayout()
            }
        }

    /**
     * Значение отступа от правого края панели.
     * В контрастном режиме отображения отступ не применяется.
     */
    private val rightOffset: Int = Offset.M.getDimenPx(context) - Offset.S.getDimenPx(context)

    /** Инициализация обработки отступов. */
    init {
        // Lets children drawn after the shifts and inside the right padding stay visible.
        clipToPadding = false
        // Relies on rightOffset being declared above this block; declared below it, the value read
        // here would still be 0.
        updateRightOffset()
    }

    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // While the reaction panel is visible, the button is measured with that panel's width
        // counted as used, so the two don't overlap. Example: widthUsed 0 and a 300 px reaction
        // panel leave the button the parent width minus 300 minus leftPaddingOffset.
        val childUsedWidth = if (child == sbisButton) {
            if (reactionPanel?.visibility == View.VISIBLE) {
                widthUsed + (reactionPanel?.measuredWidth ?: 0) + leftPaddingOffset
            } else widthUsed
        } else widthUsed
        super.measureChildWithMargins(
            child,
            parentWidthMeasureSpec,
            childUsedWidth,
            parentHeightMeasureSpec,
            heightUsed
        )

    }

    /** Корректируем позицию отрисовки внутренних элементов с учетом их теней во избежание наложения панелей друг на друга. */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // In contrast mode the reaction panel keeps its position. Otherwise it is moved left by
        // its content offset so its shadow doesn't cover the neighbouring panel.
        if (panelAppearance != ReactionPanelAppearance.Contrast) {
            reactionPanel?.let {
                if (it.visibility != View.GONE && it.measuredContentOffset > 0) {
                    it.layout(
                        it.left - it.measuredContentOffset,
                        it.top,
                        it.right - it.measuredContentOffset,
                        it.bottom
                    )
                }
            }
        }

        // The views and comments panel is moved right by its own content offset in every
        // appearance.
        viewsAndCommentsPanel?.let {
            if (it.visibility != View.GONE) {
                it.layout(
                    it.left + it.measuredContentOffset,
                    it.top,
                    it.right + it.measuredContentOffset,
                    it.bottom
                )
            }
        }
    }

    /** Видимы ли панель с просмотрами и комментариями. */
    public fun isCommentAndViewVisible(): Boolean =
        viewsAndCommentsPanel?.visibility == View.VISIBLE

    /** Видима ли панель с реакциями. */
    public fun isReactionVisible(): Boolean =
        reactionPanel?.visibility == View.VISIBLE

    /** Режим отображения количества комментариев. */
    public fun setCommentDisplayMode(mode: DisplayMode) {
        commentMode = mode
        viewsAndCommentsPanel?.commentDisplayMode = mode
        setViewsAndCommentsDataIfNeeded()
    }

    /** Режим отображения количества просмотров. */
    public fun setViewsDisplayMode(mode: DisplayMode) {
        viewsMode = mode
        viewsAndCommentsPanel?.viewsDisplayMode = mode
        setViewsAndCommentsDataIfNeeded()
    }

    /** Установить данные для реакций. */
    public fun setReactionData(data: SocnetReactionData?) {
        // A null value or canReact false hides an existing panel and never creates one.
        if (null != data && data.canReact) {
            getOrCreateReactionPanel().apply {
                visibility = VISIBLE
                setReactionData(data)
            }
        } else {
            reactionPanel?.visibility = GONE
        }
    }

    /**
     *  Установить данные для счетчиков комментариев и просмотров.
     *
     *  @param counterData данные для счетчиков комментов и просмотров
     */
    public fun setCommentAndViewCount(counterData: NewsCounterData?) {
        // The data is kept even when the panel stays hidden, so a later display mode change can
        // create and fill the panel.
        viewsAndCommentsPanelModel = counterData
        if (counterData != null && needShowViewsAndCommentsPanel(counterData)) {
            getOrCreateViewsAndCommentsPanel().apply {
                viewsAndCommentsPanel?.visibility = VISIBLE
                commentsCount = counterData.commentCount
                viewsCount = counterData.viewCount
            }
        } else {
            viewsAndCommentsPanel?.visibility = GONE
        }
    }

    /** Установить модель кнопки, при отсутствии модели кнопка скрывается. */
    public fun setSbisButtonModel(model: SbisButtonModel?) {
        // Passing an equal model does nothing, including reapplying the click listener.
        if (sbisButtonModel != model) {
            sbisButtonModel = model
            if (model != null) {
                // The button and the views and comments panel both sit at END, so only one of them
                // is shown. needShowViewsAndCommentsPanel also checks the button's visibility.
                viewsAndCommentsPanel?.visibility = View.GONE
                getOrCreateSbisButton().apply {
                    this.model = model
                    visibility = View.VISIBLE
                    // Applies a listener set before the button existed.
                    sbisButtonClickListener?.also { setOnClickListener(it) }
                }
            } else {
                sbisButton?.visibility = View.GONE
            }
        }
    }

    /** Установить обработчик нажатия на иконки реакций. */
    public fun setOnReactionClickListener(listener: OnClickListener?) {
        reactionClickListener = listener
        reactionPanel?.setOnClickListener(listener)
    }

    /** Установить обработчик нажатия на кнопку. */
    public fun setOnSbisButtonClickListener(clickListener: OnClickListener?) {
        sbisButtonClickListener = clickListener
        sbisButton?.setOnClickListener(sbisButtonClickListener)
    }

    /** Установить обработчик нажатия на иконку комментариев. */
    public fun setOnCommentsIconClickListener(listener: OnClickListener?) {
        commentsIconClickListener = listener
        viewsAndCommentsPanel?.setOnCommentsIconClickListener(listener)
    }

    /** Установить обработчик нажатия на иконку просмотров. */
    public fun setOnViewsIconClickListener(listener: OnClickListener?) {
        viewsIconClickListener = listener
        viewsAndCommentsPanel?.setOnViewsIconClickListener(listener)
    }

    /** Получить или создать кнопку с предустановленными параметрами. */
    private fun getOrCreateSbisButton(): SbisButton {
        // The field is set before addView, so later calls reuse this button.
        return sbisButton ?: SbisButton(context).apply {
            size = SbisButtonSize.S
            sbisButton = this
            this@NewsReactionLayout.addView(
                this,
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
            )
        }
    }

    /** Получить или создать панель реакций и применить заданные конфигурации. */
    private fun getOrCreateReactionPanel(): ReactionPanel {
        return reactionPanel ?: ReactionPanel(context).apply {
            reactionPanel = this
            panelAppearance = this@NewsReactionLayout.panelAppearance
            reactionClickListener?.also { setOnClickListener(it) }
            // Index 0 makes the reaction panel the first child. It is therefore measured before
            // the button, and measureChildWithMargins reads its measuredWidth.
            this@NewsReactionLayout.addView(
                this,
                0,
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
            )
        }
    }

    /** Получить или создать панель просмотров и комментариев и применить заданные конфигурации. */
    private fun getOrCreateViewsAndCommentsPanel(): ViewsAndCommentsView {
        // Copies the modes and listeners stored before the panel existed.
        return viewsAndCommentsPanel ?: ViewsAndCommentsView(context).apply {
            viewsAndCommentsPanel = this
            panelAppearance = this@NewsReactionLayout.panelAppearance
            viewsDisplayMode = viewsMode
            commentDisplayMode = commentMode
            commentsIconClickListener?.also { setOnCommentsIconClickListener(it) }
            viewsIconClickListener?.also { setOnViewsIconClickListener(it) }
            this@NewsReactionLayout.addView(
                this,
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
            )
        }
    }

    /**
     *  Определить, нужно ли показывать панели просмотров и комментариев в зависимости от их конфигураций отображения
     *  и видимости кнопки.
     */
    private fun needShowViewsAndCommentsPanel(counterData: NewsCounterData): Boolean =
        (commentMode.isVisible(counterData.commentCount) || viewsMode.isVisible(counterData.viewCount))
            && sbisButton?.visibility != VISIBLE

    /** Установить данные для счетчика просмотров и комментариев при условии, что для них есть сохраненные данные. */
    private fun setViewsAndCommentsDataIfNeeded() {
        // Only creates the panel lazily. An existing panel has already received the new mode
        // directly.
        if (viewsAndCommentsPanel == null) {
            viewsAndCommentsPanelModel?.also { setCommentAndViewCount(it) }
        }
    }

    /** Изменить правый отступ в зависимости от отображаемой конфигурации. */
    private fun updateRightOffset() {
        // Contrast appearance uses no right padding.
        setRightPadding(
            if (panelAppearance == ReactionPanelAppearance.Contrast) 0
            else rightOffset
        )
    }

}
