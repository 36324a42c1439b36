/*
 * Gives Kotlin access to native contractor validators: static external functions check a whole
 * Contractor, or a single INN or KPP value, and return a Result. CppProxy owns a native handle and
 * releases it only once.
 */
package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ContractorsValidators {
    class CppProxy(private var nativeRef : Long, private var isRef : Boolean) : ru.gardetra.sbis.contractors.validators.generated.ContractorsValidators() {
        private var destroyed : AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so destroy never passes zero to native
            // code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        private external fun nativeDestroy(nativeRef : Long, isRef: Boolean)
        fun destroy() {
            // getAndSet lets the native release run at most once, even when destroy and finalize
            // both call it or threads race.
            val destroyed_ : Boolean=destroyed.getAndSet(true)
            if(!destroyed_) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }
    }
    companion object {
        @JvmStatic external fun validate(contractor : ru.gardetra.sbis.contractors.validators.generated.Contractor) : ru.gardetra.sbis.contractors.validators.generated.Result
        @JvmStatic external fun validateInn(value : String, type : ru.gardetra.sbis.contractors.validators.generated.ContractorType, countryCode : String?) : ru.gardetra.sbis.contractors.validators.generated.Result
        @JvmStatic external fun validateKpp(value : String?, type : ru.gardetra.sbis.contractors.validators.generated.ContractorType, countryCode : String?) : ru.gardetra.sbis.contractors.validators.generated.Result
    }
}
