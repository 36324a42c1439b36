package ru.gardetra.sbis.edo.additional_fields.decl.validation

import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Событие об ошибке валидации, полученной от внешнего валидатора.
 *
 * @param itemToScroll первый элемент списка с ошибкой, к которому нужно прокрутить список.
 */
class AutoValidationFail(val itemToScroll: BindingItem<*>)
