package ru.gardetra.sbis.map_utils.impl.points

/** Таймаут ожидания актуальной точки. */
private const val AWAIT_ACTUAL_POINT_TIMEOUT_MS = 1_000L
