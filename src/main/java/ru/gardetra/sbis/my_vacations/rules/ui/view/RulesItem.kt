package ru.gardetra.sbis.my_vacations.rules.ui.view

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Элемент списка с блоком [RulesCardView].
 */
@ExcludeFromCoverageGenerated
class RulesItem(model: RulesCardView.Model) : Item<RulesCardView.Model, RulesViewHolder>(
    model,
    viewHolderHelper = RulesViewHolderHelper(),
    options = Options(isEmphasized = true, customSidePadding = true)
)
