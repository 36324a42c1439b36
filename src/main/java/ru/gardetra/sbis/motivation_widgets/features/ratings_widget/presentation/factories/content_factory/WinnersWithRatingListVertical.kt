/*
 * Builds the layout variant where three winners stand in a row under the title and month, with a
 * ratings list below them. `addContent` adds the header, two barriers, the winners and the list to
 * the parent, then configures the list rows, title and month. `getConstraintsBuilder` returns a
 * lambda with three steps: it places the header, chains the three winner photos across the parent,
 * and puts the list under the barrier below the winners' rating values. The barriers are filled
 * with ids from the factory's winner views. The header element is stored in the factory during
 * `addContent`, so `addContent` must run before the constraint lambda is applied.
 * `WinnersWithRatingListHorizontal` reuses this setup and then overrides part of it.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.common.widget.ConstraintAnchor
import ru.gardetra.sbis.motivation_widgets.features.common.widget.constraintVerticalLineView
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.RatingWidgetView
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.RatingWidgetViewFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.RatingListViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.TitleAndSubtitleVerticalViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.WinnerViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.mediumWinnerPhotoSize
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.RATING_DEFAULT_TEXT_SIZE
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindRatingList
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindTitleAndMonth
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindWinnersBlock

/**
 * Строитель элементов виджета, где рейтинг расположен под победителями.
 */
internal object WinnersWithRatingListVertical : RatingWidgetContentFactory {

    /** Максимальное отображаемое количество участников рейтинга. */
    const val MAX_DISPLAYED_RATING_PARTICIPANT = 5

    /** Максимальное количество отображаемых победителей. */
    private const val MAX_DISPLAYED_WINNERS = 3

    /**
     * Добавить Barrier во вью.
     *
     * @param parent         родительская вью.
     * @param barrier        добавляемый Barrier.
     * @param referencedIds  идентификаторы вью, на которые ссылается Barrier.
     */
    @SuppressLint("ViewConstructor")
    private fun addBarrier(
        parent: RatingWidgetView,
        barrier: Barrier,
        referencedIds: List<Int>
    ) {
        // The barrier takes the view ids as an `IntArray`, converted here from the list.
        with(barrier) {
            referencedIds.toIntArray()
                .let { setReferencedIds(it) }
        }
        // The barrier is added to the parent like any other child, so constraints can point at its
        // id.
        parent.addView(barrier)
    }

    /**
     * Добавить рейтинг.
     */
    private fun addRatingList(viewFactory: RatingWidgetViewFactory) {
        // The list element adds its own rows to the factory's parent view.
        viewFactory.ratingListViews.addContentInParent(viewFactory.parent)
    }

    /**
     * Добавить заголовок и подписи.
     */
    private fun addTitleAndMonth(viewFactory: RatingWidgetViewFactory) {
        // The header is stored in the factory so that `getConstraintsBuilder` can later run its
        // inner constraints through `headerViewElement`.
        TitleAndSubtitleVerticalViewElement(viewFactory.titleView, viewFactory.subtitleView).let {
            viewFactory.headerViewElement = it
        }
        // The stored property is read again through `?.`, so nothing is added if it is null at
        // that point.
        viewFactory.headerViewElement
            ?.addContentInParent(viewFactory.parent)
    }

    /**
     * Добавить элементы виджета.
     */
    private fun addViews(viewFactory: RatingWidgetViewFactory) {
        // The barriers are filled with winner view ids before the winners themselves are added.
        // Those ids are read from views the factory already holds.
        addTitleAndMonth(viewFactory)
        addWinnersPhotoBottomBarrier(viewFactory)
        addWinnersBottomBarrier(viewFactory)
        addWinners(viewFactory)
        addRatingList(viewFactory)
    }

    /**
     * Добавить победителей.
     */
    private fun addWinners(viewFactory: RatingWidgetViewFactory) {
        (0 until MAX_DISPLAYED_WINNERS).forEach {
            // This adds the left, centre and right winners, indices 0 to 2.
            viewFactory.getWinner(it).addContentInParent(viewFactory.parent)
        }
    }

    /**
     * Добавить нижний Barrier под значениями рейтинга победителей.
     */
    private fun addWinnersBottomBarrier(viewFactory: RatingWidgetViewFactory) {
        (0 until MAX_DISPLAYED_WINNERS)
            .map { viewFactory.getWinner(it).ratingValueView.id }
            .let { ids ->
                addBarrier(viewFactory.parent, viewFactory.winnersBottomBarrier, ids)
            }
    }

