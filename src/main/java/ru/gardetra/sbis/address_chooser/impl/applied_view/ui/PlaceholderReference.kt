/*
 * Exposes the placeholder property of a BaseInputViewApi receiver as a mutable Kotlin property
 * reference, so code expecting a KMutableProperty0 can read and write it. Writing null stores an
 * empty string.
 */
package ru.gardetra.sbis.address_chooser.impl.applied_view.ui

import kotlin.jvm.internal.MutablePropertyReference0Impl

import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewApi

@Suppress("ClassName")
internal class PlaceholderReference(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    BaseInputViewApi::class.java,
    "placeholder",
    "getPlaceholder()Ljava/lang/CharSequence;",
    0
) {
    override fun get(): Any? = (this.receiver as BaseInputViewApi).placeholder

    override fun set(value: Any?) {
        (this.receiver as BaseInputViewApi).placeholder = value as CharSequence? ?: ""
    }

}
