/*
 * An ObservableField<String> whose get asserts non-null, so reading it throws if the value is
 * null.
 */
package ru.gardetra.sbis.common.util

import androidx.databinding.Observable
import androidx.databinding.ObservableField

open class ObservableString : ObservableField<String> {
    constructor() : super("")
    constructor(observable: Observable) : super(observable)
    constructor(defaultValue: String) : super(defaultValue)

    override fun get(): String {
        return super.get()!!
    }
}
