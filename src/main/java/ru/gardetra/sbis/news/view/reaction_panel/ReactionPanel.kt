/*
 * Draws a rounded reaction panel for a news item that shows one content child at a time. It shows
 * an icon placeholder when there are no reactions, an emoji collage when the first reaction has
 * collage data, and a reaction sum view otherwise. setReactionData picks and fills that child,
 * then reapplies the appearance, which sets padding, background, elevation and child colors. The
 * child views are created lazily and kept for reuse. onMeasure shapes the background into a pill
 * and, for the placeholder, records measuredContentOffset and can make the panel square.
 */
package ru.gardetra.sbis.news.view.reaction_panel

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.emoji.view.SbisEmojiCollectionView
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet_rating.data.model.SocnetReactionData

/**
 * Новости. Плашка с реакциями как в дизайне.
 */
internal class ReactionPanel(context: Context) : FrameLayout(context), StyledReactionPanel {

    /**
     * These are created lazily and reused across setReactionData calls; setContentView shows only
     * one of them as child 0.
     */
    private var fullPreview: ReactionSumView? = null
    private var emptyPreview: SbisTextView? = null
    private var reactionsWithCollageView: SbisEmojiCollectionView? = null

    // Смещение по X для сверки центра контента
    var measuredContentOffset = 0
        /**
         * setReactionData writes the start padding here for non-empty content; onMeasure writes it
         * for the placeholder.
         */
        private set

    override var panelAppearance : ReactionPanelAppearance = ReactionPanelAppearance.Default

        set(value) {
            // Comparing first skips the restyle when an equal appearance is set again; Light and
            // Dark compare by their color.
            if (field != value) {
                field = value
                updateAppearance()
            }
        }

    private val styleHolder = ReactionPanelStyleHolder(context)
    /**
     * This one drawable is shared by Default and Contrast, and onMeasure keeps its corner radius
     * in step with the height.
     */
    private val reactionBackground: ReactionBackgroundDrawable = ReactionBackgroundDrawable().apply {
        setColor(styleHolder.backgroundColor)
    }

