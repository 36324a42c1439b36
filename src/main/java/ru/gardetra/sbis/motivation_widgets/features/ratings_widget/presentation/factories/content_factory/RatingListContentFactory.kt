/*
 * Lays out and fills the list-only rating widget variant: a title and subtitle header above up to
 * five participant rows, with no winner. addContent stores a header element on the shared view
 * factory, gives the first five rows layout params constrained by start and end anchors, adds the
 * list to the parent, then sets the subtitle text size and hides extra rows. The lambda from
 * getConstraintsBuilder, applied last, places the header and then stretches row 0 across the
 * parent below the subtitle. bindData binds the title, month and model.allParticipants.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory

import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.common.widget.ConstraintAnchor
import ru.gardetra.sbis.motivation_widgets.features.common.widget.constraintVerticalLineView
import ru.gardetra.sbis.motivation_widgets.features.common.widget.createParamsConstrainedByStartEndAnchor
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.RatingWidgetView
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.RatingWidgetViewFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.RatingListViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.TitleAndSubtitleVerticalViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.RATING_DEFAULT_TEXT_SIZE
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindRatingList
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindTitleAndMonth

internal object RatingListContentFactory : RatingWidgetContentFactory {

    /**
     * Separate from the winner variant's cap of the same value; changing one leaves the other as
     * is.
     */
    internal const val MAX_DISPLAYED_RATING_PARTICIPANTS = 5

    override fun addContent(viewFactory: RatingWidgetViewFactory) {
        addViews(viewFactory)
        configureViews(viewFactory)
    }

    private fun addTitleAndMonth(viewFactory: RatingWidgetViewFactory) {
        // Stored so the constraints lambda can apply the header constraints; a null header is
        // skipped there.
        viewFactory.headerViewElement =
            TitleAndSubtitleVerticalViewElement(viewFactory.titleView, viewFactory.subtitleView)
        viewFactory.headerViewElement?.addContentInParent(viewFactory.parent)
    }

    //region Добавление контента в иерархию вью понелей.

    private fun addViews(viewFactory: RatingWidgetViewFactory) {
        with(viewFactory) {
            addTitleAndMonth(viewFactory)
            addParticipants(ratingListViews, parent)
        }
    }

    private fun addParticipants(ratingListViews: RatingListViewElement, parent: RatingWidgetView) {
        //todo придумать позже как вынести алгоритм констрейнов в другое место
        for (i in 0 until MAX_DISPLAYED_RATING_PARTICIPANTS) {
            // Indices 0 to 4 are read, so the list must hold at least five participant views;
            // params are replaced before the list joins the parent.
            ratingListViews.getParticipantView(i).root.layoutParams = createParamsConstrainedByStartEndAnchor()
        }
        ratingListViews.addContentInParent(parent)
    }

    //endregion

    //region Конфигурация вью (например, отступы).

    private fun configureViews(viewFactory: RatingWidgetViewFactory) {
        with(viewFactory) {
            // Subtitle size is scaled from RATING_DEFAULT_TEXT_SIZE using the view factory's
            // context.
            subtitleView.textSize = RATING_DEFAULT_TEXT_SIZE.getScaleOnDimen(context)
            configureRatingList(ratingListViews)
        }
    }

    private fun configureRatingList(ratingList: RatingListViewElement) {
        // Rows beyond the first five are hidden, matching the bind limit below.
        ratingList.hideUnusedParticipantsView(MAX_DISPLAYED_RATING_PARTICIPANTS)
    }

    //endregion

    //region Расставлении всех вью в ConstraintLayout. Должно идти последним этапом работы фабрики.

    override fun getConstraintsBuilder(viewFactory: RatingWidgetViewFactory): (ConstraintSet) -> Unit = { constraintSet ->

        viewFactory.headerViewElement?.constraintsForInnerContent?.invoke(constraintSet)

        constraintRatingList(constraintSet, viewFactory)
    }

    internal fun constraintRatingList(
        constraintRatingList: ConstraintSet,
        viewFactory: RatingWidgetViewFactory,
    ) {
        // List inner constraints come first; then only row 0 is placed.
        viewFactory.ratingListViews.constraintsForInnerContent.invoke(constraintRatingList)
        // Row 0 goes Offset.L below the subtitle and between both parent edges, taking the full
        // width since no winner column exists.
        constraintRatingList.constraintVerticalLineView(
            constrainedView = viewFactory.ratingListViews.getParticipantView(0).root,
            topAnchor = ConstraintAnchor.ViewAnchor(viewFactory.subtitleView),
            startAnchor = ConstraintAnchor.Parent,
            endAnchor = ConstraintAnchor.Parent,
            verticalOffset = Offset.L
        )
    }

    //endregion

    //region Привязка данных к вью.

    override fun bindData(model: RatingWidgetModel, viewFactory: RatingWidgetViewFactory) {
        bindTitleAndMonth(viewFactory.titleView, viewFactory.subtitleView, model)
        // Uses model.allParticipants, while the one-winner variant binds model.participants.
        viewFactory.ratingListViews.bindRatingList(model.allParticipants, MAX_DISPLAYED_RATING_PARTICIPANTS)
    }

    //endregion

    override fun configureContentByRealSizes(width: Int, height: Int): Boolean {
        // No size-based changes here; the interface's default result is returned.
        return super.configureContentByRealSizes(width, height)
    }
}
