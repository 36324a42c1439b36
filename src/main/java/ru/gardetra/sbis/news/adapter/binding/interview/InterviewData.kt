package ru.gardetra.sbis.news.adapter.binding.interview

/**
 * Базовая модель данных интервью в ленте: отдельное интервью [SingleInterviewData] или список [InterviewListData].
 */
abstract class InterviewData
