package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.handler

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionAction
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionLabel

/**
 * Мапер экшенов и лейблов для типизации [ExtensionLabelHandler] и приведения к типу.
 */
interface ExtensionTypeMapper<out L : ExtensionLabel, A : ExtensionAction> {

    /**
     * Попробовать привести [label] к типу [L].
     * @return приведённый [ExtensionLabel] или null если [label] несовместим с типом [L].
     */
    fun mapLabel(label: ExtensionLabel): L?

    /**
     * Попробовать привести [action] к типу [A].
     * @return приведённый [ExtensionAction] или null если [action] несовместим с типом [A].
     */
    fun mapAction(action: ExtensionAction): A?
}

/**
 * Создаёт ничего не делающий [ExtensionTypeMapper], у которого
 * в методах [ExtensionTypeMapper.mapLabel] и [ExtensionTypeMapper.mapAction]
 * происходит каст к соответствующим классам [L] и [A] в том же виде.
 */
inline fun <reified L : ExtensionLabel, reified A : ExtensionAction> extensionTypeMapper() =
    object : ExtensionTypeMapper<L, A> {
        // `as?` gives null instead of throwing for a foreign label. Only the runtime class is
        // checked, because generic arguments of L are erased.
        override fun mapLabel(label: ExtensionLabel): L? = label as? L
        override fun mapAction(action: ExtensionAction): A? = action as? A
    }
