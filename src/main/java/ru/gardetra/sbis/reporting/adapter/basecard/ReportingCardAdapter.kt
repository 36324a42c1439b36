/*
 * Creates view holders for the card's component list, choosing a layout from the integer view type
 * passed in by the base adapter. Each holder wraps a data binding that createBinding makes for
 * that layout. Only view type 0 also gets the open-outside click handler, set into the binding
 * variable BR.ReportingOpenOutsideClickHandler.
 */
package ru.gardetra.sbis.reporting.adapter.basecard

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.reporting.BR
import ru.gardetra.sbis.reporting.R

/**
 * Адаптер для списка компонентов карточки.
 * @param openOutsideClickHandler обработчик нажатия на кнопку открыть во внешнем приложении
 */
internal class ReportingCardAdapter(
        private val openOutsideClickHandler: OpenOutsideClickHandler
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {

        return when (viewType) {
            // Type 0 is the only branch whose binding receives the handler passed to the
            // constructor, so taps in this layout can reach openOutsideClickHandler.
            0 -> {
                UniversalViewHolder(
                        binding = createBinding(R.layout.reporting_card_open_outside_item, parent),
                        handlerBrVariableId = BR.ReportingOpenOutsideClickHandler,
                        clickHandlerObject = openOutsideClickHandler
                )
            }
            // Types 1 to 5 each map to one layout and bind no click handler.
            1 -> {
                UniversalViewHolder(
                        binding = createBinding(R.layout.reporting_card_file_viewer_item, parent)
                )
            }
            2 -> {
                UniversalViewHolder(
                        binding = createBinding(R.layout.requirement_card_content_item, parent)
                )
            }
            3 -> {
                UniversalViewHolder(
                        binding = createBinding(R.layout.letter_card_content_item, parent)
                )
            }
            4 -> {
                UniversalViewHolder(
                        binding = createBinding(R.layout.report_encrypted_card_content_item, parent)
                )
            }
            5 -> {
                UniversalViewHolder(
                        binding = createBinding(R.layout.report_card_content_item, parent)
                )
            }
            else -> {
                // Any view type outside 0..5, for example 6 or -1, fails here at once instead of
                // yielding a holder, so each new item kind needs its own branch above.
                throw IllegalStateException("ViewHolder for viewType = $viewType not found")
            }
        }
    }


}
