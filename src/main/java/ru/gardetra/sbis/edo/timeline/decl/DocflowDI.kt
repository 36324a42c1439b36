/*
 * Declares a contract for supplying a lazily created MobileDocflow.
 */
package ru.gardetra.sbis.edo.timeline.decl

import android.os.Parcelable

import kotlin.Lazy

import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/** DI docflow пакета. */
@Deprecated(
    message = "Используйте собственные поставщики [MobileDocflow] вместо наследования от [DocflowDI]."
)
/**
 * Every implementer must also be a Parcelable and implement its writing methods.
 */
interface DocflowDI : Parcelable {

    /** Поставщик [MobileDocflow]. */
    fun mobileDocflow(): Lazy<MobileDocflow>
}
