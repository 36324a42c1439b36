package ru.gardetra.sbis.contractors_card.contractorinfo

/**
 * Действия, которые может выполнить контейнер вьюх карточки контрагента.
 */
internal sealed interface ContractorCardAction {

    /**
     * A data object keeps a single instance with readable toString and equals.
     */
    data object ShowNoInternetPanel : ContractorCardAction
}
