/*
 * Lays out and fills the rating widget variant with one large winner photo on the left and a
 * participant list to its right, under a title and subtitle header. addContent must run first: it
 * stores a new header element on the shared view factory, adds the header, winner slot 0 and the
 * list to the parent, then enlarges the winner photo and hides list rows beyond five.
 * getConstraintsBuilder returns a lambda, applied as the last step, that anchors the photo and the
 * first list row under the subtitle. bindData fills the title and month, the winner and up to five
 * participants from the model.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.RatingWidgetView
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.RatingWidgetViewFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.RatingListViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.TitleAndSubtitleVerticalViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.WinnerViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.largeWinnerPhotoSize
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindRatingList
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindTitleAndMonth
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindWinner

/**
 * Фабрика для рассортировки элементов и биндинга данных в варианте:
 * рейтинг участников с одним победителем.
 */
@SuppressWarnings("MagicNumber")
internal object OneWinnerWithRatingListContentFactory : RatingWidgetContentFactory {

    /**
     * Slot passed to getWinner everywhere in this object, so this variant only ever adds, sizes,
     * constrains and binds the first winner view.
     */
    private const val WINNER_INDEX = 0

    /**
     * Cap shared by hideUnusedParticipantsView and bindRatingList, so the number of visible rows
     * matches the number of bound participants.
     */
    internal const val MAX_DISPLAYED_RATING_PARTICIPANTS = 5

    /**
     * Views are added to the parent before configureViews resizes and hides them.
     */
    override fun addContent(viewFactory: RatingWidgetViewFactory) {
        addViews(viewFactory)
        configureViews(viewFactory)
    }

    private fun addHeader(parentView: RatingWidgetView, viewFactory: RatingWidgetViewFactory) {
        // Kept on the view factory so the constraints lambda can reach it later; if addContent has
        // not run, the lambda's safe call skips the header constraints.
        viewFactory.headerViewElement =
            TitleAndSubtitleVerticalViewElement(viewFactory.titleView, viewFactory.subtitleView)
        viewFactory.headerViewElement?.addContentInParent(parentView)
    }

    //region Добавление контента в иерархию вью понелей.

    private fun addViews(viewFactory: RatingWidgetViewFactory) {
        with(viewFactory) {
            val parent = parent
            addHeader(parent, viewFactory)
            getWinner(WINNER_INDEX).addContentInParent(parent)
            ratingListViews.addContentInParent(parent)
        }
    }

    //endregion

    //region Конфигурация вью (например, отступы).

    private fun configureViews(viewFactory: RatingWidgetViewFactory) {
        with(viewFactory) {
            configureList(ratingListViews)
            configureSingleWinner(getWinner(WINNER_INDEX))
        }
    }

    private fun configureList(ratingListView: RatingListViewElement) {
        // Rows beyond the first five are hidden.
        ratingListView.hideUnusedParticipantsView(MAX_DISPLAYED_RATING_PARTICIPANTS)
    }

    private fun configureSingleWinner(winnerView: WinnerViewElement) {
        // The same largeWinnerPhotoSize drives the margins in the constraint methods below, so
        // changing it here shifts photo, name and list together.
        winnerView.personView.setSize(largeWinnerPhotoSize)
    }

    //endregion

    //region Расставлении всех вью в ConstraintLayout. Должно идти последним этапом работы фабрики.

    override fun getConstraintsBuilder(viewFactory: RatingWidgetViewFactory): (ConstraintSet) -> Unit = { constraintSet ->
        viewFactory.headerViewElement?.constraintsForInnerContent?.invoke(constraintSet)
        val winner = viewFactory.getWinner(WINNER_INDEX)
        constraintWinner(constraintSet, winner, viewFactory.subtitleView)
        constraintRatingList(constraintSet, viewFactory.ratingListViews, winner, viewFactory.subtitleView)
    }

