/*
 * Exposes the iauth_service PasswordComplexity type under this package's name.
 */
package ru.gardetra.sbis.auth_register.generated

typealias PasswordComplexity = ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity
