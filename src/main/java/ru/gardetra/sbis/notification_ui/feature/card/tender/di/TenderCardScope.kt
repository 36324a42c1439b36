package ru.gardetra.sbis.notification_ui.feature.card.tender.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Скоуп DI-ассоциированных объектов с жизненным циклом карточки тендера.
 *
 * @see TenderCardComponent
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
internal annotation class TenderCardScope
