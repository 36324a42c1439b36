/*
 * Shows the options window as a list of exactly two rows: one with the date and size text, and one
 * holding the option buttons. Each row has its own view type and layout. setData builds both row
 * view models from an InstructionOptionsConfig and replaces the adapter content.
 * onCreateViewHolder then picks the layout by view type. Only the actions row gets the click
 * handler, passed as a binding variable.
 */
package ru.gardetra.sbis.instruction_card.ui.options

import android.content.Context
import android.view.ViewGroup
import ru.gardetra.sbis.instruction_card.BR
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.instruction_card.R
import ru.gardetra.sbis.instruction_card.ui.options.view.InstructionOptionClickHandler
import ru.gardetra.sbis.instruction_card.ui.options.viewmodel.InstructionActionsVM
import ru.gardetra.sbis.instruction_card.ui.options.viewmodel.InstructionDateSizeVM

/**
 * Адаптер списка опций инструкции.
 *
 * @param actionClickHandler обработчик нажатий на опции инструкции.
 */
@ExcludeFromCoverageGenerated
class InstructionOptionsAdapter(
    private val actionClickHandler: InstructionOptionClickHandler
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    /**
     * Проинициализировать список опций инструкции.
     *
     * @param context контекст.
     * @param config конфигурация опций инструкции.
     */
    fun setData(context: Context, config: InstructionOptionsConfig) {
        // Both rows are always supplied in this order. A null date or size becomes empty text, so
        // the first row is still present.
        setContent(
            listOf(
                InstructionDateSizeVM(
                    DETAILS_DATE_SIZE_VIEW_TYPE,
                    formattedModifyDate = config.formattedModifyDate(),
                    formattedSize = config.formattedSize(context)
                ),
                InstructionActionsVM(
                    DETAILS_ACTIONS_VIEW_TYPE,
                    actionsVMs = config.actionsVM(context)
                )
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniversalViewHolder<UniversalBindingItem> = when (viewType) {
        DETAILS_DATE_SIZE_VIEW_TYPE -> UniversalViewHolder(
            createBinding(R.layout.instruction_options_date_size, parent)
        )
        // The handler is bound to the layout's actionClickHandler variable; this is how taps reach
        // Handler.
        DETAILS_ACTIONS_VIEW_TYPE -> UniversalViewHolder(
            createBinding(R.layout.instruction_options_actions, parent),
            BR.actionClickHandler, actionClickHandler
        )
        else -> throw IllegalStateException("ViewHolder for viewType $viewType not found")
    }
}
