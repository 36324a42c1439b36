/*
 * Data binding adapters that let layouts set padding, text size, colours and height from theme
 * attributes or resources, bind an attachment list view to its viewer, and fill a selection list.
 * Attribute ids that are null or 0 are treated as unset, and the adapter then does nothing. Some
 * lookups run through safeAction, which logs failures with Timber instead of throwing. The padding
 * adapters all end in setPaddingFromAttributes, so they share its rules for null and missing
 * attributes.
 */
package ru.gardetra.sbis.my_documents.feature.document_details

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.common_filters.base.NoType
import ru.gardetra.sbis.common_filters.util.createCheckableFilterItem
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel
import timber.log.Timber

@BindingAdapter(
    requireAll = false,
    value = [
        "attrPaddingStart", "attrPaddingTop", "attrPaddingEnd", "attrPaddingBottom"
    ]
)
/**
 * Because requireAll is false, any side can be bound on its own. A null attribute keeps that
 * side's current padding, and an attribute that cannot be found gives 0. For example, binding only
 * attrPaddingTop changes the top padding and leaves the other three as they were.
 */
fun View.setPaddingFromAttributes(
    @AttrRes startDim: Int?,
    @AttrRes topDim: Int?,
    @AttrRes endDim: Int?,
    @AttrRes bottomDim: Int?,
) {
    setPadding(
        startDim?.let { getDimenPxOrZero(context, it) } ?: paddingLeft,
        topDim?.let { getDimenPxOrZero(context, it) } ?: paddingTop,
        endDim?.let { getDimenPxOrZero(context, it) } ?: paddingRight,
        bottomDim?.let { getDimenPxOrZero(context, it) } ?: paddingBottom
    )
}

/**
 * Only Resources.NotFoundException is turned into 0; any other exception reaches the caller.
 */
private fun getDimenPxOrZero(context: Context, @AttrRes dimenAttr: Int) =
    try {
        ThemeUtil.getDimenPx(context, dimenAttr)
    } catch (e: Resources.NotFoundException) {
        0
    }

@BindingAdapter("attrTextSize")
fun TextView.setTextSizeFromAttribute(@AttrRes sizeAttr: Int) {
    if (!isValidResOrAttr(sizeAttr)) return
    // The value is set in pixels from the theme dimension, and a failed lookup is logged rather
    // than thrown.
    safeAction {
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ThemeUtil.getDimen(this.context, sizeAttr)
        )
    }
}

@BindingAdapter("attrBackground")
fun View.setBackgroundFromAttribute(@AttrRes colorAttr: Int) {
    if (!isValidResOrAttr(colorAttr)) return
    // The background is replaced by a solid ColorDrawable, and a failure is logged.
    safeAction {
        this.background = ColorDrawable(
            getColorFromAttr(
                this.context,
                colorAttr
            )
        )
    }
}

@BindingAdapter("attrTextColor")
fun TextView.setTextColorFromAttribute(@AttrRes textColorAttr: Int) {
    if (!isValidResOrAttr(textColorAttr)) return
    // Unlike the two adapters above, a failure to resolve the colour here is not caught.
    setTextColor(getColorFromAttr(context, textColorAttr))
}

@BindingAdapter("selectedTextColor")
fun TextView.selectedTextColor(isSelected: Boolean) {
    // A selected item uses the normal text colour attribute, and an unselected one uses the
    // unaccented colour attribute.
    val textColorAttr =
        if (isSelected) R.attr.textColor else R.attr.unaccentedTextColor
    setTextColor(getColorFromAttr(context, textColorAttr))
}

@BindingAdapter("attrLayoutHeight")
fun View.attrLayoutHeight(@DimenRes heightDim: Int) {
    // The value here is a dimension resource id, not a theme attribute; it is converted to whole
    // pixels and written into the existing layout params.
    if (!isValidResOrAttr(heightDim)) return
    layoutParams.height = resources.getDimensionPixelSize(heightDim)
}

@BindingAdapter("valueTextColor")
fun TextView.textColorValue(@ColorInt textColorAttr: Int?) =
    textColorAttr?.let {
        setTextColor(it)
    }

@BindingAdapter("bindAttachments")
fun AttachmentCardListView.bindAttachments(viewer: AttachmentCardListViewer) {
    // The viewer receives this view and drives it from then on.
    viewer.setAttachmentListView(this)
}

@BindingAdapter("applyPaddings")
fun View.applyPaddings(paddings: Paddings) {
    setPaddingFromAttributes(paddings.start, paddings.top, paddings.end, paddings.bottom)
}

/**
 * This is an overload on the same attribute: it takes a nullable Padding and does nothing when it
 * is null.
 */
@BindingAdapter("applyPaddings")
fun View.applyPaddings(padding: Padding?) =
    padding?.let {
        setPaddingFromAttributes(it.start, it.top, it.end, it.bottom)
    }

@BindingAdapter(
    "bindCreateAppSelectionModel",
    "bindCloseAction",
    requireAll = true
)
/**
 * Both attributes must be bound. One checkable item is built for each entry of selectionList, and
 * it is checked when the entry equals model.selected. A click first updates the selection and then
 * runs closeAction. The items are loaded only when the adapter is a ViewModelAdapter; with any
 * other adapter nothing changes.
 */
fun <T : Any> RecyclerView.bindCreateAppSelectionItems(
    model: SelectionModel<T>,
    closeAction: () -> Any
) {
    val selectionItems = model.selectionList.map { item ->
        createCheckableFilterItem(
            type = NoType,
            title = model.getTextFromModel(context, item),
            isChecked = item == model.selected,
            onClickAction = {
                model.updateSelected(item)
                closeAction()
            }
        )
    }
    (this.adapter as? ViewModelAdapter)?.reload(selectionItems)
}

/**
 * Both a null id and 0 count as "no resource".
 */
private fun isValidResOrAttr(@AnyRes @AttrRes resOrAttr: Int?) = resOrAttr != null && resOrAttr != 0

private fun safeAction(action: () -> Unit) {
    // runCatching catches any Throwable the action throws, so binding goes on after a logged
    // failure.
    runCatching(action).onFailure { Timber.e(it) }
}
