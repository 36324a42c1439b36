/*
 * Turns a list of top-author window items into one flat item list for TopAuthorsRatingDetailsVM.
 * Each window item adds a subheader, then one row per listed author built by the injected
 * RatingItemMapper, then a footer only when more authors exist than are listed. The subheader
 * title is a SpannableStringBuilder: a link-coloured action name, a spaced rating icon styled and
 * shifted through RatingStyleFactory, and an unaccented author count. Counts in both title and
 * footer go through one shared SocnetCounterFormatter.
 */
package ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import kotlin.math.roundToInt

import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.text_span.span.TextGravitySpan
import ru.gardetra.sbis.design.text_span.span.TypefaceTextAppearanceSpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.socnet.generated.TopAuthorsWindowItem
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.data.model.fromActionType
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsFooterVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsSubheaderVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Преобразователь объекта [List] с данными об оценках, к [TopAuthorsRatingDetailsVM].
 *
 * @param context актуальный контекст.
 */
internal class TopAuthorsRatingDetailsMapperImpl constructor(
    private val context: Context,
    private val ratingItemMapper: RatingItemMapper,
    private val ratingStyleFactory: RatingStyleFactory
) : TopAuthorsRatingDetailsMapper {

    /**
     * Created once from the constructor context and reused for both subheader and footer counts.
     */
    private val counterFormatter = SocnetCounterFormatter(context)

    /**
     * Appends one space and sets a CharIndentSpan sized Offset.XS over exactly that character,
     * from length minus one to length.
     */
    private fun appendSpaceSpan(builder: SpannableStringBuilder, context: Context) {
        builder.append(" ")
        builder.setSpan(
            CharIndentSpan(Offset.XS.getDimenPx(context)),
            builder.length - 1,
            builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun createFooterItem(
        ratingTypeKey: String,
        windowItem: TopAuthorsWindowItem
    ) = RatingDetailsFooterVM(ratingTypeKey).apply {
        ratingType = fromActionType(windowItem.actionType)
        // The footer shows the number of authors not listed: a total of 10 with 3 listed gives 7
        // in the socnet_rating_diff_count string.
        footerContent = context.getString(
            R.string.socnet_rating_diff_count,
            counterFormatter.formatNotEmpty(windowItem.totalAuthorsCount - windowItem.authors.size)
        )
    }

    /**
     * Subheader and footer are both keyed by the action type name, and both derive their rating
     * type from the same actionType.
     */
    private fun createSubheaderItem(
        uuid: String,
        item: TopAuthorsWindowItem
    ) = RatingDetailsSubheaderVM(uuid).apply {
        subheaderContent = formatSubheaderTitle(
            context,
            item.actionName,
            fromActionType(item.actionType),
            item.totalAuthorsCount
        )
        ratingType = fromActionType(item.actionType)
    }

    private fun formatSubheaderTitle(
        context: Context,
        text: String,
        ratingType: RatingType,
        authorsCount: Int
    ): CharSequence = SpannableStringBuilder(text).apply {
        // Only the action name gets the link colour, because this span is set before anything is
        // appended, and EXCLUSIVE_EXCLUSIVE keeps later appends outside it.
        setSpan(
            ForegroundColorSpan(TextColor.LINK.getValue(context)),
            0,
            length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        appendSpaceSpan(this, context)
        val ratingIcon = ratingStyleFactory.createIcons(ratingType).iconOff
        // The start is captured before appending, so both icon spans cover just the symbol; for
        // the name "Like" plus one space, the icon starts at 5.
        val iconStartPos = length
        append(ratingIcon.symbol)

        setSpan(
            TypefaceTextAppearanceSpan(
                context,
                ratingStyleFactory.createTextAppearanceStyle(ratingType),
                ratingIcon.getTypeface(context)
            ),
            iconStartPos,
            length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // shift is recomputed on each access from the current XL font size: 30 px gives
        // round(3.96) = 4.
        setSpan(
            TextGravitySpan(shift),
            iconStartPos,
            length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        appendSpaceSpan(this, context)
        // The start is captured after the second space, so only the count text gets the unaccented
        // colour.
        val authorsCountStartPos = length
        append(counterFormatter.formatNotEmpty(authorsCount))

        setSpan(
            ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context)),
            authorsCountStartPos,
            length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /** Вертикальное смещение иконки рейтинга, вычисляемое от размера шрифта [FontSize.XL]. */
    private val shift
        get() = (0.132f * FontSize.XL.getScaleOffDimenPx(context)).roundToInt()

    override fun apply(entity: List<TopAuthorsWindowItem>): TopAuthorsRatingDetailsVM {
        // Per window item, in input order, the list holds the subheader, then the authors, then
        // the optional footer; an empty input yields an empty list.
        return TopAuthorsRatingDetailsVM().apply {
            itemList = arrayListOf<BaseRatingDetailsItemVM>().apply {
                entity.forEach { item ->
                    add(createSubheaderItem(item.actionType.name, item))
                    item.authors.forEach {
                        add(ratingItemMapper.apply(it))
                    }

                    // The footer is added only when authors are truncated; when the counts are
                    // equal, or the authors outnumber the total, none is added.
                    if (item.totalAuthorsCount > item.authors.size)
                        add(createFooterItem(item.actionType.name, item))
                }
            }
        }
    }
}
