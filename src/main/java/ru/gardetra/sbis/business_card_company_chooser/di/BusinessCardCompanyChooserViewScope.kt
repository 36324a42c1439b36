package ru.gardetra.sbis.business_card_company_chooser.di

import javax.inject.Scope

/**
 * Scope for BusinessCardCompanyChooserView implementation.
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BusinessCardCompanyChooserViewScope
