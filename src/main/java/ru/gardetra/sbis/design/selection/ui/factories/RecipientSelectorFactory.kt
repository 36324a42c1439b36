package ru.gardetra.sbis.design.selection.ui.factories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.SelectorDoneButtonVisibilityMode
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel

/**
 * Создаёт фрагмент множественного выбора получателей.
 *
 * @see SelectorFragmentFactory.createMultiRecipientSelector
 */
fun <SERVICE_RESULT, DATA : RecipientSelectorItemModel, FILTER, ANCHOR> createMultiRecipientSelector(
    factory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: MultiSelectionListener<DATA, FragmentActivity>,
    cancelListener: SelectionCancelListener<FragmentActivity>,
    doneButtonVisibilityMode: SelectorDoneButtonVisibilityMode? = null,
    isSwipeBackEnabled: Boolean = false
): Fragment = SelectorFragmentFactory.createMultiRecipientSelector(
    factory,
    completeListener,
    cancelListener,
    doneButtonVisibilityMode = doneButtonVisibilityMode,
    isSwipeBackEnabled = isSwipeBackEnabled
)

/**
 * Создаёт фрагмент единичного выбора получателя.
 *
 * @see SelectorFragmentFactory.createSingleRecipientSelector
 */
fun <SERVICE_RESULT, DATA : RecipientSelectorItemModel, FILTER, ANCHOR> createSingleRecipientSelector(
    factory: SingleSelectionListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
    completeListener: SelectionListener<DATA, FragmentActivity>,
    cancelListener: SelectionCancelListener<FragmentActivity>,
    isSwipeBackEnabled: Boolean = false
): Fragment = SelectorFragmentFactory.createSingleRecipientSelector(
    factory,
    completeListener,
    cancelListener,
    isSwipeBackEnabled = isSwipeBackEnabled
)
