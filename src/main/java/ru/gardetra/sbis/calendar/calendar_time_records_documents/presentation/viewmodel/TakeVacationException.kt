package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

/** Ошибка оформления отпуска. */
internal class TakeVacationException(msg: String?): Exception(msg)
