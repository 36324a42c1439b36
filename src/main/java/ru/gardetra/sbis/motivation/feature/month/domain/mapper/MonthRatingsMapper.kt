/*
 * Turns a list of ratings into a map sorted by rating id, where each value is the ordered list of
 * cells for one rating block. apply clears a shared result map. For every rating with a non-zero
 * id it creates an empty list, then appends the header, the participants and finally a chevron or
 * a dummy cell. The helpers add through result[rating.id]?.add, so they depend on addList running
 * first. The map is one field that is reused and returned itself, which is why apply is
 * synchronized and why each call overwrites what the previous caller received.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.mapper

import android.graphics.Color
import androidx.databinding.ObservableField
import io.reactivex.functions.Function
import java.util.SortedMap
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.roundToInt
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM
import ru.gardetra.sbis.motivation.feature.month.domain.command.RatingOpenCloseCommand
import ru.gardetra.sbis.motivation.feature.month.domain.command.ShowRatingDetailCommand
import ru.gardetra.sbis.motivation.feature.month.view.cells.ChevronVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.DummyItemVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.RatingHeaderVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.RatingMoreVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.RatingParticipantVM
import ru.gardetra.sbis.motivation.generated.ImageInfo
import ru.gardetra.sbis.motivation.generated.Rating
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.toString

/**
 * Маппер для блока рейтингов в ЗП.
 */
