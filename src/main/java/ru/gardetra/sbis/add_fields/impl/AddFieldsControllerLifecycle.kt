package ru.gardetra.sbis.add_fields.impl

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Job

/** Отложенные задачи освобождения контроллера по ключу. */
internal val pendingDiscards: ConcurrentHashMap<Any, Job> = ConcurrentHashMap()
