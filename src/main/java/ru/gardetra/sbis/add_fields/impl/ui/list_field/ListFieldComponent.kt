/*
 * Opens a selection dialog for list fields and writes the chosen items back into the field. A
 * click finds the field by id and ignores fields that cannot be edited. It then clears focus and
 * shows ListFieldSelectionFragment with the field's title, its items and its search and
 * multiselect flags. Results come back through a listener that is registered for each non-null UI
 * host under the same request key. The returned ids are decoded back into item values, stored with
 * setValues, and then finishEditing is called.
 */
package ru.gardetra.sbis.add_fields.impl.ui.list_field

import android.view.ViewGroup
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.gardetra.sbis.add_fields.generated.ListField
import ru.gardetra.sbis.add_fields.impl.selection.SelectionItemId
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.ResolvingAddFieldComponent
import java.util.UUID

/**
 * Компонент для [ListField].
 * Создаёт [ListFieldView] и открывает выбор значений поля.
 *
 * @property listContext Данные, уникальные для списка доп. полей.
 */
internal class ListFieldComponent(
    listContext: AddFieldListContext,
) :
    ResolvingAddFieldComponent<ListField, ListFieldView>(
        listContext = listContext,
        fieldClass = ListField::class.java
    ) {

    /**
     * The same key is passed when showing the fragment and when registering the result listener,
     * so results only arrive if both use it.
     */
    private val listFieldSelectionRequestKey: String = "ListFieldSelectionResultListener"

    init {
        subscribeToListFieldSelectionResults()
    }

    override val viewFactory: (ViewGroup) -> ListFieldView = { parent ->
        ListFieldView(parent.context, this)
    }

    fun onFieldClick(fieldId: UUID) {
        val field = getFieldById(fieldId) ?: return
        //Нередактируемое поле не открывает выбор
        if (!field.canEdit()) return

        // Without a UI host there is no fragment manager to show the dialog with, so the click
        // does nothing.
        val uiHost = hostContext.uiHostFlow.value ?: return
        uiHost.activity.currentFocus?.clearFocus()

        ListFieldSelectionFragment.show(
            fragmentManager = uiHost.fragmentManager,
            request = ListFieldSelectionRequest(
                fieldId = field.id(),
                title = field.title(),
                items = field.values().map { item ->
                    ListFieldSelectionItem(
                        id = SelectionItemId(field.id(), item.id).toString(),
                        title = item.title,
                        isSelected = item.isSelected
                    )
                },
                canSearch = field.canSearch(),
                isMultiselect = field.multiselect(),
                requestKey = listFieldSelectionRequestKey,
            )
        )
    }

    internal fun onSelectionResult(field: ListField, selectedItems: List<String>) {
        // Any string that fromString cannot parse gives null and is skipped. For example, three
        // returned ids with one malformed one give a list of two values.
        field.setValues(
            selectedItems
                .mapNotNull { stringId -> SelectionItemId.fromString(stringId)?.value }
                .toCollection(ArrayList())
        )
        field.finishEditing()
    }

    private fun subscribeToListFieldSelectionResults() {
        hostContext.hostScope.launch {
            // collectLatest cancels the previous block when a new host is emitted. A listener is
            // registered with each non-null host's lifecycle owner and fragment manager, and null
            // hosts are skipped.
            hostContext.uiHostFlow
                .collectLatest { uiHost ->
                    if (uiHost == null) return@collectLatest

                    ListFieldSelectionResultApi.setResultListener(
                        lifecycleOwner = uiHost.lifecycleOwner,
                        fragmentManager = uiHost.fragmentManager,
                        requestKey = listFieldSelectionRequestKey,
                    ) { fieldId, selectedValues ->
                        val field = getFieldById(fieldId) ?: return@setResultListener
                        onSelectionResult(field, selectedValues)
                    }
                }
        }
    }
}
