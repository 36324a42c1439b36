/*
 * Builds and fills MilestoneView rows for milestone items in the selection list. createViewHolder
 * makes the view, bindToViewHolder writes the name, a coloured icon glyph, the release date and
 * author details, and wires both click areas. recycleViewHolder drops those listeners again. Any
 * part with no data is set to GONE, so bound rows never keep stale content from a reused view.
 */
package ru.gardetra.sbis.tasks.milestones.selection.list

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.mobile.utils.common.generated.Icon
import ru.gardetra.sbis.tasks.milestones.selection.view.MilestoneView
import ru.gardetra.sbis.tasks.utils.PhotoDataFactory
import ru.gardetra.sbis.tasks.utils.ResourcesParser

/** Холдер элемента списка выбора вехи. */
object MilestonesSelectionItemViewHolderHelper : MilestonesSelectionItemBaseViewHolder(),
    ViewHolderHelper<MilestonesSelectionItem.Milestone, MilestonesSelectionItemViewHolder> {

    /** Формат даты релиза вехи. */
    private val releaseDateFormatter: DateTimeFormatter by lazy {
        // Lazy, so the formatter is built on first bind and then shared by every row; prints
        // two-digit day, month and year separated by dots.
        DateTimeFormat.forPattern("dd.MM.yy")
    }

    /** Установить иконку вехи. */
    private fun setIcon(textView: SbisTextView, stateIcon: Icon?) {
        // A null icon gives null text, which together with the GONE visibility below clears any
        // glyph left from a previous row.
        textView.text = stateIcon?.let {
            // The icon key is resolved to a glyph symbol and typeface; the prefix only labels
            // error messages from the parser.
            val icon = ResourcesParser.parseIcon(it.key, errorMessagePrefix = "Milestone icon. ")
            SpannableString(icon.symbol).apply {
                // The colour span covers the whole symbol, from 0 to its length, with the colour
                // taken from the icon's specific colour or colour name.
                setSpan(
                    ForegroundColorSpan(
                        ResourcesParser.parseColor(
                            textView.context,
                            it.specificColor,
                            it.colorName,
                            "Milestone icon color. "
                        )
                    ),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The typeface span makes the symbol draw with the icon font instead of the text
                // view's own font.
                setSpan(CustomTypefaceSpan(icon.getTypeface(textView.context)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.visibility = if (stateIcon != null) View.VISIBLE else View.GONE
    }

    /** Установить описание релиза вехи. */
    private fun setReleaseDate(textView: SbisTextView, releaseDate: LocalDate?) {
        textView.text = releaseDate?.let {
            // Only a release date equal to the device's current date gets the danger colour; past
            // and future dates use the normal text colour.
            val colorRes = if (it == LocalDate.now()) R.attr.dangerTextColor else R.attr.textColor
            createSpannableString(
                text = releaseDateFormatter.print(it),
                color = ThemeUtil.getThemeColorInt(textView.context, colorRes)
            )
        }
        textView.visibility = if (releaseDate != null) View.VISIBLE else View.GONE
    }

    override fun bindToViewHolder(data: MilestonesSelectionItem.Milestone, viewHolder: MilestonesSelectionItemViewHolder) {
        with(viewHolder.root) {
            // setName and setCheckedState are inherited from
            // MilestonesSelectionItemBaseViewHolder.
            setName(nameView, data)
            setIcon(stateIconView, data.stateIcon)
            setReleaseDate(releaseDateView, data.releaseDate)

            data.author.let { author ->
                if (author == null) {
                    // With no author, both author views are hidden and the text is cleared.
                    authorCollageView.visibility = View.GONE
                    authorDescriptionView.text = null
                    authorDescriptionView.visibility = View.GONE
                } else {
                    // The collage gets the photo list even when it is empty, but then it is
                    // hidden.
                    authorCollageView.setDataList(
                        author.photo.map { PhotoDataFactory.create(it) }
                    )
                    authorCollageView.visibility = if (author.photo.isNotEmpty()) View.VISIBLE else View.GONE
                    authorDescriptionView.text = author.title
                    authorDescriptionView.visibility = View.VISIBLE
                }
            }

            setCheckedState(data.isChecked)
            // Both areas call the same action and differ only by the string id that reaches the
            // delegate.
            data.selectAction.also { action ->
                mainClickableAreaView.setOnClickListener { action("MAIN_AREA_CLICK") }
                additionalClickableAreaView.setOnClickListener { action("ADDITIONAL_AREA_CLICK") }
            }
        }
    }

    override fun createViewHolder(parentView: ViewGroup): MilestonesSelectionItemViewHolder {
        // The holder's root property casts itemView to MilestoneView, so the view made here must
        // be of that type.
        return MilestonesSelectionItemViewHolder(
            itemView = MilestoneView(parentView.context)
        )
    }

    override fun recycleViewHolder(viewHolder: MilestonesSelectionItemViewHolder) {
        viewHolder.root.apply {
            // Clearing listeners releases closures over the old item; bindToViewHolder sets them
            // again.
            mainClickableAreaView.setOnClickListener(null)
            additionalClickableAreaView.setOnClickListener(null)
        }
    }

}
