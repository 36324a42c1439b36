/*
 * Dagger scope for bindings that exist once per ViolationComponent instance.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ViolationScope
