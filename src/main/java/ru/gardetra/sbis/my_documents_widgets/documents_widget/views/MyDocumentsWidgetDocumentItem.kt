/*
 * Builds, in code and without an XML layout, the row that shows one document: an icon, a title
 * with a date beside it, a one-line description, and a status block on the right. The init block
 * sets the padding, adds every child, then builds one ConstraintSet that copies the children's
 * current params, adds each view's constraints, and writes them back. A vertical guideline at
 * mid-width keeps the phase text in the right half of the row. bindData fills the texts from a
 * MyDocument and shows either the phase text or a coloured state icon, depending on the document's
 * state.
 */
package ru.gardetra.sbis.my_documents_widgets.documents_widget.views

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.utils.setIcon
import ru.gardetra.sbis.my_documents_widgets.documents_widget.data.MyDocument
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вью итема с данными по документу.
 */
@ExcludeFromCoverageGenerated
internal class MyDocumentsWidgetDocumentItem(context: Context) : ConstraintLayout(context) {

    /** Тип документа. */
    private val documentIcon = SbisTextView(context).apply {
        // ConstraintSet refers to children only by id, so each child needs its own id; without
        // one, its connections could not be resolved.
        id = R.id.my_documents_widget_document_icon
        setBackgroundResource(ru.gardetra.sbis.design.R.drawable.super_ellipse_vector_mask)
        gravity = Gravity.CENTER
        // The icon is a font glyph drawn as text, so its size is set through the text size
        // attribute rather than the view size.
        BindingAdapters.setTextSizeAttr(this, ru.gardetra.sbis.design.R.attr.iconSize_4xl)
    }

    /** Заголовок документа. */
    private val title = SbisTextView(context).apply {
        id = R.id.my_documents_widget_document_title
        setTextColor(TextColor.SECONDARY.getValue(context))
        // COMPLEX_UNIT_PX makes the view treat the value as raw pixels, so it does not scale the
        // value again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
        maxLines = 1
        // One line with an end ellipsis keeps the row height fixed when a title is long.
        ellipsize = TextUtils.TruncateAt.END
    }

