package ru.gardetra.sbis.design.webview.util

/** Параметр, задающий признак скрытия нижней панели навигации в веб-приложении. */
internal const val HIDE_NAV_PARAMETER = "hidenav"
