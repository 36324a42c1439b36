/*
 * Keys and values read from ThemeController refresh events to decide whether a conversation's
 * theme must be reloaded.
 */
@file:JvmName("ConversationThemingRepositoryKt")

package ru.gardetra.sbis.communicator.sbis_conversation.theming

internal const val DEFAULT_THEME_EVENT_KEY = "default_theme"

internal const val INDIVIDUAL_THEME_EVENT_KEY = "theme_style"

internal const val EVENT_VALUE_CHANGED = "changed"

internal const val AFFECTED_CONVERSATIONS_EVENT_KEY = "affected_themes"

/**
 * A value equal to neither this nor "none" is searched for the conversation UUID.
 */
internal const val ALL_CONVERSATIONS_EVENT_VALUE = "any"

internal const val NO_CONVERSATIONS_EVENT_VALUE = "none"