    /**
     * Добавить нижний Barrier для фото победителей.
     */
    private fun addWinnersPhotoBottomBarrier(viewFactory: RatingWidgetViewFactory) {
        (0 until MAX_DISPLAYED_WINNERS)
            .map { viewFactory.getWinner(it).personView.id }
            .let {
                // This barrier collects the three photo views. Each photo's bottom is later tied
                // to this barrier.
                addBarrier(viewFactory.parent, viewFactory.winnersPhotoBottomBarrier, it)
            }
    }

    /**
     * Настроить месяц рейтинга.
     */
    @SuppressLint("ResourceType")
    private fun configureMonth(monthView: SbisTextView) {
        with(monthView) {
            // The month text size comes from the shared default size, scaled for this view's
            // context.
            textSize = RATING_DEFAULT_TEXT_SIZE.getScaleOnDimen(context)
        }
    }

    /**
     * Настроить рейтинговый список.
     */
    @SuppressLint("ResourceType")
    private fun configureRatingList(ratingListViewElement: RatingListViewElement) {
        (0 until MAX_DISPLAYED_RATING_PARTICIPANT).forEach {
            // Настроить участника рейтингового списка.
            val participant = ratingListViewElement.getParticipantView(it).root

            // A width of 0 means match-constraint, so each row spans between its horizontal
            // constraints.
            val params = participant.layoutParams as ViewGroup.LayoutParams
            with(params) {
                width = 0
            }
            participant.layoutParams = params
            // All five rows are made visible first, so the call below starts from a known state.
            participant.visibility = View.VISIBLE
        }

        // Скрыть неиспользуемых участников рейтингового списка.
        ratingListViewElement.hideUnusedParticipantsView(MAX_DISPLAYED_RATING_PARTICIPANT)
    }

    /**
     * Установить ограничения на заголовок.
     */
    private fun configureTitle(titleView: SbisTextView) {
        // The title can take two lines at most.
        titleView.maxLines = 2
    }

    /**
     * Настроить элементы виджета.
     */
    private fun configureViews(viewFactory: RatingWidgetViewFactory) {
        // This runs after `addViews`, so every view being configured has already been added to the
        // parent.
        configureRatingList(viewFactory.ratingListViews)
        configureTitle(viewFactory.titleView)
        configureMonth(viewFactory.subtitleView)
    }

    /**
     * Расположить победителя по центру.
     */
    @SuppressLint("ResourceType")
    private fun constraintCenterWinner(
        constraintSet: ConstraintSet,
        leftWinner: WinnerViewElement,
        centerWinner: WinnerViewElement,
        rightWinner: WinnerViewElement,
        monthView: View,
        bottomBarrier: Barrier,
        horizontalMargin: Int
    ) {
        // The centre photo gets the same vertical placement as the others. It is then chained
        // between the left and right photos, and its name line is placed beneath it.
        constraintVerticalPersonView(constraintSet, centerWinner.personView, monthView, bottomBarrier)
        constraintHorizontalCenterWinnerPersonView(
            constraintSet,
            leftWinner.personView, centerWinner.personView, rightWinner.personView,
            horizontalMargin
        )
        constraintFirstNameWinner(constraintSet, centerWinner.personView, centerWinner.firstLineForName, bottomBarrier, horizontalMargin)
    }

    /**
     * Расположить первую строку имени победителя.
     */
    @SuppressLint("ResourceType")
    private fun constraintFirstNameWinner(
        constraintSet: ConstraintSet,
        personView: PersonView,
        firstLineForNameView: SbisTextView,
        bottomBarrier: Barrier,
        horizontalMargin: Int
    ) {
        // The gap between photos, minus `Offset.S`, and never below 0. For example, with a 24 px
        // gap and an 8 px `Offset.S`, the result is 16. If `Offset.S` were larger than the gap,
        // the result would be 0.
        val firstNameHorizontalMargin = (horizontalMargin - Offset.S.getDimenPx(firstLineForNameView.context)).coerceAtLeast(0)
        // The name starts below the photo barrier, that is, below the lowest of the three photos.
        constraintSet.connect(firstLineForNameView.id, TOP, bottomBarrier.id, BOTTOM)
        // The margin is passed negated, as -16 in the example above, on both the start and the end
        // side of the photo.
        constraintSet.connect(firstLineForNameView.id, START, personView.id, START, -firstNameHorizontalMargin)
        constraintSet.connect(firstLineForNameView.id, END, personView.id, END, -firstNameHorizontalMargin)
    }