@FragmentScope
internal class MonthRatingsMapper  @Inject constructor(
    private val resources: ResourceProvider,
    @Named("isTablet")
    private val isTablet: Boolean,
    private val openCloseCommand: RatingOpenCloseCommand,
    private val ratingDetailCommand: ShowRatingDetailCommand,
    private val deviceUtils: DeviceUtils
) : Function<List<Rating>, SortedMap<Long, MutableList<Any>>> {

    /**
     * Keys are sorted, so blocks come out in ascending id order rather than input order. A
     * repeated id replaces the earlier block, because addList assigns a fresh list.
     */
    private val result: SortedMap<Long, MutableList<Any>> = sortedMapOf()

    /**
     * Маппинг в набор [Any].
     */
    @Synchronized
    override fun apply(list: List<Rating>): SortedMap<Long, MutableList<Any>> {
        result.clear()
        for (rating in list) {
            // A rating with id 0 produces no block at all.
            if (rating.id != 0L) {
                // Must run before the other helpers: without a list for this id, their ?.add calls
                // silently do nothing.
                addList(rating)
                addHeaderVM(rating)
                addParticipant(rating)
                addChevron(rating)
            }
        }
        // This is the field instance itself, so the next apply call clears the map the caller
        // holds.
        return result
    }

    /**
     * Добавляет в [result] самого участника.
     */
    private fun addParticipant(rating: Rating) {
        for (participant in rating.participants) {
            // A dots entry becomes a "more" cell and keeps only the preview and expanded flags,
            // not the participant data.
            if (participant.isDots) {
                result[rating.id]?.add(addMoreVM(rating, participant.preview, participant.expanded))
            } else {
                // An empty photo URL becomes null, so the cell gets no avatar URL.
                val url = participant.photoUrl.takeIf { it.isNotEmpty() }
                // A missing position is shown as the dash string resource.
                val position = participant.position?.toString() ?: resources.getString(R.string.motivation_dash)
                result[rating.id]?.add(RatingParticipantVM(
                    ratingId = rating.id,
                    ratingName = rating.name,
                    ratingPeriod = rating.period,
                    isCurrent = participant.isCurrent,
                    position = position,
                    isStartCoordinate = rating.isStart,
                    initialData = InitialsStubData.createByFullName(participant.name),
                    avatarUrl = url,
                    stubIconSize = RDesign.attr.size_s_image,
                    name = participant.name,
                    value = participant.value?.toString(participant.accuracy) ?: "",
                    isPreview = participant.preview,
                    isExpanded = participant.expanded,
                    showRatingDetailCommand = ratingDetailCommand
                ))
            }
        }
    }

    /**
     * Создаёт точки, показывающие следующего участника.
     */
    private fun addMoreVM(
        rating: Rating,
        preview: Boolean,
        expanded: Boolean
    ) = RatingMoreVM(
        ratingId = rating.id,
        ratingName = rating.name,
        ratingPeriod = rating.period,
        isPreview = preview,
        isExpanded = expanded,
        showRatingDetailCommand = ratingDetailCommand
    )

    /**
     * Добавляет в [result] шапку рейтинга.
     */
    private fun addHeaderVM(rating: Rating) {
        val images = mutableMapOf<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM>()
        val screenWidth = deviceUtils.screenWidthInPx
        val screenHeight = deviceUtils.screenHeightInPx
        // The short and long sides are taken regardless of the current orientation. For example, a
        // 2340x1080 screen gives short 1080 and long 2340 either way.
        val shortSide = minOf(screenWidth, screenHeight)
        val longSide = maxOf(screenWidth, screenHeight)
        // Если планшет, учитываем, что экран в макете разделен на 2
        val portraitWidth = if (isTablet) {
            // On a tablet the master panel width is subtracted, because only the detail pane shows
            // the header.
            shortSide - resources.getDimensionPixelSize(RDesign.dimen.design_tablet_master_width)
        } else shortSide
        val wideWidth = if (isTablet) {
            longSide - resources.getDimensionPixelSize(RDesign.dimen.design_tablet_master_width)
        } else longSide
        // The height is scaled so the image keeps its aspect ratio across the available width. For
        // example, width 1080 and a 360x120 image give 1080/360*120 = 360.
        val height = (portraitWidth.toFloat() / rating.portrait.width * rating.portrait.height).roundToInt()
        val widthHeight = (wideWidth.toFloat() / rating.wide.width * rating.wide.height).roundToInt()
        images[RatingHeaderImageVM.RatingImageType.PHONE_PORTRAIT] = rating.portrait.toVM(height)
        // The named argument leaves headerHeight at 0 for the wide image and sets only
        // headerWideHeight.
        images[RatingHeaderImageVM.RatingImageType.PHONE_WIDE] = rating.wide.toVM(wideHeight = widthHeight)
        result[rating.id]?.add(
            RatingHeaderVM(
                ratingId = rating.id,
                ratingName = rating.name,
                ratingPeriod = rating.period,
                showRatingDetailCommand = ratingDetailCommand,
                images = images
            )
        )
    }

    /**
     * Добавляет в [result] стрелочку(кнопку) для свертывания/откывания [result] по конкретному рейтингу.
     */
    private fun addChevron(rating: Rating) {
        // An expanding rating ends with a close chevron; every other rating ends with a
        // placeholder cell, so each block gets exactly one trailing cell.
        if (rating.expanding) {
            result[rating.id]?.add(
                ChevronVM(
                    ObservableField(resources.getString(ChevronVM.CTYPE.CLOSE.icon)),
                    type = ChevronVM.CTYPE.CLOSE,
                    command = openCloseCommand,
                    blockType = BlockType.RATING,
                    ratingId = rating.id
                )
            )
        } else {
            result[rating.id]?.add(DummyItemVM())
        }
    }

    /**
     * Добавляет в result список для конкретного рейтинга.
     */
    private fun addList(rating: Rating) {
        result[rating.id] = mutableListOf()
    }

    /**
     * The height parameter is the computed header height, while this.height is the image's own
     * height. dominantColor is prefixed with '#', and Color.parseColor throws
     * IllegalArgumentException if the result is not a valid colour.
     */
    private fun ImageInfo.toVM(
        height: Int = 0,
        wideHeight: Int = 0,
    ) = RatingHeaderImageVM(
        image = image,
        isDarkTheme = isDarkTheme,
        width = width,
        height = this.height,
        headerHeight = height,
        headerWideHeight = wideHeight,
        backgroundColor = Color.parseColor("#$dominantColor"),
        textColor = getColor(isDarkTheme),
        inversedTextColor = getColor(!isDarkTheme)
    )

    /**
     * Dark-theme images get black text and light ones get white; toVM passes the negated flag to
     * obtain the inverse colour.
     */
    private fun getColor(isDarkTheme: Boolean): Int {
        return if (isDarkTheme) {
            resources.getColor(RDesign.color.text_color_black_1)
        } else {
            resources.getColor(RDesign.color.text_color_white)
        }
    }
}
