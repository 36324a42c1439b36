/*
 * Declares what the host module must supply: an optional apps service.
 */
package ru.gardetra.sbis.design.application_redirection.di

import ru.gardetra.sbis.apps_service_decl.AppsService

interface ApplicationRedirectionDependency {
    val appsService: AppsService?
}
