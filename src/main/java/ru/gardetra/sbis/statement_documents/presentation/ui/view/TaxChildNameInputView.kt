/*
 * Builds, in code, a screen with a title, a confirm button, a text field for a child's name and a
 * list fed by the given adapter, all inside a scrolling root. The text field starts from the
 * observable string and writes every edit back to it, so the owner reads the name from that field.
 * The confirm button hides the keyboard and then hands control to the save callback. A caller can
 * schedule the keyboard to appear with showKeyboardDelayed and should call release when the view
 * goes away, so that a still-pending request does not run.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.view

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.SafeNestedScrollView
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.TaxReasonsAdapter
import ru.gardetra.sbis.statement_documents.utils.setTitle

/**
 * Создаёт вью для ввода названия имени ребёнка в детских вычетах НДФЛ.
 */
internal class TaxChildNameInputView(
    context: Context,
    taxReasonsAdapter: TaxReasonsAdapter,
    nameObservableField: ObservableString,
    onSaveClick: () -> Unit
) {

    /**
     * Outermost view that the owner attaches; it holds only linearLayout, added in init.
     */
    val root: SafeNestedScrollView = SafeNestedScrollView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Vertical column that stacks the title row, the text field and the list in that order, padded
     * on all sides by the same L offset.
     */
    private val linearLayout = LinearLayout(context).apply {
        id = R.id.statement_documents_tax_child_input_name_fragment_layout
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
        val screenMargin = Offset.L.getDimenPx(context)
        setPadding(screenMargin, screenMargin, screenMargin, screenMargin)
    }

    private val constraintLayout =
        ConstraintLayout(context).apply {
            id = R.id.statement_documents_tax_child_input_name_fragment_title_container
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    /**
     * A width of 0 lets ConstraintLayout size the title to the space between the parent start and
     * the button; constrainedWidth keeps long text within that space.
     */
    private val titleTextView = SbisTextView(context).apply {
        id = R.id.statement_documents_tax_child_input_name_fragment_title
        val layoutParams = ConstraintLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = Offset.S.getDimenPx(context)
            constrainedWidth = true
        }
        this.layoutParams = layoutParams
        text = PlatformSbisString.Res(R.string.my_documents_statements_tax_for_children_child).getString(context)
        setTextColor(TextColor.PRIMARY.getColor(context))
        // The unit is given as pixels, so the value from FontSize is used unscaled.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.X2L.getScaleOnDimen(context))
    }

    private val applyButton = SbisRoundButton(context).apply {
        id = R.id.statement_documents_tax_child_input_name_fragment_apply_button
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
        size = SbisRoundButtonSize.S
        style = successButtonStyle

        // This refers to textInput, which is declared later; that works because the lambda runs
        // only on click, after every property has been initialized.
        setOnClickListener {
            KeyboardUtils.hideKeyboard(textInput)
            textInput.clearFocus()
            onSaveClick()
        }
    }

    private val textInput = TextInputView(context).apply {
        id = R.id.statement_documents_tax_child_input_name_fragment_input
        // The height is fixed to a dimension resource rather than wrapping its content.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(
                ru.gardetra.sbis.personal_documents_common.R.dimen.my_documents_dimen_large_55dp
            )
        ).apply {
            topMargin = Offset.L.getDimenPx(context)
        }
        showPlaceholderAsTitle = false
        setTitle(R.string.my_documents_statements_tax_for_children_child_placeholder)
        // Seeds the field from the current value once; after that, data flows only from the field
        // into nameObservableField.
        value = nameObservableField.get()
        onValueChanged = { _, value -> nameObservableField.set(value) }
    }

    private val recyclerView = RecyclerView(context).apply {
        id = R.id.statement_documents_child_tax_reasons_list
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = Offset.L.getDimenPx(context)
        }
        layoutManager = LinearLayoutManager(context)
        clipToPadding = false
        // Without an item animator, adapter updates are drawn without change animations.
        itemAnimator = null
        adapter = taxReasonsAdapter
    }

    /**
     * Kept in a field so that release can remove exactly this posted callback.
     */
    private val showKeyboardRunnable = Runnable {
        KeyboardUtils.showKeyboard(textInput)
        textInput.requestFocus()
    }

    /**
     * Runs after all property initializers above, so every child view already exists when the tree
     * is assembled.
     */
    init {
        setupToolbar(constraintLayout, context)
        linearLayout.addView(constraintLayout)
        linearLayout.addView(textInput)
        linearLayout.addView(recyclerView)
        root.addView(linearLayout)
    }

    /**
     * Lays out the title row: the title is pinned to the parent's start, top and bottom and ends S
     * offset before the button, while the button is pinned to the parent's top, end and bottom.
     */
    private fun setupToolbar(constraintLayout: ConstraintLayout, context: Context) {
        val constraintSet = ConstraintSet()
        constraintLayout.run {
            // Clearing first means the row never holds duplicate children, even if this method is
            // called again.
            removeAllViews()
            addView(titleTextView)
            addView(applyButton)
        }
        // Clone must come after the addView calls, because it copies constraints only from
        // children already in the layout.
        constraintSet.clone(constraintLayout)
        constraintSet.run {
            connect(
                titleTextView.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START
            )
            connect(
                titleTextView.id, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP
            )
            connect(
                titleTextView.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
            )
            connect(
                titleTextView.id, ConstraintSet.END, applyButton.id, ConstraintSet.START,
                Offset.S.getDimenPx(context)
            )
            constrainedWidth(titleTextView.id, true)
            connect(
                applyButton.id, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP
            )
            connect(
                applyButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            connect(
                applyButton.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
            )
        }
        // Nothing changes on screen until the collected constraints are applied here.
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Drops a pending keyboard request from showKeyboardDelayed; a request that has already run is
     * not undone.
     */
    fun release() {
        textInput.removeCallbacks(showKeyboardRunnable)
    }

    /**
     * Each call posts the runnable again, so two calls before it runs show the keyboard twice;
     * release removes every pending copy.
     */
    fun showKeyboardDelayed(delayMs: Long) {
        textInput.postDelayed(showKeyboardRunnable, delayMs)
    }
}
