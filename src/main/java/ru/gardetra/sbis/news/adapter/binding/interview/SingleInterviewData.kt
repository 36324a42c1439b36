/*
 * Wraps one InterviewVM. Equality requires exactly this class and then uses the model's own
 * equals, and the hash comes from the model's hashCode.
 */
package ru.gardetra.sbis.news.adapter.binding.interview

import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * Модель данных отдельного интервью.
 */
internal class SingleInterviewData(val model: InterviewVM) : InterviewData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (SingleInterviewData::class.java != other?.javaClass) {
            return false
        }
        other as SingleInterviewData
        return model == other.model
    }

    override fun hashCode() = model.hashCode()
}