    /** Дата документа. */
    private val date = SbisTextView(context).apply {
        id = R.id.my_documents_widget_document_date
        maxLines = 1
        // Gravity END keeps a shorter date flush against the right edge of its own bounds.
        gravity = Gravity.END
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimen(context))
        setTextColor(TextColor.UNACCENTED.getValue(context))
    }

    /** Описание документа. */
    private val text = SbisTextView(context).apply {
        id = R.id.my_documents_widget_document_text
        setTextColor(TextColor.DEFAULT.getValue(context))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /** Максимально возможная точка начала фазы. */
    private val phaseMaxStart = Guideline(context).apply {
        // The guideline gets vertical LayoutParams here, before it is added, because clone in
        // setupConstraints copies these params; its position is set there.
        id = R.id.my_documents_widget_document_phase_max_start
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            orientation = LayoutParams.VERTICAL
        }
    }

    /** Статус документа. */
    private val state = SbisTextView(context).apply {
        id = R.id.my_documents_widget_document_state
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.L.getScaleOffDimen(context))
    }

    /** Фаза документа. */
    private val phase = SbisTextView(context).apply {
        id = R.id.my_documents_widget_document_phase
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
        setTextColor(TextColor.LINK.getValue(context))
    }

    /** Градиент под фазой. */
    private val phaseGradient = View(context).apply {
        id = R.id.my_documents_widget_document_phase_gradient
        setBackgroundResource(R.drawable.my_documents_widget_document_phase_gradient)
    }

    init {
        id = R.id.my_documents_widget_document_item_view
        // Only vertical padding is set, so the icon and the date touch the parent's side edges.
        setPadding(0, Offset.XS.getDimenPx(context), 0, Offset.XS.getDimenPx(context))

        // setupLayout must run first: clone and applyTo act only on children that are already
        // added, so views added later would get no constraints.
        setupLayout()
        setupConstraints()
    }

    /**
     * Настройка ограничений для всех элементов: для этого используется [ConstraintSet].
     */
    private fun setupConstraints() {
        ConstraintSet().apply {
            // clone starts the set from each child's current params, such as the guideline's
            // orientation; the setup calls below then override only what they set.
            clone(this@MyDocumentsWidgetDocumentItem)
            setupDocumentIcon(this)
            setupTitle(this)
            setupDate(this)
            setupText(this)
            setupGuideline(this)
            setupState(this)
            setupPhaseMax(this)
            setupPhase(this)
            setupPhaseGradient(this)
            // applyTo writes the built constraints onto the children's layout params.
            applyTo(this@MyDocumentsWidgetDocumentItem)
        }
    }

    /**
     * Настройка размещения для даты документа: должна прижиматься к концу и выравниваться по базовой линии заголовка.
     */
    private fun setupDate(set: ConstraintSet) {
        with(set) {
            constrainWidth(date.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(date.id, ConstraintSet.WRAP_CONTENT)
            connect(date.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(date.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            // Aligning baselines makes the smaller date text sit on the same text line as the
            // larger title.
            connect(date.id, ConstraintSet.BASELINE, title.id, ConstraintSet.BASELINE)
        }
    }

    /**
     * Настройка размещения для иконки документа: должна прижиматься к началу.
     */
    private fun setupDocumentIcon(set: ConstraintSet) {
        with(set) {
            // The icon is a fixed square of ImageSize.S on both sides, pinned to the top-start
            // corner.
            constrainWidth(documentIcon.id, ImageSize.S.getDimenPx(context))
            constrainHeight(documentIcon.id, ImageSize.S.getDimenPx(context))
            connect(documentIcon.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(documentIcon.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        }
    }

    /**
     * Настройка ограничения для максимальной позиции фазы: должно всегда находиться посередине вью.
     */
    private fun setupGuideline(set: ConstraintSet) {
        // Sets the percent in the set and also on the guideline's own params. The safe cast skips
        // the params update if they are not ConstraintLayout params; applyTo later writes the same
        // 0.5 anyway.
        set.setGuidelinePercent(phaseMaxStart.id, GUIDELINE_MIDDLE)
        (phaseMaxStart.layoutParams as? LayoutParams)?.run {
            orientation = LayoutParams.VERTICAL
            guidePercent = GUIDELINE_MIDDLE
            phaseMaxStart.layoutParams = this
        }
    }

    /**
     * Базовое размещение вью.
     */
    private fun setupLayout() {
        // Children are drawn in the order they are added, so the gradient, added last, draws over
        // the views added before it.
        addView(documentIcon)
        addView(title)
        addView(date)
        addView(text)
        addView(phaseMaxStart)
        addView(state)
        addView(phase)
        addView(phaseGradient)
    }

    /**
     * Настройка размещение фазы: должен растягиваться от центра до конца.
     */
    private fun setupPhase(set: ConstraintSet) {
        with(set) {
            constrainWidth(phase.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(phase.id, ConstraintSet.WRAP_CONTENT)
            // Anchoring start to the guideline and end to the parent, with constrainedWidth and
            // bias 1, makes the phase hug the right edge. It can grow left only up to the middle.
            // Example: in a 400px row the phase may take at most 200px, and a longer text is
            // ellipsized.
            connect(phase.id, ConstraintSet.START, phaseMaxStart.id, ConstraintSet.END)
            connect(phase.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(phase.id, ConstraintSet.TOP, date.id, ConstraintSet.BOTTOM)
            // The baseline link puts the phase on the same text line as the description.
            connect(phase.id, ConstraintSet.BASELINE, text.id, ConstraintSet.BASELINE)
            constrainedWidth(phase.id, true)
            setHorizontalBias(phase.id, 1f)
        }
    }

    /**
     * Настройка размещения градиента под фазой: должен растягиваться по ширине фазы.
     */
    private fun setupPhaseGradient(set: ConstraintSet) {
        with(set) {
            // Both ends are tied to the phase, and constrainedWidth stops the gradient from
            // growing wider than the phase.
            constrainWidth(phaseGradient.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(
                phaseGradient.id,
                resources.getDimensionPixelSize(ru.gardetra.sbis.personal_documents_common.R.dimen.my_documents_dimen_minimal_plus_2dp)
            )
            connect(phaseGradient.id, ConstraintSet.START, phase.id, ConstraintSet.START)
            connect(phaseGradient.id, ConstraintSet.END, phase.id, ConstraintSet.END)
            // The X3S margin leaves a small gap under the phase; the bottom link ties the gradient
            // to the bottom of the row.
            connect(
                phaseGradient.id,
                ConstraintSet.TOP,
                phase.id,
                ConstraintSet.BOTTOM,
                Offset.X3S.getDimenPx(context)
            )
            connect(phaseGradient.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constrainedWidth(phaseGradient.id, true)
        }
    }

    /**
     * Настройка ограничения для максимальной позиции фазы.
     */
    private fun setupPhaseMax(set: ConstraintSet) {
        set.setGuidelinePercent(phaseMaxStart.id, GUIDELINE_MIDDLE)
    }

    /**
     * Настройка размещение статуса документа: должен размещаться у конца под датой.
     */
    private fun setupState(set: ConstraintSet) {
        with(set) {
            constrainWidth(state.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(state.id, ConstraintSet.WRAP_CONTENT)
            // The state has only top and end links, so it wraps its glyph at the right edge under
            // the date.
            connect(state.id, ConstraintSet.TOP, date.id, ConstraintSet.BOTTOM)
            connect(state.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
    }

    /**
     * Настройка размещение описания документа: должно растягиваться от заголовка до фазы.
     */
    private fun setupText(set: ConstraintSet) {
        with(set) {
            constrainWidth(text.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(text.id, ConstraintSet.WRAP_CONTENT)
            connect(text.id, ConstraintSet.START, title.id, ConstraintSet.START)
            // The description ends XS before the phase starts. When the phase text is empty, the
            // phase shrinks to its padding at the right edge, so the description can reach almost
            // to the end.
            connect(text.id, ConstraintSet.END, phase.id, ConstraintSet.START, Offset.XS.getDimenPx(context))
            connect(text.id, ConstraintSet.TOP, title.id, ConstraintSet.BOTTOM)
            connect(text.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constrainedWidth(text.id, true)
            // Bias 0 horizontally keeps short text left-aligned. Bias 0 vertically keeps it just
            // under the title, even though its bottom is also tied to the parent.
            setHorizontalBias(text.id, 0f)
            setVerticalBias(text.id, 0f)
        }
    }

    /**
     * Настройка размещения заголовка: должен растягиваться от документа до даты.
     */
    private fun setupTitle(set: ConstraintSet) {
        with(set) {
            constrainWidth(title.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(title.id, ConstraintSet.WRAP_CONTENT)
            connect(title.id, ConstraintSet.START, documentIcon.id, ConstraintSet.END, Offset.ST.getDimenPx(context))
            // The title is placed between the icon and the date with ST gaps. constrainedWidth
            // makes a long title ellipsize instead of pushing into the date.
            connect(title.id, ConstraintSet.END, date.id, ConstraintSet.START, Offset.ST.getDimenPx(context))
            connect(title.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            setHorizontalBias(title.id, 0f)
            constrainedWidth(title.id, true)
        }
    }

    /**
     * Обновление данных в блоке статус и фаза.
     */
    private fun updateDocState(docState: MyDocument.State) {
        when (docState) {
            is MyDocument.State.ExecutionOnMe -> {
                phase.text = docState.name
                state.visibility = View.GONE
            }
            MyDocument.State.ExecutionOther -> {
                // Each branch sets both the phase and the state, so rebinding a view with another
                // state leaves no text or icon from the previous state.
                phase.text = ""
                state.visibility = View.VISIBLE
                // The icon is a glyph set as text, so setTextColor with a theme colour attribute
                // tints it.
                state.setSabyIcon(SabyIcon.Icon.refresh)
                state.setTextColor(
                    SbisColor.Attr(ru.gardetra.sbis.design.R.attr.unaccentedIconColor)
                        .getColor(context)
                )
            }
            MyDocument.State.CompletedPositive -> {
                phase.text = ""
                state.visibility = View.VISIBLE
                state.setSabyIcon(SabyIcon.Icon.successful)
                state.setTextColor(
                    SbisColor.Attr(ru.gardetra.sbis.design.R.attr.successIconColor)
                        .getColor(context)
                )
            }
            MyDocument.State.CompletedNegative -> {
                phase.text = ""
                state.visibility = View.VISIBLE
                state.setSabyIcon(SabyIcon.Icon.unsuccess)
                state.setTextColor(
                    SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerIconColor)
                        .getColor(context)
                )
            }
        }
    }

    /**
     * Overwrites every displayed field. Gradient visibility follows the caller's isPhaseOnMe flag,
     * not the document's state.
     */
    fun bindData(model: MyDocument, isPhaseOnMe: Boolean) {
        documentIcon.setIcon(model.icon)
        title.text = model.title
        text.text = model.text
        date.text = model.date
        updateDocState(model.state)
        // When GONE, the gradient takes no space, and the description's bottom link to the parent
        // still keeps the row's layout in place.
        phaseGradient.visibility = if (isPhaseOnMe) VISIBLE else GONE
    }
}

/** Середина вью. */
private const val GUIDELINE_MIDDLE = 0.5f
