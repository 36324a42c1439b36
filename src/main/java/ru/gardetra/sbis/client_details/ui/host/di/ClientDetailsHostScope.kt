/*
 * Dagger scope that keeps one instance per host component.
 */
package ru.gardetra.sbis.client_details.ui.host.di

import javax.inject.Scope

@Scope
@Retention
annotation class ClientDetailsHostScope