    /**
     * Расположить победителя по центру.
     */
    @SuppressLint("ResourceType")
    private fun constraintHorizontalCenterWinnerPersonView(
        constraintSet: ConstraintSet,
        leftPersonView: PersonView, centerPersonView: PersonView, rightPersonView: PersonView,
        horizontalMargin: Int
    ) {
        // Linking the centre to both neighbours, while they link back to it, forms one horizontal
        // chain of three photos. Each link has the same gap.
        constraintSet.connect(centerPersonView.id, START, leftPersonView.id, END, horizontalMargin)
        constraintSet.connect(centerPersonView.id, END, rightPersonView.id, START, horizontalMargin)
    }

    /**
     * Расположить левого победителя.
     */
    @SuppressLint("ResourceType")
    private fun constraintHorizontalLeftWinnerPersonView(
        constraintSet: ConstraintSet,
        leftPersonView: PersonView, centerPersonView: PersonView,
        horizontalMargin: Int
    ) {
        // The left photo is the head of the chain: its start is on the parent, its end on the
        // centre photo.
        constraintSet.connect(leftPersonView.id, START, ConstraintSet.PARENT_ID, START, horizontalMargin)
        constraintSet.connect(leftPersonView.id, END, centerPersonView.id, START, horizontalMargin)
        // `constraintLeftWinner` sets the head's chain style again to `CHAIN_PACKED` after this
        // call, and the later style is the one that stays.
        constraintSet.setHorizontalChainStyle(leftPersonView.id, ConstraintSet.CHAIN_SPREAD)
    }

    /**
     * Расположить правого победителя.
     */
    @SuppressLint("ResourceType")
    private fun constraintHorizontalRightWinnerPersonView(
        constraintSet: ConstraintSet,
        rightPersonView: PersonView, centerPersonView: PersonView,
        horizontalMargin: Int
    ) {
        // The right photo closes the chain: its start is on the centre photo, its end on the
        // parent.
        constraintSet.connect(rightPersonView.id, START, centerPersonView.id, END, horizontalMargin)
        constraintSet.connect(rightPersonView.id, END, ConstraintSet.PARENT_ID, END, horizontalMargin)
    }

    /**
     * Расположить левого победителя.
     */
    @SuppressLint("ResourceType")
    private fun constraintLeftWinner(
        constraintSet: ConstraintSet,
        leftWinner: WinnerViewElement,
        centerWinner: WinnerViewElement,
        monthView: View,
        bottomBarrier: Barrier,
        horizontalMargin: Int
    ) {
        // Steps for the left winner: vertical placement under the month, then chain-head links,
        // then the name line.
        constraintVerticalPersonView(constraintSet, leftWinner.personView, monthView, bottomBarrier)
        constraintHorizontalLeftWinnerPersonView(constraintSet, leftWinner.personView, centerWinner.personView, horizontalMargin)
        constraintFirstNameWinner(constraintSet, leftWinner.personView, leftWinner.firstLineForName, bottomBarrier, horizontalMargin)
        // This runs after the spread style is set on the same head id, so the chain ends up
        // packed.
        constraintSet.setHorizontalChainStyle(leftWinner.personView.id, ConstraintSet.CHAIN_PACKED)
    }

    /**
     * Установить ограничения на рейтинговый список.
     */
    internal fun constraintRatingList(
        constraintSet: ConstraintSet,
        viewFactory: RatingWidgetViewFactory
    ) {
        // The list positions its own rows first. Then the first row is attached below the barrier
        // under the winners' rating values, with an `Offset.L` gap.
        viewFactory.ratingListViews.constraintsForInnerContent.invoke(constraintSet)

        // Расположить первого участника рейтинга с отступом под нижним Barrier победителей.
        viewFactory.ratingListViews.getParticipantView(0)
            .let { firstParticipantViewElement ->
                constraintSet.constraintVerticalLineView(
                    firstParticipantViewElement.root,
                    ConstraintAnchor.ViewAnchor(viewFactory.winnersBottomBarrier),
                    ConstraintAnchor.Parent,
                    ConstraintAnchor.Parent,
                    Offset.L
                )
            }
    }

    /**
     * Расположить правого победителя.
     */
    @SuppressLint("ResourceType")
    private fun constraintRightWinner(
        constraintSet: ConstraintSet,
        rightWinner: WinnerViewElement,
        centerWinner: WinnerViewElement,
        monthView: View,
        bottomBarrier: Barrier,
        horizontalMargin: Int
    ) {
        // Same steps as for the left winner, with the right photo closing the chain at the
        // parent's end.
        constraintVerticalPersonView(constraintSet, rightWinner.personView, monthView, bottomBarrier)
        constraintHorizontalRightWinnerPersonView(constraintSet, rightWinner.personView, centerWinner.personView, horizontalMargin)
        constraintFirstNameWinner(constraintSet, rightWinner.personView, rightWinner.firstLineForName, bottomBarrier, horizontalMargin)
    }

