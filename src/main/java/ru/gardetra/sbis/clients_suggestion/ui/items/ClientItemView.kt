/*
 * Builds one contractor suggestion row in code: a one-line name on top, then a row with region,
 * kpp and inn, then a row with a main name and a category. All child views are created as fields
 * and added to their containers during init. Only after that are they positioned by ConstraintSet
 * calls, which need every child attached and carrying an id. setModel then copies a
 * ContractorViewModel's texts and highlight ranges into the views, and hides either lower row when
 * all of its fields are empty.
 */
package ru.gardetra.sbis.clients_suggestion.ui.items

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin

internal class ClientItemView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private val horizontalOffset: Int = Offset.L.getDimenPx(context)

    /**
     * Full-width title kept to one line; a long name is cut with a trailing ellipsis instead of
     * wrapping.
     */
    private val nameView = SbisTextView(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        textSize = FontSize.L.getScaleOnDimen(context)
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
    }

    /**
     * Width 0 means match-constraint: the view gets whatever width kppView and innView leave, and
     * it ellipsizes when that space is too short, so the numbers on its right stay whole.
     */
    private val regionNameView = SbisTextView(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
        )
        textSize = FontSize.XS.getScaleOnDimen(context)
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        setHorizontalMargin(0, horizontalOffset)
        setTextColor(TextColor.UNACCENTED.getValue(context))
    }
    private val kppView = SbisTextView(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        )
        textSize = FontSize.XS.getScaleOnDimen(context)
        setHorizontalMargin(0, horizontalOffset)
        setTextColor(TextColor.UNACCENTED.getValue(context))
    }
    /**
     * Last view in the chain and anchored to the container's end, so it gets no
     * setHorizontalMargin call like the two views before it.
     */
    private val innView = SbisTextView(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        )
        textSize = FontSize.XS.getScaleOnDimen(context)
        setTextColor(TextColor.UNACCENTED.getValue(context))
    }

    /**
     * Middle row, whose children are chained in setupAddressContainerConstrains; applyData sets it
     * to GONE when region, kpp and inn are all empty.
     */
    private val addressContainer: ConstraintLayout = ConstraintLayout(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        addView(regionNameView)
        addView(kppView)
        addView(innView)
    }

    private val mainNameView = SbisTextView(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        )
        textSize = FontSize.M.getScaleOnDimen(context)
        setHorizontalMargin(0, Offset.XS.getDimenPx(context))
        setTextColor(TextColor.LABEL.getValue(context))
    }
    /**
     * Match-constraint width like regionNameView: it fills the space to the right of mainNameView
     * and ellipsizes, so mainName stays whole.
     */
    private val categoryNameView = SbisTextView(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
        )
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        textSize = FontSize.XS.getScaleOnDimen(context)
        setTextColor(TextColor.UNACCENTED.getValue(context))
    }

    private val personNameContainer = ConstraintLayout(context).apply {
        id = View.generateViewId()
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        addView(mainNameView)
        addView(categoryNameView)
    }

    /**
     * Children must be added before setConstrains. ConstraintSet.clone reads the attached children
     * and throws if any of them lacks an id, which is why every view gets generateViewId.
     */
    init {
        id = View.generateViewId()

        addView(nameView)
        addView(addressContainer)
        addView(personNameContainer)

        setConstrains()
    }

    /**
     * Every text is set even when empty, so a second model never leaves text from the first. For
     * example, if regionName and kpp are "" and inn is "123", then addressExists is true and the
     * row stays visible. If all three are empty, the row becomes GONE and the vertical chain
     * closes the gap.
     */
    private fun applyData(model: ContractorViewModel) {
        nameView.setTextWithHighlightRanges(model.name, model.nameHighlightsRange)

        regionNameView.setTextWithHighlightRanges(model.regionName, model.regionNameHighlightsRange)
        kppView.setTextWithHighlightRanges(model.kpp, model.kppHighlightsRange)
        innView.setTextWithHighlightRanges(model.inn, model.innHighlightsRange)
        val addressExists = model.regionName.isNotEmpty() || model.kpp.isNotEmpty() || model.inn.isNotEmpty()
        addressContainer.visibility = if (addressExists) View.VISIBLE else View.GONE

        mainNameView.setTextWithHighlightRanges(model.mainName, model.mainNameHighlightsRange)
        categoryNameView.setTextWithHighlightRanges(model.categoryName, model.categoryNameHighlightsRange)
        personNameContainer.visibility = if (model.mainName.isNotEmpty() || model.categoryName.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Links nameView, addressContainer and personNameContainer top to bottom, each link made in
     * both directions so ConstraintLayout treats them as a vertical chain. The children of the two
     * rows are then constrained by separate sets, each cloned from its own container.
     */
    private fun setConstrains() {
        ConstraintSet().apply {
            clone(this@ClientItemView)
            connect(nameView.id, TOP, PARENT_ID, TOP)
            connect(nameView.id, BOTTOM, addressContainer.id, TOP)

            connect(addressContainer.id, TOP, nameView.id, BOTTOM)
            connect(addressContainer.id, BOTTOM, personNameContainer.id, TOP)

            setGoneMargin(regionNameView.id, END, 0)
            setGoneMargin(kppView.id, END, 0)

            connect(personNameContainer.id, TOP, addressContainer.id, BOTTOM)
            connect(personNameContainer.id, BOTTOM, PARENT_ID, BOTTOM)

            setGoneMargin(mainNameView.id, END, 0)
            applyTo(this@ClientItemView)
        }

        setupAddressContainerConstrains()
        setupPersonNameContainerConstrains()
    }

    /**
     * Horizontal chain, with each link made both ways: regionNameView, then kppView, then innView.
     * Only the region view is pinned to the container's top and bottom, and the other two align to
     * its edges, so all three sit on one line.
     */
    private fun setupAddressContainerConstrains() {
        ConstraintSet().apply {
            clone(addressContainer)

            connect(regionNameView.id, START, PARENT_ID, START)
            connect(regionNameView.id, TOP, PARENT_ID, TOP)
            connect(regionNameView.id, END, kppView.id, START)
            connect(regionNameView.id, BOTTOM, PARENT_ID, BOTTOM)

            connect(kppView.id, START, regionNameView.id, END)
            connect(kppView.id, TOP, regionNameView.id, TOP)
            connect(kppView.id, END, innView.id, START)
            connect(kppView.id, BOTTOM, regionNameView.id, BOTTOM)

            connect(innView.id, START, kppView.id, END)
            connect(innView.id, TOP, regionNameView.id, TOP)
            connect(innView.id, END, PARENT_ID, END)
            connect(innView.id, BOTTOM, regionNameView.id, BOTTOM)

            applyTo(addressContainer)
        }
    }

    /**
     * Same pattern for the lower row: mainNameView keeps its wrapped width at the start, and
     * categoryNameView stretches to the container's end.
     */
    private fun setupPersonNameContainerConstrains() {
        ConstraintSet().apply {
            clone(personNameContainer)

            connect(mainNameView.id, START, PARENT_ID, START)
            connect(mainNameView.id, TOP, PARENT_ID, TOP)
            connect(mainNameView.id, END, categoryNameView.id, START)
            connect(mainNameView.id, BOTTOM, PARENT_ID, BOTTOM)

            connect(categoryNameView.id, START, mainNameView.id, END)
            connect(categoryNameView.id, TOP, mainNameView.id, TOP)
            connect(categoryNameView.id, END, PARENT_ID, END)
            connect(categoryNameView.id, BOTTOM, mainNameView.id, BOTTOM)

            applyTo(personNameContainer)
        }
    }

    /**
     * Public binding entry point; all display logic lives in applyData.
     */
    fun setModel(model: ContractorViewModel) {
        applyData(model)
    }
}
