/*
 * Dagger scope under which one MobileSignatureApprovalDiComponent creates each annotated binding
 * once and reuses it.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MobileSignatureApprovalDiScope