    /**
     * Applies the winner's inner constraints first, then places the photo under topAnchorView and
     * spreads the name relative to the photo.
     */
    internal fun constraintWinner(
        constraintSet: ConstraintSet,
        winnerView: WinnerViewElement,
        topAnchorView: View
    ) {
        winnerView.constraintsForInnerContent.invoke(constraintSet)
        constraintWinnerPersonView(constraintSet, winnerView.personView, topAnchorView)
        constraintWinnerName(constraintSet, winnerView.firstLineForName, winnerView.personView)
    }

    private fun constraintWinnerPersonView(
        constraintWinnerPersonView: ConstraintSet,
        personView: View,
        topAnchorView: View
    ) {
        // Photo top sits Offset.L below the anchor, the same gap used for the first list row, so
        // both start level.
        constraintWinnerPersonView.connect(
            personView.id, ConstraintSet.TOP,
            topAnchorView.id, ConstraintSet.BOTTOM,
            Offset.L.getDimenPx(personView.context)
        )
        // Start gap equals half the photo size, for example 40 px for an 80 px photo; a null
        // photoImageSize makes the !! throw a NullPointerException.
        constraintWinnerPersonView.connect(
            personView.id, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START,
            largeWinnerPhotoSize.photoImageSize!!.getDimenPx(personView.context) / 2
        )
    }

    private fun constraintWinnerName(
        constraintWinnerName: ConstraintSet,
        nameView: View,
        personView: View
    ) {
        // Negative margin lets the name overhang both photo edges: with an 80 px photo and a 12 px
        // Offset.M, margin = -(40 - 12) = -28, so the name spans 28 px past each side.
        val margin = -(largeWinnerPhotoSize.photoImageSize!!.getDimenPx(personView.context) / 2 -
            Offset.M.getDimenPx(personView.context))
        constraintWinnerName.connect(
            nameView.id, ConstraintSet.START,
            personView.id, ConstraintSet.START,
            margin
        )
        constraintWinnerName.connect(
            nameView.id, ConstraintSet.END,
            personView.id, ConstraintSet.END,
            margin
        )
    }

    internal fun constraintRatingList(
        constraintSet: ConstraintSet,
        ratingListView: RatingListViewElement,
        winnerView: WinnerViewElement,
        topAnchorView: View
    ) {
        // After the list's inner constraints are applied, only row 0 is anchored here.
        ratingListView.constraintsForInnerContent.invoke(constraintSet)
        val firstRatingItemView = ratingListView.getParticipantView(0)
        // Same anchor and Offset.L as the photo top, so row 0 lines up with the photo.
        constraintSet.connect(
            firstRatingItemView.root.id, ConstraintSet.TOP,
            topAnchorView.id, ConstraintSet.BOTTOM,
            Offset.L.getDimenPx(firstRatingItemView.root.context)
        )
        // Gap after the photo is again half the photo size, mirroring the photo's start margin.
        constraintSet.connect(
            firstRatingItemView.root.id, ConstraintSet.START,
            winnerView.personView.id, ConstraintSet.END,
            largeWinnerPhotoSize.photoImageSize!!.getDimenPx(firstRatingItemView.root.context) / 2
        )
        constraintSet.connect(
            firstRatingItemView.root.id, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END
        )
        // Keeps the row inside its start and end constraints when its content would be wider.
        constraintSet.constrainedWidth(firstRatingItemView.root.id, true)
    }

    //endregion

    //region Привязка данных к вью.

    override fun bindData(model: RatingWidgetModel, viewFactory: RatingWidgetViewFactory) {
        bindTitleAndMonth(viewFactory.titleView, viewFactory.subtitleView, model)
        // The winner comes from model.winner and the list from model.participants, capped at five.
        viewFactory.getWinner(WINNER_INDEX).bindWinner(model.winner)
        viewFactory.ratingListViews.bindRatingList(model.participants, MAX_DISPLAYED_RATING_PARTICIPANTS)
    }

    //endregion

    override fun configureContentByRealSizes(width: Int, height: Int): Boolean {
        // No size-based changes here; the interface's default result is returned.
        return super.configureContentByRealSizes(width, height)
    }
}
