/*
 * Builds the hello screen's view tree in code: a ConstraintLayout root holding a background image,
 * a date label, a close button, a person greeting, a widget player and a quote. The constructor
 * first stores itself as a tag on the root, then gives every child its constraints, then adds the
 * children, so each view already has its layout parameters when it is attached. On a tablet in
 * landscape, two vertical guidelines split the width: the content column ends at one and the
 * background image starts at the other. inflate creates a fresh root, and bind recovers the
 * instance from that root's tag.
 */
package ru.gardetra.sbis.design.hello_screen.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.Guideline
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import java.util.Date
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.hello_screen.R
import ru.gardetra.sbis.design.profile.hello.PersonHelloView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.disableFadeAnimation
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager
import ru.gardetra.sbis.widget_player.WidgetPlayer

@Suppress("TooManyFunctions")
internal class HelloScreenViewBinding private constructor(
    val root: ViewGroup,
    private val styleHolder: HelloScreenStyleHolder
) {

    private val context = root.context

    /**
     * Computed once at construction, so every layout branch and the choice to add guidelines stay
     * fixed for this instance.
     */
    private val isTabletLandscape = styleHolder.run { isTablet && isLandscape }

    /**
     * Touched only inside isTabletLandscape branches, so in other configurations the lazy
     * guideline is never created.
     */
    private val halfScreenGuideline by nonSyncLazy {
        Guideline(context).apply {
            // A generated id is needed because the content views' constraints refer to the
            // guideline by id.
            id = View.generateViewId()
        }
    }

    private val landscapeImageGuideline by nonSyncLazy {
        Guideline(context).apply {
            id = View.generateViewId()
        }
    }

    val backgroundView = SimpleDraweeView(context).apply {
        id = R.id.design_hello_screen_background_view
        disableFadeAnimation()
        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
        DraweeViewRetryManager.attachToView(this)
    }

    val personHelloView = PersonHelloView(context).apply {
        id = R.id.design_hello_screen_person_view
    }

    val dateView = SbisTextView(context) {
        id = R.id.design_hello_screen_date_view
        text = DateFormatUtils.format(Date(), DateFormatTemplate.SHORT_DATE_DOW).uppercase()
        paint.color = styleHolder.dateTextColor
        typeface = TypefaceManager.getRobotoMediumFont(context)
        textSize = styleHolder.dateTextSize
        // Paint letter spacing is measured in ems, so the absolute value is divided by the text
        // size, which must already be set above; for example, spacing 2 with size 20 gives 0.1 em.
        paint.letterSpacing = styleHolder.dateLetterSpacing / textSize
    }

    val closeButton = HelloScreenCloseButton(context, styleHolder).apply {
        // The phone layout constrains the date's end to this generated id.
        id = View.generateViewId()
    }

    val widgetPlayer = WidgetPlayer(context).apply {
        id = R.id.design_hello_screen_widget_player
    }

    val quoteView = HelloScreenQuoteView(context, styleHolder).apply {
        id = R.id.design_hello_screen_quote_view
    }

    init {
        // The tag is stored before anything else so that bind(root) can later return this same
        // instance.
        root.setTag(R.id.design_hello_screen_view_binding, this)
        // Constraints are set before the views are added; addView keeps a child's existing layout
        // params instead of generating defaults.
        layoutViews()
        inflateLayout()
    }

    private fun layoutViews() {
        layoutBackgroundView()
        layoutImageGuidelines()
        layoutDateView()
        layoutCloseButton()
        layoutPersonView()
        layoutWidgetPlayer()
        layoutQuoteView()
    }

    private fun layoutBackgroundView() {
        // A size of 0 by 0 means the view fills the space between its constraints: the whole root,
        // or on tablet landscape only the part after the image guideline.
        backgroundView.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID

            if (isTabletLandscape) {
                startToStart = landscapeImageGuideline.id
            } else {
                startToStart = PARENT_ID
            }

            endToEnd = PARENT_ID
            // validate recomputes the params' internal state from the constraint fields set above.
            validate()
        }
    }

    private fun layoutImageGuidelines() {
        if (isTabletLandscape) {
            landscapeImageGuideline.layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
                // The percent counts from the start edge, so an image share of 0.4 puts the
                // guideline at 0.6 and the image fills the last 40% of the width.
                guidePercent = 1 - styleHolder.tablet.tabletImageWidthPercent
                validate()
            }

            halfScreenGuideline.layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
                guidePercent = styleHolder.tablet.tabletContentWidthPercent
                validate()
            }
        }
    }

    private fun layoutDateView() {
        dateView.layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
            topMargin = styleHolder.contentStartMargin
            topToTop = PARENT_ID
            // Date, person view, widget player and quote link top to bottom into one vertical
            // chain from the parent top to the parent bottom.
            bottomToTop = personHelloView.id

            marginStart = styleHolder.contentStartMargin
            startToStart = PARENT_ID

            // On tablet landscape the date ends at the half-screen guideline rather than at the
            // close button.
            if (isTabletLandscape) {
                endToEnd = halfScreenGuideline.id
                marginEnd = styleHolder.contentEndMargin
            } else {
                endToStart = closeButton.id
            }

            constrainedWidth = true
            validate()
        }
    }

    private fun layoutPersonView() {
        personHelloView.layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
            topMargin = styleHolder.personHelloTopMargin
            topToBottom = dateView.id
            bottomToTop = widgetPlayer.id

            marginStart = styleHolder.contentStartMargin
            startToStart = PARENT_ID

            if (isTabletLandscape) {
                marginEnd = styleHolder.contentEndMargin
                endToEnd = halfScreenGuideline.id
            } else {
                marginEnd = styleHolder.contentEndMargin
                endToEnd = PARENT_ID
            }
            validate()
        }
    }

    private fun layoutCloseButton() {
        closeButton.layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            // Anchored only to the top and end of the root, so the button is not part of the
            // vertical chain.
            topMargin = styleHolder.close.topMargin
            topToTop = PARENT_ID

            marginEnd = styleHolder.close.endMargin
            endToEnd = PARENT_ID
            validate()
        }
    }

    private fun layoutWidgetPlayer() {
        widgetPlayer.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            topMargin = styleHolder.widgetTopMargin
            topToBottom = personHelloView.id
            bottomToTop = quoteView.id

            marginStart = styleHolder.contentStartMargin
            startToStart = PARENT_ID

            // The end margin differs by case: on phones it comes from phone.contentMargin, and on
            // tablet landscape none is set.
            if (isTabletLandscape) {
                endToEnd = halfScreenGuideline.id
            } else {
                marginEnd = styleHolder.phone.contentMargin
                endToEnd = PARENT_ID
            }

            // The height of 0 lets the player take the height left between the person view and the
            // quote, with the bias holding it to the top of that slot.
            verticalBias = 0f
            constrainedHeight = true
            validate()
        }
    }

    private fun layoutQuoteView() {
        quoteView.layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
            topMargin = styleHolder.footerTopMargin
            topToBottom = widgetPlayer.id

            bottomMargin = styleHolder.footerBottomMargin
            bottomToBottom = PARENT_ID

            marginStart = styleHolder.contentStartMargin
            startToStart = PARENT_ID

            if (isTabletLandscape) {
                marginEnd = styleHolder.contentEndMargin
                endToEnd = halfScreenGuideline.id
            } else {
                marginEnd = styleHolder.contentEndMargin
                endToEnd = PARENT_ID
            }

            // A bias of 1 pushes the quote toward the bottom of the root.
            verticalBias = 1f
            validate()
        }
    }

    private fun inflateLayout() = root.run {
        // Guidelines are added only in the same case where the constraints refer to them.
        if (isTabletLandscape) {
            addView(halfScreenGuideline)
            addView(landscapeImageGuideline)
        }
        // Index 0 puts the background first among the children, so it draws beneath everything
        // added after it.
        addView(backgroundView, 0)
        addView(personHelloView)
        addView(dateView)
        addView(closeButton)
        addView(widgetPlayer)
        addView(quoteView)
    }

    internal companion object {
        fun inflate(
            inflater: LayoutInflater,
            styleHolder: HelloScreenStyleHolder
        ): HelloScreenViewBinding {
            val root = ConstraintLayout(inflater.context).apply {
                id = R.id.design_hello_screen_root_view
            }
            return HelloScreenViewBinding(root, styleHolder)
        }

        fun bind(root: View): HelloScreenViewBinding {
            // Throws IllegalArgumentException when the root has no tag or holds some other type,
            // for example a view not built by inflate.
            return root.getTag(R.id.design_hello_screen_view_binding)
                .let { binding -> binding as? HelloScreenViewBinding } ?: throw IllegalArgumentException(
                "FilterScreenViewBinding was not found for this root view $root"
            )
        }
    }
}
