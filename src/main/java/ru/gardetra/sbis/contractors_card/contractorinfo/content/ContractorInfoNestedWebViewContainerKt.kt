package ru.gardetra.sbis.contractors_card.contractorinfo.content

/**
 * Время ожидание фактического завершения прокрутки (интервал между сигналом onScrollChanged
 * от WebView и ACTION_UP или ACTION_CANCEL от обрабатываемого события touch)
 */
internal const val SCROLL_IDLE_TIMEOUT_MS = 100L