    /**
     * The placeholder is an icon glyph drawn as centered text, with a fixed height taken from the
     * style.
     */
    private fun getOrCreateEmptyPreview(): SbisTextView {
        return emptyPreview ?: run {
            SbisTextView(context).also {
                emptyPreview = it
                it.id = R.id.news_reaction_panel_empty_view
                it.layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    styleHolder.emptyView.height
                ).apply {
                    gravity = Gravity.CENTER
                }
                it.setTextColor(styleHolder.emptyView.iconColor)
                it.textSize = styleHolder.emptyView.iconSize
                it.setSabyIcon(SabyIcon.Icon.loveNull)
                it.textAlignment = TEXT_ALIGNMENT_GRAVITY
                it.gravity = Gravity.CENTER
            }
        }
    }

    private fun getOrCreateReactionSumView(): ReactionSumView {
        return fullPreview ?: run {
            ReactionSumView(context).also {
                fullPreview = it
                it.id = R.id.news_reaction_panel_sum_view
                it.layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    private fun getOrCreateReactionsWithCollageView(): SbisEmojiCollectionView {
        return reactionsWithCollageView ?: run {
            SbisEmojiCollectionView(context).also {
                reactionsWithCollageView = it
                it.id = R.id.news_reaction_panel_collage_view
                it.layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                // A tap on a collage item is forwarded as a click on the whole panel.
                it.setItemsCustomClickListener { performClick() }
            }
        }
    }

    /**
     * Child 0 acts as the content slot: the view is added to an empty panel, swapped in when a
     * different view is asked for, and left alone when it is already shown.
     */
    private fun setContentView(view: View) {
        when(childCount) {
            0 -> addView(view)
            else -> {
                if (getChildAt(0) != view) {
                    removeViewAt(0)
                    addView(view)
                }
            }
        }
    }

    private fun updateAppearance() {
        var textColor = styleHolder.emptyView.iconColor
        // Only Light and Dark carry a custom color, and that color may itself be null.
        val color = when (val appearance = panelAppearance) {
            is ReactionPanelAppearance.Light -> appearance.color
            is ReactionPanelAppearance.Dark -> appearance.color
            else -> null
        }

        // Only Contrast raises this, so every other appearance resets elevation to 0.
        var localElevation = 0f

        // Padding must be set before the gradient branches, because they read paddingEnd as the
        // fade width.
        updatePaddingsByAppearance()

        when (panelAppearance) {
            // Default sets the base color again, which undoes a contrast color left on the shared
            // drawable.
            ReactionPanelAppearance.Default -> background = reactionBackground.apply { setColor(styleHolder.backgroundColor) }
            is ReactionPanelAppearance.Light -> {
                textColor = styleHolder.emptyView.dzenLightIconColor
                val gradientDrawable = RectangleGradientDrawable.getBackground(
                    context,
                    color,
                    false,
                    BlurPosition.RIGHT_TOP_CORNER
                )
                // The fade spans exactly the end padding; for example, an end padding of 12px
                // gives a 12px fade.
                gradientDrawable.fadeWidth = paddingEnd
                background = gradientDrawable
            }
            is ReactionPanelAppearance.Dark -> {
                textColor = styleHolder.emptyView.dzenDarkIconColor
                val gradientDrawable = RectangleGradientDrawable.getBackground(
                    context,
                    color,
                    true,
                    BlurPosition.RIGHT_TOP_CORNER
                )
                gradientDrawable.fadeWidth = paddingEnd
                background = gradientDrawable
            }
            ReactionPanelAppearance.Contrast -> {
                localElevation = styleHolder.elevation.toFloat()
                reactionBackground.setColor(styleHolder.contrastBackgroundColor)
                background = reactionBackground
            }
        }

        elevation = localElevation

        // setReactionData calls this method after creating the placeholder, so a new placeholder
        // also gets the right color.
        emptyPreview?.setTextColor(textColor)

        // The sum view gets the appearance itself, but the collage view is not restyled here.
        fullPreview?.panelAppearance = panelAppearance
    }

    private fun updatePaddingsByAppearance() {
        // Contrast uses one padding on all sides, while the other appearances use separate start
        // and end paddings.
        if (panelAppearance == ReactionPanelAppearance.Contrast) {
            setPadding(
                styleHolder.contrastPadding,
                styleHolder.contrastPadding,
                styleHolder.contrastPadding,
                styleHolder.contrastPadding
            )
        } else {
            setVerticalPadding(styleHolder.defaultVerticalPadding)
            setHorizontalPadding(
                styleHolder.defaultStartPadding,
                styleHolder.defaultEndPadding,
            )
        }
    }

    init {
        background = reactionBackground
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Half the height gives round ends; for example, a height of 32 gives a radius of 16.
        reactionBackground.setCornerRadius(measuredHeight.toFloat() / 2)
        // The size is adjusted only while the empty placeholder is the shown child.
        if (emptyPreview?.isAttachedToWindow == true) {
            // For example, a height of 32 and a width of 48 give -8.
            measuredContentOffset = (measuredHeight - measuredWidth) / 2
            // In Contrast the width is replaced by the height, which makes the panel a square
            // around the icon.
            setMeasuredDimension(
                    if (panelAppearance == ReactionPanelAppearance.Contrast) {
                        measuredHeight
                    } else {
                        measuredWidth
                    }, measuredHeight
            )
        }
    }

    fun setReactionData(data: SocnetReactionData) {
        tag = data.anchorViewTag
        val reactions = data.reactions
        when {
            reactions.isEmpty() -> {
                setContentView(getOrCreateEmptyPreview())
            }

            // Only the first reaction decides the mode: if it has collage data, the whole list
            // goes to the collage view.
            reactions.first().collageData != null -> {
                measuredContentOffset = styleHolder.startPadding
                getOrCreateReactionsWithCollageView().also {
                    it.update(reactions, data.selected)
                    setContentView(it)
                }
            }
            else -> {
                measuredContentOffset = styleHolder.startPadding
                getOrCreateReactionSumView().also {
                    it.update(reactions, data.selected)
                    setContentView(it)
                }
            }

        }
        // This is reapplied after every data change because the panelAppearance setter reacts only
        // to changes, and a newly created child still needs the current colors.
        updateAppearance()
    }

    /**
     * This drawable remembers its radius and skips the platform setter when the radius is
     * unchanged, because onMeasure sets it on every measure pass.
     */
    internal class ReactionBackgroundDrawable : GradientDrawable() {
        init {
            shape = RECTANGLE
        }

        private var cornerRadius = 0f

        override fun setCornerRadius(radius: Float) {
            if (cornerRadius == radius) {
                return
            }
            cornerRadius = radius
            super.setCornerRadius(radius)
        }
    }
}
