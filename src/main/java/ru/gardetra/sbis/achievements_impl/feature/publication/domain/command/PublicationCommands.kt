/*
 * Sealed base for publication commands, so `when` over them can be exhaustive.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.domain.command

internal sealed interface PublicationCommands
