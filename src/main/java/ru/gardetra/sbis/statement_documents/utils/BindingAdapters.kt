/*
 * Data binding adapters and input helpers for the statement document screens. They turn theme
 * attributes, dimension resources and SbisDimen values into pixel paddings, heights, margins and
 * text sizes. They also set a RecyclerView's adapter, orientation and selection list, and connect
 * input views to observable fields. Attribute lookups go through isValidResOrAttr and
 * getDimenPxOrNull, so a zero id is skipped or read as zero, and an attribute that cannot be
 * resolved keeps the view's current value instead of failing. The input bind functions register
 * property-change callbacks and return an unbind lambda that the caller must call when the view is
 * destroyed.
 */
package ru.gardetra.sbis.statement_documents.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.updateBottomMargin
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewApi
import ru.gardetra.sbis.design.view.input.base.api.InputViewValidationApi
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionItem
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel
import timber.log.Timber

/**
 * Установка отступов из [paddings]
 */
@BindingAdapter(
        value = ["applyPaddings"],
        requireAll = true
)
fun View.applyPaddings(paddings: Paddings) {
    // Delegates to setPaddingFromAttributes, so a side whose attribute is 0 gets zero padding,
    // while a side whose attribute cannot be resolved keeps its current padding.
    setPaddingFromAttributes(
            paddings.start,
            paddings.top,
            paddings.end,
            paddings.bottom
    )
}

/**
 *     Установка высоты слоя.
 */
@BindingAdapter(
    value = ["attrLayoutHeight"],
    requireAll = true
)
fun attrLayoutHeight(view: View, @DimenRes heightRes: Int) {
    // A zero id is skipped and the height stays as it was, because getDimensionPixelSize would
    // throw Resources.NotFoundException for it.
    if (isValidResOrAttr(heightRes).not()) {
        return
    }
    // Writes into the view's existing layoutParams, which must already be set when the binding
    // runs.
    view.layoutParams.height = view.resources.getDimensionPixelSize(heightRes)
}

/**
 *     Посчитать размер отступа по атрибуту (отступ задается в атрибутах темы)
 */
private fun Context.getDimenPxOrNull(@AttrRes attrPadding: Int): Int? = try {
    // Attribute 0 means no attribute and maps to zero pixels, not to the view's current padding.
    if (attrPadding == 0) {
        0
    } else {
        ThemeUtil.getDimenPx(this, attrPadding)
    }
} catch (exception: Resources.NotFoundException) {
    // If the theme lookup throws Resources.NotFoundException, it is logged and null is returned,
    // so callers can fall back to the view's existing value.
    Timber.w(exception, "Dimension attribute not found: $attrPadding")
    null
}

/**
 * Проверяет валднось ресурса или атрибута
 */
private fun isValidResOrAttr(res: Int?): Boolean = res != null && res != 0

/**
 * Выполняет действие [action], ошибки логируются, но не пробрасываются
 */
private fun safeAction(action: () -> Unit) {
    // Any Throwable, including errors, is logged and swallowed, so a failed lookup leaves the view
    // unchanged instead of breaking the binding.
    try {
        action()
    } catch (throwable: Throwable) {
        Timber.e(throwable)
    }
}



/**
 * Установка биндинга к адаптеру
 */
@BindingAdapter(
    value = ["bindAdapter"],
    requireAll = true
)
fun RecyclerView.bindAdapter(adapter: RecyclerView.Adapter<*>) {
    this.adapter = adapter
}

/**
 * Задает выравнивание элементов вертикально или горизонтально [isVertical]
 */
@BindingAdapter(
    value = ["bindOrientation"],
    requireAll = true)
fun RecyclerView.bindOrientation(isVertical: Boolean) {
    // Only a LinearLayoutManager or a subclass of it is changed; with no layout manager, or any
    // other kind, the call does nothing.
    val llm = layoutManager as? LinearLayoutManager ?: return
    llm.orientation = if (isVertical) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL
}

/**
 * Passes this view to the viewer through setAttachmentListView each time the bound viewer value is
 * applied.
 */
@BindingAdapter(
        value = ["bindAttachments"],
        requireAll = true
)
fun AttachmentCardListView.bindAttachments(viewer: AttachmentCardListViewer) {
    viewer.setAttachmentListView(this)
}

/**
 * Связывает значение поля ввода с [field] в обе стороны
 *
 * @return снимает связь с [field], когда view поля ввода уничтожается
 */
fun BaseInputViewApi.bindObservableString(field: ObservableString): () -> Unit {
    // Only String values reach the input. Setting the field to null leaves the shown text as it
    // was. The callback stays until the returned function removes it, so until then the field
    // holds this input.
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The sender is the field this callback was added to, so the cast holds; a value that
            // is not a String, including null, is ignored.
            val value = (sender as ObservableField<*>).get()
            if (value is String) {
                this@bindObservableString.value = value
            }
        }
    }
    field.addOnPropertyChangedCallback(callback)
    // The current value is pushed once up front, because the callback fires only on later changes;
    // a null current value leaves the input untouched.
    field.get()?.let {
        value = it
    }
    // Replaces any earlier onValueChanged listener. Each edit writes back to the field, which
    // notifies the callback above, and that callback assigns the same string to the input again.
    onValueChanged = { _, newValue ->
        field.set(newValue)
    }
    // The unbind lambda removes only the field callback; onValueChanged stays set on the input.
    return { field.removeOnPropertyChangedCallback(callback) }
}

/**
 *     Устанавливает статус валидации поля ввода при изменении [field]
 *
 * @return снимает связь с [field], когда view поля ввода уничтожается
 */
