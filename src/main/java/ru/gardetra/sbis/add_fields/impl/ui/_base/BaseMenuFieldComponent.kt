package ru.gardetra.sbis.add_fields.impl.ui._base

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.gardetra.sbis.add_fields.generated.AdditionalField
import ru.gardetra.sbis.add_fields.impl.selection.SelectionItemId
import ru.gardetra.sbis.design.design_menu.SbisMenuFragmentResultApi
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/**
 * Базовый класс компонента списка дополнительных полей,
 * значение которых выбирается в меню.
 *
 * @param fieldClass класс обрабатываемого типа.
 * @param listContext основной контекст для создания компонента.
 */
abstract class BaseMenuFieldComponent<F : AdditionalField, V : AddFieldReusableView<F>>(
    listContext: AddFieldListContext,
    fieldClass: Class<F>
) : ResolvingAddFieldComponent<F, V>(listContext, fieldClass) {

    /** Уникальный ключ для подписки на события меню. */
    abstract val menuResultRequestKey: String

    init {
        subscribeToMenuResults()
    }

    /**
     * Метод для отображения меню
     * @param uiHost Информация о хосте
     * @param field Поле, для которого открывается меню
     */
    abstract fun showMenu(uiHost: UIHost, field: F)

    /** Обработчик результата выбора в меню. */
    abstract fun onMenuResult(field: F, selectedItems: List<BaseMenuItem>)

    /**
     * Only the first item's id is used to find the field, and all items are passed on. An empty
     * list, an unparsable id or an unknown field is ignored.
     */
    internal fun processMenuSelection(items: List<BaseMenuItem>) {
        val selectedItemId = items.firstOrNull()?.id ?: return
        val path = SelectionItemId.fromString(selectedItemId) ?: return

        getFieldById(path.fieldId)?.let { field ->
            onMenuResult(field, items)
        }
    }

    /** Подписаться на результаты выбора в меню. */
    private fun subscribeToMenuResults() {
        // The listener is registered again for every non-null host, against that host's lifecycle
        // and fragment manager.
        hostContext.hostScope.launch {
            hostContext.uiHostFlow.collectLatest { uiHost ->
                uiHost?.let {
                    SbisMenuFragmentResultApi.setMenuResultListener(
                        it.lifecycleOwner,
                        it.fragmentManager,
                        menuResultRequestKey
                    ) { selectedItems, isClosed ->
                        if (isClosed) {
                            processMenuSelection(selectedItems)
                        }
                    }
                }
            }
        }
    }


    /** Показать меню для поля. */
    fun showMenu(field: F) {
        // Read-only fields never open the menu.
        if (!field.canEdit()) return

        // Without a host nothing is shown. Focus is cleared so that any focused input is left
        // before the menu opens.
        hostContext.uiHostFlow.value?.let { uiHost ->
            uiHost.activity.currentFocus?.clearFocus()
            showMenu(uiHost, field)
        }
    }
}
