/*
 * Shows a conversation header: on the left either an avatar collage or a single glyph icon, and to
 * its right a title, with a subtitle or a typing indicator in the same slot below it. Setting
 * `data` picks which left view is visible, refreshes the texts and asks for layout. `onMeasure`
 * measures the child views at their natural size and gives the rest of the width to both text
 * layouts. `internalLayout` centers everything vertically, and `onDraw` paints only the two
 * `TextLayout`s, while the child views draw themselves. The subtitle text is hidden whenever
 * `typingData` has data, so the subtitle and the typing view can share the same position.
 */
package ru.gardetra.sbis.communicator.base.conversation.ui.conversation_title

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.communicator.base.conversation.data.model.ToolbarData
import ru.gardetra.sbis.communicator.base.conversation.ui.conversation_title.user_typing.UsersTypingView
import ru.gardetra.sbis.communicator.design.getIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutAutoTestsHelper
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.safeLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.titleview.SubtitleSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Специализированная кастомная вью наподобие [ru.gardetra.sbis.design.profile.SbisTitleView]
 * для отображения аватарки(-ок) или иконки с title и subtitle для
 * коммуникаций, с визуальным индикатором "печатания" пользователей.
 *
 * @property iconView вью для иконки вместо аватарки.
 */
class ConversationTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.designSbisTitleViewTheme,
    defStyleRes: Int = R.style.DesignProfileSbisTitleViewThemeWhiteText
) : ViewGroup(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr, defStyleRes) {


    /** @SelfDocumented */
    var data: ToolbarData = ToolbarData()
        set(value) {
            // The flag is taken before `field` is overwritten, so assigning an equal value changes
            // nothing and starts no layout pass.
            val changeDiffUtil = value != field
            field = value
            if (changeDiffUtil) {
                if (field.channelIconName.isNullOrEmpty() ||
                    field.channelIconName.contains(URL_PREFIX)
                ) {
                    collageView.setDataList(value.icons)
                    _iconView?.visibility = View.GONE
                    collageView.visibility = View.VISIBLE
                } else {
                    iconView.text =
                        value.channelIconName?.let { getIcon(it) }?.character?.toString()
                    iconView.visibility = View.VISIBLE
                    collageView.visibility = View.GONE
                }
                if (field.showOnlyTitle) {
                    // `updateTypingData` returns early in title-only mode, so the typing view is
                    // hidden here instead.
                    usersTypingView.visibility = View.INVISIBLE
                }
                updateTitles()
                safeRequestLayout()
                // Chats never show the activity status; other conversations always do.
                collageView.hasActivityStatus = !field.isChat
            }
        }


    /** @SelfDocumented */
    var typingData: UsersTypingView.UsersTypingData = UsersTypingView.UsersTypingData()
        set(value) {
            // Compares with what the typing view currently shows rather than with `field`.
            val changeDiffUtil = usersTypingView.data != value
            field = value
            if (changeDiffUtil) updateTypingData()
        }

    /** @SelfDocumented */
    var subtitleSize: SubtitleSize = SubtitleSize.SMALL
        set(value) {
            val isValueChanged = field != value
            field = value
            if (isValueChanged) {
                // Title and typing texts are kept the same size, which matches the sizes set at
                // construction.
                val newTextSize = resources.getDimension(value.sizeRes)
                subtitleLayout.textPaint.textSize = newTextSize
                usersTypingView.textSize = newTextSize
                // Once laid out, the view repositions immediately with the existing measurements;
                // otherwise it waits for a normal layout pass.
                if (isLaidOut) {
                    internalLayout()
                    invalidate()
                } else {
                    safeRequestLayout()
                }
            }
        }

    // Отступ между аватаркой и заголовками
    private val titleLeftSpacing: Int = resources
        .getDimensionPixelSize(R.dimen.design_profile_sbis_title_view_image_padding_end)

    @Suppress("MemberVisibilityCanBePrivate")
    var hasActivityStatus: Boolean = false
        set(value) {
            // Compares against the collage's current flag, because the `data` setter also writes
            // that flag directly.
            val statusChanged = collageView.hasActivityStatus != value
            field = value
            if (statusChanged) {
                collageView.hasActivityStatus = field
            }
        }

    private fun internalLayout() {
        val height = measuredHeight - paddingTop - paddingBottom
        val collageWidth = if (collageView.visibility != View.GONE) collageView.measuredWidth else 0
        // Centers the collage vertically. For example, a content height of 56 and a collage of 40
        // give top = paddingTop + 8. A taller collage is pinned to the top rather than given a
        // negative offset.
        val firstImageTop = paddingTop + (height - collageWidth)
            .coerceAtLeast(0) /2 // center
        collageView.safeLayout(paddingStart, firstImageTop)
        _iconView?.let { view ->
            val iconWidth = if (view.visibility != View.GONE) view.measuredWidth else 0
            val top = paddingTop + (height - iconWidth)
                .coerceAtLeast(0) /2 // center
            view.safeLayout(paddingStart, top)
        }
        // The text starts after whichever left view is visible. If the collage is not visible, the
        // icon's edge is used.
        val leftIcon =
            if (collageView.visibility == View.VISIBLE) collageView.right
            else iconView.right

        // The subtitle slot is as tall as the larger of the subtitle text and the typing view, so
        // switching between them does not move the title.
        val subtitleHeight =
            if (data.showOnlyTitle) 0
            else subtitleLayout.height.coerceAtLeast(usersTypingView.measuredHeight)
        val titleHeight = titleLayout.height + subtitleHeight

        val titleLeft = leftIcon + titleLeftSpacing
        // Centers the whole title block. For example, height 56 with title 22 and subtitle 18
        // gives titleTop = paddingTop + 8.
        val titleTop = paddingTop + (height - titleHeight).coerceAtLeast(0) / 2 // center

        titleLayout.layout(titleLeft, titleTop)
        // The subtitle and the typing view are placed at the same point under the title, and only
        // one of them is meant to be visible.
        subtitleLayout.layout(titleLayout.left, titleLayout.bottom)
        usersTypingView.layout(
            titleLayout.left, titleLayout.bottom,
            titleLayout.left + usersTypingView.measuredWidth,
            titleLayout.bottom + usersTypingView.measuredHeight
        )
    }

    /** @SelfDocumented */
    fun changeCollageEnable(isEnabled: Boolean) {
        collageView.isEnabled = isEnabled
    }

    /** @SelfDocumented */
    val personCollageViewId get() = collageView.id

    // View
    override fun hasOverlappingRendering(): Boolean = false

    public override fun onDraw(canvas: Canvas) {
        // Child views are drawn by the `ViewGroup` itself; only the text layouts need explicit
        // drawing here.
        titleLayout.draw(canvas)
        subtitleLayout.draw(canvas)
    }

    public override fun onLayout(
        changed: Boolean,
        left: Int, top: Int, right: Int, bottom: Int
    ) {
        internalLayout()
    }

    public override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // Takes the view's own size from the specs first, because the text width below is derived
        // from `measuredWidth`.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        collageView.measure(
            makeUnspecifiedSpec(),
            makeUnspecifiedSpec()
        )
        _iconView?.let { view ->
            measureChild(
                view,
                makeUnspecifiedSpec(),
                makeUnspecifiedSpec()
            )
        }
        val widthIconView =
            if (collageView.visibility == View.VISIBLE) collageView.measuredWidth
            else if (iconView.visibility != View.GONE) iconView.measuredWidth
            else 0

        // Example: width 300, spacing 10, icon 40 and paddings 16 + 16 leave 218 px for the texts.
        val titleWidth = measuredWidth - titleLeftSpacing - widthIconView - paddingStart - paddingEnd

        titleLayout.configure {
            layoutWidth = titleWidth
        }
        subtitleLayout.configure {
            layoutWidth = titleWidth
        }
        // The typing view gets exactly the text width, so it wraps or clips in the same column as
        // the subtitle.
        usersTypingView.measure(makeExactlySpec(titleWidth), makeUnspecifiedSpec())
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val widthChanged = oldw != w
        if (widthChanged) {
            // elipsize entities is width-dependent
            updateTitleLayout()
        }
    }

    /** @SelfDocumented */
    fun prepareCollage() {
        collageView.prepareCollage()
    }

    //region layouts
    private val titleBottomPadding = resources.dp(2)

    private val titleTextSize = resources.dp(DEFAULT_TITLE_TEXT_SIZE_DP).toFloat()

    /** Слой для заголовка */
    private val titleLayout: TextLayout =
        TextLayout(paramsInit = {
            paint.textSize = titleTextSize
            isIncludeFontPad = false
        }).apply {
            id = R.id.design_profile_title_view_title
            // This bottom padding becomes the gap to the subtitle, which is placed at
            // `titleLayout.bottom`.
            updatePadding(bottom = titleBottomPadding)
        }

    private val subtitleTextSize = resources.dp(DEFAULT_SUBTITLE_TEXT_SIZE_DP).toFloat()

    /** Слой для подзаголовка */
    private val subtitleLayout: TextLayout =
        TextLayout(
            paramsInit = {
                paint.textSize = subtitleTextSize
                isIncludeFontPad = false
            }
        ).apply {
            id = R.id.design_profile_title_view_subtitle
        }

    /** Вью для печатающих пользователей */
    private val usersTypingView: UsersTypingView = UsersTypingView(this.context).apply {
        textSize = subtitleTextSize
        // Starting invisible means that the first typing update that shows the view counts as a
        // visibility change in `updateTypingData`.
        visibility = View.INVISIBLE
    }
    //endregion

    //region set data into layouts
    private val titleFormatter = ConversationParticipantsFormatter()

    /** Вью для аватарки */
    private val collageView: PersonCollageView

    /** Первый планируем как SbisTextView, но инициализируем ниже по коду */
    private val iconView: SbisTextView
    private var _iconView: SbisTextView? = null

    init {
        // At construction `_iconView` is still null, so a new text view is created. Its text size
        // equals the collage size, so the glyph matches the avatar.
        iconView = _iconView ?: SbisTextView(this.context, ru.gardetra.sbis.design.R.style.MobileFontStyle).apply {
            id = View.generateViewId()
            textSize =
                resources.getDimension(R.dimen.design_profile_sbis_title_view_collage_size)
            textColor = this@ConversationTitleView.getColorFromAttr(ru.gardetra.sbis.design.R.attr.iconColor)
        }.also {
            // The icon is added as the first child; the collage and the typing view are added in
            // the later init block.
            addView(it)
            _iconView = it
        }

        collageView = PersonCollageView(this.context).apply {
            id = View.generateViewId()
            val size = resources.getDimension(R.dimen.design_profile_sbis_title_view_collage_size).toInt()
            // The collage's layout params use the same size dimension as the icon text, so both
            // left views are the same size.
            layoutParams = ViewGroup.LayoutParams(size, size)
            hasActivityStatus = true
        }
    }

    private fun updateSubtitleLayout(measureRequired: Boolean = false) {
        // `configure` reports whether anything changed, so an unchanged subtitle skips rebuilding.
        val updated = subtitleLayout.configure {
            text = data.subtitle
            // The subtitle is hidden whenever someone is typing or the view is in title-only mode.
            isVisible = !typingData.hasData && !data.showOnlyTitle
        }
        if (measureRequired && updated) {
            // Rebuilds right away only when the view is already laid out, because otherwise the
            // coming layout pass builds it.
            subtitleLayout.buildLayout()
        }
        subtitleLayout.layout(titleLayout.left, titleLayout.bottom)
        invalidate()
    }

    private fun updateTitleLayout() {
        val title = with(data) {
            // A blank title falls back to a participants string fitted to the paint and the
            // current title width, which is why `onSizeChanged` calls this method again.
            title.takeIf { it.isNotBlank() }
                ?: titleFormatter.getParticipantsTitleString(participantsData, titleLayout.textPaint, titleLayout.width)
        }
        titleLayout.configure {
            text = title
        }
    }

    private fun updateTitles() {
        // Typing data goes first so that the subtitle's visibility rule sees the current typing
        // state; the title comes last.
        updateTypingData()
        updateSubtitleLayout()
        updateTitleLayout()
    }

    private fun updateTypingData() {
        // In title-only mode the typing view is left untouched; the `data` setter hides it.
        if (data.showOnlyTitle) return
        val wasSubtitleVisible = usersTypingView.visibility == View.VISIBLE
        usersTypingView.data = typingData
        val isSubtitleVisible = usersTypingView.visibility == View.VISIBLE
        if (wasSubtitleVisible != isSubtitleVisible) {
            // The subtitle is refreshed only when the typing view appears or disappears.
            updateSubtitleLayout(isLaidOut)
        }
    }
    //endregion

    init {
        // Without this call, a `ViewGroup` skips `onDraw`, and the titles would never be painted.
        setWillNotDraw(false)
        addView(collageView)
        addView(usersTypingView)
        // With default style values of 0, the colors come only from `attrs`; a missing attribute
        // falls back to gray.
        this.context.obtainStyledAttributes(
            attrs, R.styleable.DesignSbisTitleView, 0, 0)
            .apply {
                val titleColor =
                    getColor(
                        R.styleable.DesignSbisTitleView_DesignSbisTitleView_titleColor,
                        Color.GRAY
                    )
                titleLayout.textPaint.color = titleColor
                val subtitleColor = getColor(
                    R.styleable.DesignSbisTitleView_DesignSbisTitleView_subtitleColor,
                    Color.GRAY
                )
                subtitleLayout.textPaint.color = subtitleColor
                // The typing indicator uses the subtitle color, so both texts look the same in the
                // shared slot.
                usersTypingView.textColor = subtitleColor
                // The typed array must be recycled after the reads.
                recycle()
            }
        // Receives this view and both text layouts; the created helper is not stored.
        TextLayoutAutoTestsHelper(
            target = this,
            views = arrayOf(titleLayout, subtitleLayout)
        )
    }
}

/**
 * A channel icon name containing this prefix is shown with the collage instead of a glyph.
 */
private const val URL_PREFIX = "https://"

// Отступ снизу под заголовком
private const val TITLE_BOTTOM_PADDING_DP = 2

// Размер основного текста
private const val DEFAULT_TITLE_TEXT_SIZE_DP = 17

// Размер подзаголовка
private const val DEFAULT_SUBTITLE_TEXT_SIZE_DP = 14
