package ru.gardetra.sbis.design.files_picker.impl.store

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Хранит в своем состоянии событие [MVI-состояний][Parcelable]
 * для разового потребления
 */
@Parcelize
data class StateEvent<EVENT : Serializable> (

    private val event: EVENT,

    private var isProcessed: Boolean = false
) : Parcelable {

    /**
     * Возвращает внутреннее событие в любом случае
     */
    fun getValue(): EVENT = event

    /**
     * Вызывает [processor] один раз
     */
    fun process(processor: (EVENT) -> Unit) {
        if (!isProcessed) {
            processor(event)
            // Set only after processor returns, so a throwing processor leaves the event pending
            // for the next call.
            isProcessed = true
        }
    }
}
