package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.utils

import android.view.View
import androidx.annotation.IntRange
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle
import ru.gardetra.sbis.motivation_common.ratings.Participant
import ru.gardetra.sbis.motivation_common.ratings.PrimaryParticipant
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.RatingListViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.WinnerViewElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.largeWinnerPhotoSize
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.factories.common_view_elements.mediumWinnerPhotoSize

/**
 * Дефолтный размер шрифта для текста виджета рейтингов и его надписей.
 */
internal val RATING_DEFAULT_TEXT_SIZE = FontSize.XL

/**
 * Возвращает диапазон участников рейтинга длиной не более [maxDisplayedParticipants],
 * содержащий участника с индексом [primaryParticipantIndex].
 * Если диапазон упирается в границу списка, недостающие позиции добираются с другой стороны.
 */
private fun getParticipantRangeWithPrimaryParticipant(
    participants: List<Participant>,
    @IntRange(from = 1)
    maxDisplayedParticipants: Int,
    primaryParticipantIndex: Int
): List<Participant> {

    // Количество участников ДО основного участника.
    val participantCountBeforePrimaryParticipant = maxDisplayedParticipants / 2

    // Количество участников ПОСЛЕ основного участника.
    val optionalForExcessive = maxDisplayedParticipants % 2
    // Before + primary + after always equals the maximum: 5 gives 2 + 1 + 2, and 4 gives 2 + 1 +
    // 1.
    val participantCountAfterPrimaryParticipant = optionalForExcessive + participantCountBeforePrimaryParticipant - 1

    // Расчетный первый индекс диапазона.
    val indexFrom = max(primaryParticipantIndex - participantCountBeforePrimaryParticipant, 0)

    // Расчетный последний индекс диапазона.
    val indexTo = min(primaryParticipantIndex + participantCountAfterPrimaryParticipant, participants.lastIndex)

    // Сдвигаем начало влево на число позиций, не поместившихся справа.
    val ratingsChainLeftReserveIndex = max(
        indexFrom - (participantCountAfterPrimaryParticipant - (indexTo - primaryParticipantIndex)),
        0
    )

    // То же самое, только в правую сторону.
    val ratingsChainRightReserveIndex = min(
        indexTo + (participantCountBeforePrimaryParticipant - (primaryParticipantIndex - indexFrom)),
        participants.lastIndex
    )

    // An empty list gives 0..-1, an empty slice; a list shorter than the maximum is returned
    // whole.
    return participants.slice(ratingsChainLeftReserveIndex..ratingsChainRightReserveIndex)
}

/**
 * Биндит модель победителя рейтинга [Participant] в [WinnerViewElement].
 */
private fun WinnerViewElement.bindName(winnerModel: Participant) {
    firstLineForName.text = winnerModel.firstLineName
    secondLineForName.text = winnerModel.secondLineName
}

/**
 * Биндит модели части участников рейтинга (интересующей) [Participant] в [RatingListViewElement].
 *
 * @param participants - участники рейтинга.
 * @param maxDisplayedParticipants - максимальное число отображаемых рейтингов.
 */
internal fun RatingListViewElement.bindRatingList(
    participants: List<Participant>,
    @IntRange(from = 1) maxDisplayedParticipants: Int
) {
    // This is -1 when no participant is primary; the range then starts at index 0, e.g. 0..4 for a
    // maximum of 5.
    val primaryParticipantIndex = participants.indexOfFirst { it is PrimaryParticipant }
    val participantRangeWithPrimaryParticipant = getParticipantRangeWithPrimaryParticipant(
        participants = participants,
        maxDisplayedParticipants = maxDisplayedParticipants,
        primaryParticipantIndex = primaryParticipantIndex
    )
    // hideUnusedParticipantsView receives the number of views that will be bound, which equals the
    // range size.
    val missingBoundViews = maxDisplayedParticipants - participantRangeWithPrimaryParticipant.size
    missingBoundViews.takeIf { it > 0 }?.let { missingViewsCount ->
        hideUnusedParticipantsView(maxDisplayedParticipants - missingViewsCount)
    }
    participantRangeWithPrimaryParticipant
        .forEachIndexed { index, participant ->
            with(getParticipantView(index)) {
                bindData(participant)
                root.visibility = View.VISIBLE
            }
        }
}

/**
 * Биндит модель заголовок и месяц виджета рейтинга [RatingWidgetModel].
 */
internal fun bindTitleAndMonth(titleView: SbisTextView, subtitleView: SbisTextView, model: RatingWidgetModel) {
    titleView.apply {
        visibility = View.VISIBLE
        text = model.title
    }
    subtitleView.text = model.month
}

/**
 * Биндит модель участника рейтинга (победителя) [Participant] в [WinnerViewElement].
 */
internal fun WinnerViewElement.bindWinner(winnerModel: Participant) {
    val photoSizePx = mediumWinnerPhotoSize.photoImageSize!!.getDimenPx(personView.context)
    personView.setData(winnerModel.getPhotoData(photoSizePx))
    bindName(winnerModel)
    setPosition(winnerModel.ratingPositionToShow ?: "-")
    val ratingValueText = winnerModel.ratingValue?.toDisplayWithStyle(context = personView.context)
        ?: ""
    ratingValueView.text = ratingValueText
    ratingValueView.visibility = if (!winnerModel.ratingValueIsVisible) View.GONE else View.VISIBLE
}

/**
 * Биндит модели победителей рейтинга [Participant] в 1, 2, 3 [WinnerViewElement] в зависимости
 * от количества победителей.
 */
internal fun bindWinnersBlock(
    winnerModels: List<Participant>,
    leftWinner: WinnerViewElement,
    centerWinner: WinnerViewElement,
    rightWinner: WinnerViewElement
) {

    val winnersViews = listOf(leftWinner, centerWinner, rightWinner)

    // Fewer than three winners fill the slots from the left, with the first getting the large
    // photo. Unused slots are hidden, so an empty list hides all three.
    if (winnerModels.size < winnersViews.size) {
        winnerModels.forEachIndexed { index, winnerModel ->
            winnersViews[index]
                .also { view ->
                    view.setVisibility(true)
                    view.bindWinner(winnerModel)
                    view.personView.size = if (index == 0) largeWinnerPhotoSize else mediumWinnerPhotoSize
                }
        }

        (winnerModels.size until winnersViews.size)
            .forEach {
                winnersViews[it].setVisibility(false)
            }
    } else {
        winnersViews.forEach {
            it.setVisibility(true)
        }

        // Three or more winners are ordered second, first, third, with the first in the centre;
        // any winners after the third are not shown.
        leftWinner.bindWinner(winnerModels[1])
        centerWinner.bindWinner(winnerModels[0])
        rightWinner.bindWinner(winnerModels[2])

        leftWinner.personView.size = mediumWinnerPhotoSize
        centerWinner.personView.size = largeWinnerPhotoSize
        rightWinner.personView.size = mediumWinnerPhotoSize
    }

}
