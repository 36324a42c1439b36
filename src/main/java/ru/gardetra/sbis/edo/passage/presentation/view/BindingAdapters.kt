/*
 * Data-binding adapters for the approval-stage layouts. Each one turns a bound value into a view
 * change: it hides or fills an avatar collage, prefixes a date with a localized label, picks a
 * minimum height or horizontal margins from dimension resources, passes collapsed items to
 * CollapsedPassagesLayout, routes a field click to a handler, or resolves an SbisString. None of
 * them keeps state, and each runs again whenever binding re-evaluates its attribute.
 */
package ru.gardetra.sbis.edo.passage.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView
import ru.gardetra.sbis.design.view.input.utils.setOnFieldClickListener
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler

/**
 * Класс с адаптерами для data binding в разметке этапов согласования.
 */

/**
 * Обрабатывает данные по аватару.
 */
@BindingAdapter("bind:avatarOrGone")
fun PersonCollageView.avatarOrGone(avatarData: ArrayList<PhotoData>) {
    // An empty list makes the collage GONE, so it takes no layout space, and setDataList is
    // skipped. A non-empty list is set before the view is shown.
    if (avatarData.isEmpty()) {
        this.visibility = View.GONE
    } else {
        setDataList(avatarData)
        this.visibility = View.VISIBLE
    }
}

@BindingAdapter("formattedDate")
fun SbisTextView.getDate(date: String?) {
    // A null date leaves the current text as it is.
    if (date == null) return
    // The date string is used as given, after the localized prefix and a single space.
    this.text = "${this.context.getString(R.string.edopas_current_passage_date_from)} $date"
}

/**
 * Устанавливает для [ConstraintLayout] минимальную высоту [R.dimen.edopas_default_passage_item_height],
 * если [isLarge] равно true и [R.dimen.edopas_linear_passage_item_height], если [isLarge] равно false.
 */
@BindingAdapter("bind:isLargeHeight")
fun ConstraintLayout.isLargeHeight(isLarge: Boolean) {
    // Only the minimum is set, so content taller than this still makes the layout grow.
    minHeight = if (isLarge) {
        resources.getDimensionPixelSize(R.dimen.edopas_default_passage_item_height)
    } else {
        resources.getDimensionPixelSize(R.dimen.edopas_linear_passage_item_height)
    }
}

/**
 * Устанавливаем исполнителей на представление.
 */
@BindingAdapter("bind:collapsedItems", "bind:itemClickHandler")
fun CollapsedPassagesLayout.setCollapsedItems(items: List<PassageItemVm>, clickHandler: PassageItemClickHandler) {
    // Both attributes must be present, because the annotation does not relax requireAll. Each call
    // rebuilds the layout's children.
    setItems(items, clickHandler)
}

/**
 * Кастомно устанавливаем листенер для выпадающего списка исполнителей.
 */
@BindingAdapter("phaseVM", "phaseCH")
fun ValueSelectionInputView.setOnFieldClickListenerFixed(
    viewModel: PhaseExecutorSelectionItemVm,
    clickHandler: PhaseExecutorSelectionItemClickHandler
) {
    // The listener captures the bound view model, so the handler gets the exact item that was
    // tapped. A rebind replaces the listener.
    setOnFieldClickListener(
        { _: View -> clickHandler.onPhaseExecutorSelectionItemClick(viewModel) },
        true,
        true
    )
}

/**
 * Устанавливаем маргин для разметки этапа согласовния. [R.dimen.edopas_passage_list_horizontal_space]
 */
@BindingAdapter("bind:passageItemMargin")
fun setPassageItemMargin(view: View, item: PassageItemVm) {
    // This cast throws ClassCastException if the parent's layout params carry no margins.
    val oldMarginParams = view.layoutParams as ViewGroup.MarginLayoutParams
    val marginRes = if (item.isLargeMargin) R.dimen.edopas_passage_list_horizontal_large_space
    else R.dimen.edopas_passage_list_horizontal_space
    val marginStart = view.resources.getDimensionPixelSize(marginRes)
    // apply changes the existing params in place. Start and end get the same value, so the margins
    // stay symmetric.
    val newMarginParams = oldMarginParams.apply {
        this.marginStart = marginStart
        this.marginEnd = marginStart
    }
    // Assigning layoutParams again is what makes the view re-lay out with the changed margins.
    view.layoutParams = newMarginParams
}

/**
 * Устанавливаем текст в текстовое поле [SbisTextView].
 */
@BindingAdapter("sbisText")
fun SbisTextView.setSbisText(sbisText: SbisString) {
    text = sbisText.getString(context)
}
