package ru.gardetra.sbis.business_card_list.contract

import ru.gardetra.sbis.business_card_decl.BusinessCardFragmentProvider

/**
 * Внешние зависимости списка визиток: экран визитки, открываемый из списка.
 */
interface BusinessCardListDependency : BusinessCardFragmentProvider
