/*
 * Builds and fills the rating widget variant that shows one participant: a title and subtitle
 * header with a single enlarged winner block beneath it. addContent must run first. It installs
 * headerViewElement, adds the header and winner views to the parent, enlarges the photo, and
 * resizes the month text. getConstraintsBuilder returns a lambda that lays out the header and then
 * the winner, pinning the photo under the subtitle. bindData fills the header and winner from the
 * model. The object keeps no state of its own; everything lives on the viewFactory passed into
 * each call.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.common.widget.ConstraintAnchor
import ru.gardetra.sbis.motivation_widgets.features.common.widget.constraintVerticalLineView
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.RatingWidgetViewFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.TitleAndSubtitleVerticalViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.WinnerViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.largeWinnerPhotoSize
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.RATING_DEFAULT_TEXT_SIZE
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindTitleAndMonth
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindWinner

internal object OneWinnerContentFactory : RatingWidgetContentFactory {

    /**
     * The only winner slot this layout requests from the view factory.
     */
    private const val WINNER_INDEX = 0

    override fun addContent(viewFactory: RatingWidgetViewFactory) {
        addViews(viewFactory)
        configureViews(viewFactory)
    }

    override fun bindData(
        model: RatingWidgetModel,
        viewFactory: RatingWidgetViewFactory
    ) {
        bindTitleAndMonth(viewFactory.titleView, viewFactory.subtitleView, model)

        // When the model has no primary participant, binding is skipped and the whole block is
        // hidden, so earlier bound values stay in the views but are not shown.
        val winner = model.primaryDisplayedParticipant
        viewFactory.getWinner(WINNER_INDEX).apply {
            winner?.let {
                bindWinner(it)
            }

            setVisibility(isVisible = winner != null)
        }
    }

    override fun getConstraintsBuilder(viewFactory: RatingWidgetViewFactory): ConstraintSet.() -> Unit {
        return {
            // If addContent has not run yet, headerViewElement is null and the header constraints
            // are silently skipped.
            viewFactory.headerViewElement?.constraintsForInnerContent?.invoke(this)
            // The subtitle serves as the month row, and it is the photo's top anchor.
            constraintWinner(this, viewFactory.getWinner(WINNER_INDEX), viewFactory.subtitleView)
        }
    }

    private fun addViews(viewFactory: RatingWidgetViewFactory) {
        addHeaderView(viewFactory)
        addWinner(viewFactory)
    }

    private fun addWinner(viewFactory: RatingWidgetViewFactory) {
        with(viewFactory) {
            getWinner(WINNER_INDEX).addContentInParent(parent)
        }
    }

    private fun addHeaderView(viewFactory: RatingWidgetViewFactory) {
        // Each call replaces any header element already stored on the factory.
        viewFactory.headerViewElement = TitleAndSubtitleVerticalViewElement(
            titleView = viewFactory.titleView,
            subtitleView = viewFactory.subtitleView
        )
        viewFactory.headerViewElement?.addContentInParent(viewFactory.parent)
    }

    private fun configureViews(viewFactory: RatingWidgetViewFactory) {
        viewFactory.apply {
            configureWinner(getWinner(WINNER_INDEX))
            configureMonth(subtitleView)
        }
    }

    /**
     * Adds nothing of its own; returns whatever the interface's default gives for these sizes.
     */
    override fun configureContentByRealSizes(contentWidth : Int, contentHeight : Int) : Boolean {
        return super.configureContentByRealSizes(contentWidth, contentHeight)
    }

    private fun configureWinner(winnerView: WinnerViewElement) {
        // Overrides the medium size set in WinnerViewElement's constructor.
        winnerView.personView.size = largeWinnerPhotoSize
    }

    private fun configureMonth(monthView: SbisTextView) {
        // The month row uses the shared default rating text size.
        monthView.textSize = RATING_DEFAULT_TEXT_SIZE.getScaleOnDimen(monthView.context)
    }

    private fun constraintWinner(constraintSet: ConstraintSet, winnerViewElement: WinnerViewElement, monthView: SbisTextView) {
        with(winnerViewElement) {
            constraintSet.apply {
                // Order matters here. The inner constraints run first, then constraintWinnerName
                // reconnects the first name row's start and end from the photo to the parent. A
                // later connect on the same side replaces the earlier one, so the name can be
                // wider than the photo, and the rows anchored to it follow that width.
                constraintsForInnerContent.invoke(constraintSet)
                constraintWinnerPersonView(constraintSet, personView, monthView)
                constraintWinnerName(constraintSet, firstLineForName)
            }
        }
    }

    private fun constraintWinnerPersonView(
        constraintSet: ConstraintSet,
        personView: View,
        monthView : SbisTextView
    ) {
        // Puts the photo an L offset below the subtitle, between the parent's start and end.
        constraintSet.constraintVerticalLineView(
            personView,
            topAnchor = ConstraintAnchor.ViewAnchor(monthView),
            startAnchor = ConstraintAnchor.Parent,
            endAnchor = ConstraintAnchor.Parent,
            verticalOffset = Offset.L
        )
    }

    /**
     * Only start and end are replaced; the top link to the photo and the 0.5 bias from
     * WinnerViewElement remain.
     */
    private fun constraintWinnerName(constraintSet: ConstraintSet, firstNameView: View) {
        constraintSet.apply {
            connect(firstNameView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(firstNameView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
    }

}
