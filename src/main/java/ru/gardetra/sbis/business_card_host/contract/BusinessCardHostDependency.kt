package ru.gardetra.sbis.business_card_host.contract

import ru.gardetra.sbis.business_card_decl.BusinessCardFragmentProvider
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListFragmentProvider

/**
 * Внешние зависимости хоста визиток: экраны визитки и списка визиток, которые он показывает.
 */
interface BusinessCardHostDependency : BusinessCardFragmentProvider, BusinessCardListFragmentProvider
