/*
 * Shows a folder as a one-line row: either a plain name with a folder icon, or a breadcrumb path
 * with search highlights and no icon. Both child views come from lazy initializers and are
 * attached in init, icon first. The two setFolderName overloads rewrite the same state: icon
 * visibility, the name view's text, its accessibility delegate and this view's left margin. So
 * whichever overload was called last decides the look.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.calendar.working_schedule.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.text_span.span.BreadCrumbsSpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.updateLeftMargin
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.PathModelSearchFields

/**
 * Вью, отображающая путь папки.
 */
class WorkScheduleFolderView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * The folder icon is a glyph drawn as text. The padding call inside the params block applies
     * to the icon view itself, which leaves a gap between the glyph and the name.
     */
    private val folderIconView by lazy {
        SbisTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setPadding(0, 0, Offset.M.getDimenPx(context), 0)
            }
            setSabyIcon(SabyIcon.Icon.folderClosed)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.M.getDimen(context))
            setTextColor(TextColor.SECONDARY.getValue(context))
        }
    }

    /**
     * A single-line name that fills the remaining width and ends with an ellipsis when it is too
     * long. Its text is either a plain name or a one-character breadcrumb span.
     */
    private val nameFolderView by lazy {
        TextView(context).apply {
            id = R.id.work_schedule_folder_name
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
            setTextColor(TextColor.DEFAULT.getValue(context))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    init {
        id = R.id.work_schedule_folder_container
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // This padding applies to the container, adding space above the row, below it and at
            // its end.
            setPadding(0, Offset.ST.getDimenPx(context), Offset.M.getDimenPx(context), Offset.ST.getDimenPx(context))
        }

        addView(folderIconView)
        addView(nameFolderView)
    }

    /**
     * Flattens highlight pairs into one list, each pair adding field0 and then field1, so
     * [(0,3),(5,7)] becomes [0,3,5,7]. A null argument gives an empty list.
     */
    private fun getHighlightRangesFromPlatformType(searchHighlights: ArrayList<ParcelableTuple2<Int, Int>>?): MutableList<Int> {
        val ranges = mutableListOf<Int>()
        searchHighlights?.forEach { range ->
            ranges.add(range.field0)
            ranges.add(range.field1)
        }
        return ranges
    }

    private fun setBreadCrumbsSpannable(
        textView: TextView,
        foldersName: List<String>,
        highlightRanges: List<List<Int>>
    ) {
        // The text is a single space only so that the span has a character to cover. What is drawn
        // comes from BreadCrumbsSpan, which receives every folder name and its highlight list.
        val spannableTitle = SpannableString(" ")
        spannableTitle.setSpan(
            BreadCrumbsSpan(textView.context, foldersName, highlightRanges),
            0,
            spannableTitle.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannableTitle, TextView.BufferType.SPANNABLE)
    }

    /**
     * Заполняет View именем папки в виде текста.
     *
     * @param name наименование папки.
     */
    fun setFolderName(name: String) {
        folderIconView.visibility = View.VISIBLE
        nameFolderView.text = name
        // Removes any delegate left by the path overload, so accessibility reads the plain name
        // again.
        nameFolderView.accessibilityDelegate = null
        updateLeftMargin(Offset.S.getDimenPx(context))
    }

    /**
     * Заполняет View именем папки.
     *
     * @param path путь папкок для заголовка.
     */
    fun setFolderName(path: ArrayList<PathModel<ParcelableTuple2<Long, String>, HashMap<String, String>>>) {
        // Names and highlight lists are built in the same order, so index i in each belongs to the
        // i-th folder.
        val foldersName = path.map { it.title }
        // A folder with no TITLE entry in its search highlights gets an empty range list.
        val highlightRanges = path.map { folder ->
            getHighlightRangesFromPlatformType(
                folder.searchHighlights[PathModelSearchFields.TITLE] as ArrayList<ParcelableTuple2<Int, Int>>?
            )
        }
        setBreadCrumbsSpannable(nameFolderView, foldersName, highlightRanges)

        // The icon is hidden in path mode; setFolderName(String) makes it visible again.
        folderIconView.visibility = View.GONE
        nameFolderView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Screen readers get the titles joined by " / ", for example "A / B", because the
                // visible text is only a space under the span.
                info.text = path.joinToString(separator = " / ") { it.title }
            }
        }
        updateLeftMargin(Offset.M.getDimenPx(context))
    }
}
