/*
 * Builds one row of the organisations list in code: an expand icon, a one-line title, a selection
 * tick and a checkbox inside a ConstraintLayout, with a barrier placed before the last two. The
 * child views are created once by the property initialisers and added in init. setModel then runs
 * on every bind and reassigns padding, icons, visibility, title colour, search highlights and
 * checkbox value from an OurOrgVm and the isMultipleChoice and isHierarchical flags.
 */
package ru.gardetra.sbis.our_organisations.list.adapter

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.ProgressColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.our_organisations.R
import ru.gardetra.sbis.our_organisations.list.data.OurOrgVm
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.service.generated.SelectionStatus

/**
 * Вьюшка для элемента списка "Наши организации".
 *
 * При значении `true` у `isMultipleChoice` показывает чекбокс, иначе показывает
 * значок, когда `selectionStatus` у модели `OurOrgVm` принимает значение `SelectionStatus.SET`,
 * показывает заголовок элемента.
 *
 * Также, показывает значок раскрытия/скрытия папки, если она может быть открыта/закрыта.
 */
internal class OurOrgElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Используется для выравнивания элемента, нет смысла его использовать
     * не для динамического выравнивания элемента.
     */
    private val selectionIconBarrier: Barrier = Barrier(context).apply {
        // The title ends at this barrier, so its width stops before whichever of the tick or
        // checkbox sits at the end. After setModel at least one of them is always gone, and
        // setAllowsGoneWidget(true) keeps gone references in the barrier's computation.
        id = R.id.our_org_element_selection_barrier
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        type = Barrier.START
        setAllowsGoneWidget(true)
        referencedIds = intArrayOf(
            R.id.our_org_element_selection_icon,
            R.id.our_org_element_checkbox
        )
    }

    /** Иконка раскрытия/сокрытия папки. */
    val expandIcon: SbisTextView = SbisTextView(context).apply {
        // The icon sits between the parent start and the title and is centred on the title
        // vertically. It is constrained by the title's id constant because titleLabel is declared
        // later.
        id = R.id.our_org_element_expand_icon
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            startToStart = ConstraintSet.PARENT_ID
            endToStart = R.id.our_org_element_title
            topToTop = R.id.our_org_element_title
            bottomToBottom = R.id.our_org_element_title
        }
        setSabyIcon(SabyIcon.Icon.markRightBold)
        textSize = IconSize.X3L.getDimenPx(context).toFloat()
        setTextColor(StyleColor.SECONDARY.getIconColor(context))
        gravity = Gravity.CENTER
    }

    /**
     * Заголовок элемента.
     */
    private val titleLabel: SbisTextView = SbisTextView(context).apply {
        // MATCH_CONSTRAINT with constrainedWidth lets the title take the space between the expand
        // icon and the barrier, ellipsizing a long name. It reads expandIcon.id and
        // selectionIconBarrier.id, so both properties must stay declared above it, or they would
        // be read before being assigned.
        id = R.id.our_org_element_title
        layoutParams = LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT).apply {
            startToEnd = expandIcon.id
            endToStart = selectionIconBarrier.id
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            constrainedWidth = true
            rightMargin = Offset.S.getDimenPx(context)
            leftMargin = Offset.XS.getDimenPx(context)
        }
        maxLines = 1
        isSelected = false
        setTextColor(TextColor.DEFAULT.getValue(context))
        textSize = FontSize.XL.getScaleOnDimenPx(context).toFloat()
        ellipsize = TextUtils.TruncateAt.END
    }

    /** Иконка обозначения выбора организации, показывается если `isMultipleChoice` имеет значение `false`. */
    private val selectionIcon: SbisTextView = SbisTextView(context).apply {
        id = R.id.our_org_element_selection_icon
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            endToEnd = ConstraintSet.PARENT_ID
            topToTop = titleLabel.id
            bottomToBottom = titleLabel.id
            rightMargin = Offset.X3S.getDimenPx(context)
        }
        setSabyIcon(SabyIcon.Icon.yes)
        textSize = IconSize.M.getDimenPx(context).toFloat()
        setTextColor(ProgressColor.DEFAULT.getValue(context))
        gravity = Gravity.CENTER
        isVisible = false
    }

    /**
     * Shown only in multiple choice, and public so the list item can set its click listener.
     * Unlike the tick, it has no end margin.
     */
    val checkbox: SbisCheckboxView = SbisCheckboxView(context).apply {
        id = R.id.our_org_element_checkbox
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            endToEnd = ConstraintSet.PARENT_ID
            topToTop = titleLabel.id
            bottomToBottom = titleLabel.id
        }
        isVisible = false
    }

    /**
     * Children are added once every property initialiser has run, so each view already has its id
     * and constraints.
     */
    init {
        id = R.id.our_org_item

        addView(selectionIconBarrier)
        addView(expandIcon)
        addView(titleLabel)
        addView(selectionIcon)
        addView(checkbox)
    }

    /**
     * Вывод слов и оттенков найденной последовательности названия эл-та списка.
     */
    private fun setSearchText(textView: SbisTextView, searchRange: List<Pair<Int, Int>>) {
        // An empty list is passed on as null. Otherwise each pair becomes an inclusive range, so
        // (2, 5) becomes 2..5. The view's current text is reused, so the caller must set it first.
        if (searchRange.isEmpty()) {
            textView.setTextWithHighlightRanges(textView.text, null)
        } else {
            textView.setTextWithHighlightRanges(
                textView.text, searchRange.map { IntRange(it.first, it.second) }
            )
        }
    }

    /** Установить выбранную организацию.
     * @param model Юрлицо/ФЛ, которые хранит в себе элемент списка.
     * @param isMultipleChoice Признак множественного выбора.
     * @param isHierarchical Иерархический ли список.
     */
    fun setModel(model: OurOrgVm, isMultipleChoice: Boolean, isHierarchical: Boolean) {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Start padding grows with nesting. In a hierarchical list it is Offset.M times (level +
        // 1), so level 0 gets M and level 2 gets 3 × M. A flat list always gets M, and end padding
        // stays M.
        val horizontalPadding = Offset.M.getDimenPx(context).run {
            val level = if (isHierarchical) (model.level + 1).toInt() else 1
            times(level)
        }
        val верticalPadding = Offset.S.getDimenPx(context)
        setPadding(
            horizontalPadding,
            верticalPadding,
            Offset.M.getDimenPx(context),
            верticalPadding
        )

        val selectionStatus = model.selectionStatus

        expandIcon.setSabyIcon(if (model.isExpanded) SabyIcon.Icon.markExpandBold else SabyIcon.Icon.markRightBold)
        // A non-folder's icon is made invisible, not gone, so it keeps its space and titles line
        // up across rows. A flat list removes the icon altogether.
        if (isHierarchical) {
            expandIcon.isInvisible = !model.isFolder
        } else {
            expandIcon.isGone = true
        }

        val titleColor = when {
            model.isEliminated -> TextColor.READ_ONLY
            else -> TextColor.DEFAULT
        }
        titleLabel.apply {
            text = model.name
            setTextColor(titleColor.getValue(context))
            setSearchText(this, model.searchHighlights)
            updateLayoutParams<LayoutParams> {
                // With the icon gone in a flat list the margin is 0, so the title starts right at
                // the padding.
                leftMargin = if (isHierarchical) Offset.XS.getDimenPx(context) else 0
            }
        }

        // Single choice shows only the tick, and only for SET. Multiple choice shows only the
        // checkbox, whatever the status.
        selectionIcon.isVisible = !isMultipleChoice && selectionStatus == SelectionStatus.SET
        checkbox.isVisible = isMultipleChoice
        // Set even while hidden: SET maps to checked, UNSET to unchecked and ACTIVE to undefined.
        // The when has no else branch, so it must cover every SelectionStatus value.
        checkbox.value = when (selectionStatus) {
            SelectionStatus.SET -> SbisCheckboxValue.CHECKED
            SelectionStatus.UNSET -> SbisCheckboxValue.UNCHECKED
            SelectionStatus.ACTIVE -> SbisCheckboxValue.UNDEFINED
        }
    }
}
