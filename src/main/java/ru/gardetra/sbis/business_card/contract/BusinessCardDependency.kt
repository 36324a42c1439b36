/*
 * Bundles the company chooser fragment provider into the business card component's dependency
 * contract.
 */
package ru.gardetra.sbis.business_card.contract

import ru.gardetra.sbis.business_card_company_chooser.contract.BusinessCardCompanyChooserFragmentProvider

interface BusinessCardDependency: BusinessCardCompanyChooserFragmentProvider