    /**
     * Расположить по вертикали view победителя.
     */
    @SuppressLint("ResourceType")
    private fun constraintVerticalPersonView(
        constraintSet: ConstraintSet,
        personView: PersonView,
        topAnchor: View,
        bottomAnchor: View
    ) {
        // The top sits `Offset.L` below the anchor, which the callers pass as the month view.
        constraintSet.connect(personView.id, TOP, topAnchor.id, BOTTOM, Offset.L.getDimenPx(topAnchor.context))
        // The bottom is tied to the bottom of the photo barrier, which lies at the lowest photo
        // bottom.
        constraintSet.connect(personView.id, BOTTOM, bottomAnchor.id, BOTTOM)
        // A bias of 1 pushes the photo to the bottom of its vertical span. A shorter photo
        // therefore lines up its bottom with the tallest one.
        constraintSet.setVerticalBias(personView.id, 1f)
    }

    /**
     * Установить ограничения для блока победителей:
     * выровнять фото победителей по общему нижнему Barrier,
     * расположить имена победителей под фото.
     */
    @SuppressLint("ResourceType")
    internal fun constraintWinners(constraintSet: ConstraintSet, viewFactory: RatingWidgetViewFactory) {
        // Despite its name, this is the one photo barrier shared by all three winners.
        val leftPhotoBottomBarrier = viewFactory.winnersPhotoBottomBarrier
        val leftWinner = viewFactory.getWinner(0)
        val centerWinner = viewFactory.getWinner(1)
        val rightWinner = viewFactory.getWinner(2)

        // Each winner's inner constraints are applied before its photo and name are positioned.
        leftWinner.constraintsForInnerContent.invoke(constraintSet)
        centerWinner.constraintsForInnerContent.invoke(constraintSet)
        rightWinner.constraintsForInnerContent.invoke(constraintSet)

        // The gap is a quarter of the medium photo size in pixels; for example, 48 px gives 12.
        // `!!` throws if the medium size has no photo size set.
        val horizontalMargin = mediumWinnerPhotoSize.photoImageSize!!.getDimenPx(leftWinner.personView.context) / 4

        // The left, centre and right calls all receive the same month view, barrier and gap, so
        // the three photos share one top, one bottom line and equal spacing.
        constraintLeftWinner(constraintSet, leftWinner, centerWinner, viewFactory.subtitleView, leftPhotoBottomBarrier, horizontalMargin)
        constraintCenterWinner(constraintSet, leftWinner, centerWinner, rightWinner, viewFactory.subtitleView, leftPhotoBottomBarrier, horizontalMargin)
        constraintRightWinner(constraintSet, rightWinner, centerWinner, viewFactory.subtitleView, leftPhotoBottomBarrier, horizontalMargin)
    }

    /**
     * Обновить существующие ограничения для имени левого победителя.
     *
     * @param viewFactory   фабрика вью для построения элементов.
     * @param model         данные для [RatingWidgetView].
     */
    private fun updateConstraints(viewFactory: RatingWidgetViewFactory, model: RatingWidgetModel) {
        // Runs last in `bindData`, after the model's values have been bound into the views.
        updateFirstNameConstraintsForLeftWinner(viewFactory, model)
    }

    /**
     * Views are added first and configured afterwards.
     */
    override fun addContent(viewFactory: RatingWidgetViewFactory) {
        addViews(viewFactory)
        configureViews(viewFactory)
    }

    /**
     * Binds the title and month, then the three winners in left, centre, right order, then at most
     * five participants.
     */
    override fun bindData(model: RatingWidgetModel, viewFactory: RatingWidgetViewFactory) {
        bindTitleAndMonth(viewFactory.titleView, viewFactory.subtitleView, model)
        bindWinnersBlock(model.winners, viewFactory.getWinner(0), viewFactory.getWinner(1), viewFactory.getWinner(2))
        viewFactory.ratingListViews.bindRatingList(model.participants, MAX_DISPLAYED_RATING_PARTICIPANT)
        updateConstraints(viewFactory, model)
    }

    /**
     * The header step is skipped if `headerViewElement` is still null. The list step depends on
     * `winnersBottomBarrier`, which `addContent` adds to the parent.
     */
    override fun getConstraintsBuilder(viewFactory: RatingWidgetViewFactory): (ConstraintSet) -> Unit = {
        viewFactory.headerViewElement?.constraintsForInnerContent?.invoke(it)
        constraintWinners(it, viewFactory)
        constraintRatingList(it, viewFactory)
    }
}
