package ru.gardetra.sbis.login.push.ui

/** 5 seconds. */
private const val DELAY_MS = 5_000L