fun InputViewValidationApi.bindValidationStatus(field: ObservableField<ValidationStatus>): () -> Unit {
    // Unlike bindObservableString, the current status is not applied at bind time; only later
    // changes reach validationStatus, and values that are not a ValidationStatus are skipped.
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val newValidationStatus = (sender as ObservableField<*>).get()
            if (newValidationStatus is ValidationStatus) {
                validationStatus = newValidationStatus
            }
        }
    }
    field.addOnPropertyChangedCallback(callback)
    return { field.removeOnPropertyChangedCallback(callback) }
}

fun BaseInputViewApi.bindValidationStatusAndObservableString(
    status: ObservableField<ValidationStatus>,
    field: ObservableString,
): () -> Unit {
    // Binds the status and the text of one input and returns a single lambda that undoes both, the
    // status binding first.
    val unbindStatus = bindValidationStatus(status)
    val unbindString = bindObservableString(field)
    return { unbindStatus(); unbindString() }
}

/**
 *     Устанавливает отступы указанных аттрибутов
 *     @param attrPaddingStart атрибут начального отступа
 *     @param attrPaddingTop атрибут верхнего отступа
 *     @param attrPaddingEnd аттрибут конечного отступа
 *     @param attrPaddingBottom атрибут нижнего отступа
 */
@BindingAdapter(
    value = ["attrPaddingStart", "attrPaddingTop", "attrPaddingEnd", "attrPaddingBottom"],
    requireAll = false
)
fun View.setPaddingFromAttributes(
    @AttrRes attrPaddingStart: Int? = null,
    @AttrRes attrPaddingTop: Int? = null,
    @AttrRes attrPaddingEnd: Int? = null,
    @AttrRes attrPaddingBottom: Int? = null,
) {
    // Each side uses the theme attribute when it is non-null and resolves; otherwise it keeps the
    // current padding. With only attrPaddingTop given, top comes from the theme and the other
    // three sides stay unchanged. Start and end are read from paddingLeft and paddingRight and
    // passed to setPadding as left and right.
    val start = attrPaddingStart?.let { context.getDimenPxOrNull(it) }
        ?: this.paddingLeft
    val top = attrPaddingTop?.let { context.getDimenPxOrNull(it) }
        ?: this.paddingTop
    val end = attrPaddingEnd?.let { context.getDimenPxOrNull(it) }
        ?: this.paddingRight
    val bottom = attrPaddingBottom?.let { context.getDimenPxOrNull(it) }
        ?: this.paddingBottom
    setPadding(start, top, end, bottom)
}
/**
 *     Устанавливает размер текста в px из аттрибута
 */
@BindingAdapter(
    value = ["attrTextSize"],
    requireAll = true
)
/**
 * A zero attribute is skipped. Otherwise the theme dimension is applied as raw pixels, and a
 * failed lookup is logged and leaves the size as it was.
 */
fun SbisTextView.setTextSizeFromAttribute(@AttrRes sizeAttr: Int) {
    if (isValidResOrAttr(sizeAttr).not()) {
        return
    }
    safeAction {
        this.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ThemeUtil.getDimen(this.context, sizeAttr)
        )
    }
}

@BindingAdapter("selectedTextColor")
fun SbisTextView.selectedTextColor(isSelected: Boolean) {
    // Selected text uses the theme's textColor attribute and unselected text uses
    // unaccentedTextColor. The color is resolved against the view's context theme on every
    // binding.
    val selectedCategoryColorId = if(isSelected)
        R.attr.textColor
    else
        R.attr.unaccentedTextColor

    val selectedCategoryColor = context.getColorFromAttr(selectedCategoryColorId)

    this.setTextColor(selectedCategoryColor)
}


@BindingAdapter("inputTextTitle")
fun BaseInputView.setTitle(@StringRes res: Int) {
    // Requires an existing string resource id; getString throws Resources.NotFoundException
    // otherwise.
    title = resources.getString(res)
}

@BindingAdapter("inputTextSize")
fun BaseInputView.setInputTextSize(@AttrRes textSizeTheme: Int) {
    // The attribute is resolved against the view's context theme with no zero check before it is
    // stored as valueSize.
    valueSize = ThemeUtil.getDimen(context, textSizeTheme)
}

@BindingAdapter(value = ["bottomMargin"], requireAll = true)
fun View.updateBottomMargin(margin: SbisDimen) {
    // The argument is already an Int in pixels, so this calls the imported Int overload, not this
    // function again.
    updateBottomMargin(margin.getDimenPx(context))
}

/**
 * Принимает модель данных для списка выбора и действие закрытия. Обновляет список в адаптере
 */
@BindingAdapter(
        value = ["bindCreateAppSelectionModel", "bindCloseAction"],
        requireAll = true
)
fun <T : Serializable> RecyclerView.bindCreateAppSelectionItems(model: SelectionModel<T>, closeAction: () -> Unit) {
    // Rebuilds every item on each binding. The item equal to model.selected is checked, and a
    // click first records the choice in the model and then runs closeAction. For example, list [a,
    // b] with b selected gives two items, and only the second is checked. If the adapter is not a
    // ViewModelAdapter, nothing is reloaded.
    val items = model.selectionList.map { item ->
        SelectionItem(
                title = model.getTextFromModel(context, item),
                comment = model.getCommentFromModel(context, item),
                isChecked = item == model.selected,
                onClick = {
                    model.updateSelected(item)
                    closeAction()
                }
        )
    }
    (adapter as? ViewModelAdapter)?.reload(items)
}
