/*
 * Builds the layout variant where the ratings list sits beside the winners instead of below them,
 * by reusing the vertical layout and then changing part of it. `addContent` first runs the
 * vertical variant's view setup and then applies its own participant and title settings.
 * `getConstraintsBuilder` first applies the vertical constraints and then reconnects some anchors.
 * Because `ConstraintSet.connect` replaces an earlier connection on the same side, these later
 * calls override the vertical ones. `bindData` fills the same views as the vertical variant.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.content_factory

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.RatingWidgetViewFactory
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.ParticipantViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.RatingListViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.WinnerViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindRatingList
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindTitleAndMonth
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils.bindWinnersBlock

/**
 * Строитель элементов виджета, где рейтинг в правой колонке.
 */
internal object WinnersWithRatingListHorizontal : RatingWidgetContentFactory {

    /** Максимальное отображаемое количество участников рейтинга. */
    const val MAX_DISPLAYED_RATING_PARTICIPANTS = 5

    /**
     * Настроить участников рейтингового списка.
     */
    @SuppressLint("ResourceType")
    private fun configureParticipants(ratingListView: RatingListViewElement) = with(ratingListView) {
        // Indices 0–4 are the five participant slots. A width of 0 is match-constraint in
        // ConstraintLayout, so each row's width comes from its start and end constraints. Making
        // the view visible again resets any earlier hiding before the final call below.
        for (i in 0 until MAX_DISPLAYED_RATING_PARTICIPANTS) {
            val participant = getParticipantView(i).root
            val params = participant.layoutParams as ViewGroup.LayoutParams
            with(params) {
                width = 0
            }
            participant.layoutParams = params
            participant.visibility = View.VISIBLE
        }

        hideUnusedParticipantsView(MAX_DISPLAYED_RATING_PARTICIPANTS)
    }

    /**
     * Установить ограничения на заголовок.
     */
    private fun configureTitle(titleView: SbisTextView) {
        // The title may wrap onto two lines and is cut off after that.
        titleView.maxLines = 2
    }

    /**
     * Установить новые ограничения для рейтингового списка:
     * выравнять позиции персон победителей.
     * Расположить список сотрудников.
     */
    @SuppressLint("ResourceType")
    internal fun constraintRatingList(
        constraintSet: ConstraintSet,
        rightWinner: WinnerViewElement,
        firstParticipant: ParticipantViewElement,
        titleView: SbisTextView
    ) {
        // The builder passes `subtitleView` as `titleView`, so the list is anchored under the
        // subtitle. Its context is used only to turn `Offset.L` into pixels.
        with(constraintSet) {
            // Обновить существующие ограничения.
            connect(
                firstParticipant.root.id, TOP,
                titleView.id, BOTTOM,
                Offset.L.getDimenPx(titleView.context)
            )
            // This replaces the vertical variant's connection from the right winner's end to the
            // parent's end. The right winner now stops `Offset.L` before the first participant.
            connect(
                rightWinner.personView.id, END,
                firstParticipant.root.id, START,
                Offset.L.getDimenPx(titleView.context)
            )

            // Сохранить ширину списка участников.
            connect(
                firstParticipant.root.id, START,
                rightWinner.personView.id, END
            )
        }
    }

    /**
     * Установить новые ограничения для блока победителя.
     */
    @SuppressLint("ResourceType")
    internal fun constraintWinners(constraintSet: ConstraintSet, viewFactory: RatingWidgetViewFactory) {
        // Indices 0, 1 and 2 are the left, centre and right winners, as the vertical variant names
        // them.
        val firstWinner = viewFactory.getWinner(0)
        val secondWinner = viewFactory.getWinner(1)
        val thirdWinner = viewFactory.getWinner(2)

        // The vertical builder already anchors each photo top under the subtitle. This call sets
        // that top side again, with the same `Offset.L` gap.
        constraintSet.connect(
            firstWinner.personView.id, TOP,
            viewFactory.subtitleView.id, BOTTOM,
            Offset.L.getDimenPx(viewFactory.titleView.context)
        )

        // Расположить победителей под названием месяца.
        constraintSet.connect(
            secondWinner.personView.id, TOP,
            viewFactory.subtitleView.id, BOTTOM,
            Offset.L.getDimenPx(viewFactory.titleView.context)
        )

        constraintSet.connect(
            thirdWinner.personView.id, TOP,
            viewFactory.subtitleView.id, BOTTOM,
            Offset.L.getDimenPx(viewFactory.titleView.context)
        )
    }

    /**
     * Обновить существующие ограничения для имени левого победителя.
     *
     * @param viewFactory   фабрика вью для построения элементов.
     * @param model         данные для [RatingWidgetView].
     */
    private fun updateConstraints(viewFactory: RatingWidgetViewFactory, model: RatingWidgetModel) {
        // Runs last in `bindData`, after the model's text and values have been bound into the
        // views.
        updateFirstNameConstraintsForLeftWinner(viewFactory, model)
    }

    /**
     * The vertical setup adds every view and configures them. The two calls after it run next, so
     * their settings are the last ones applied.
     */
    override fun addContent(viewFactory: RatingWidgetViewFactory) {
        WinnersWithRatingListVertical.addContent(viewFactory)
        configureParticipants(viewFactory.ratingListViews)
        configureTitle(viewFactory.titleView)
    }

    override fun bindData(model: RatingWidgetModel, viewFactory: RatingWidgetViewFactory) {
        bindTitleAndMonth(viewFactory.titleView, viewFactory.subtitleView, model)
        // The winners are passed in left, centre, right order (indices 0, 1, 2).
        bindWinnersBlock(model.winners, viewFactory.getWinner(0), viewFactory.getWinner(1), viewFactory.getWinner(2))
        // At most five participants are bound, matching the five slots configured in
        // `configureParticipants`.
        viewFactory.ratingListViews.bindRatingList(model.participants, MAX_DISPLAYED_RATING_PARTICIPANTS)
        updateConstraints(viewFactory, model)
    }

    /**
     * The order matters. The vertical constraints go first and the overrides after, because
     * `connect` keeps only the last connection for each side. The right winner (index 2) and the
     * first participant are passed in so the list can be attached to the right of the winners
     * block.
     */
    override fun getConstraintsBuilder(viewFactory: RatingWidgetViewFactory): (ConstraintSet) -> Unit = {
        WinnersWithRatingListVertical.getConstraintsBuilder(viewFactory).invoke(it)
        constraintWinners(it, viewFactory)
        constraintRatingList(
            it,
            viewFactory.getWinner(2),
            viewFactory.ratingListViews.getParticipantView(0),
            viewFactory.subtitleView
        )
    }
}
