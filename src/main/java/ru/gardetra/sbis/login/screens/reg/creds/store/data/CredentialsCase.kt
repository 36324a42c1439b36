package ru.gardetra.sbis.login.screens.reg.creds.store.data

// Перевод строки
private const val NEXT_LINE = "\n"
