/*
 * Dagger scope annotation; each binding marked with it is created once per
 * GoskeyInvitationDiComponent.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class GoskeyInvitationDiScope
