/*
 * Holds a list of interview questions as one char sequence. Equality compares the characters
 * through TextUtils.equals, and the hash uses the string form, so equal texts hash alike.
 */
package ru.gardetra.sbis.news.adapter.binding.interview

import android.text.TextUtils

/**
 * Модель данных списка интервью.
 */
internal class InterviewListData(val questions: CharSequence) : InterviewData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only this exact class can be equal, not a subclass.
        if ((InterviewListData::class.java != other?.javaClass)) {
            return false
        }
        other as InterviewListData
        return TextUtils.equals(questions, other.questions)
    }

    override fun hashCode() = questions.toString().hashCode()
}
