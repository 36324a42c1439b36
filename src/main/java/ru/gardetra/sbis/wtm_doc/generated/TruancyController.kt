/*
 * Binds a truancy-document controller implemented in native code to Kotlin. The companion's
 * instance() is an external function that supplies a TruancyController. Each nested CppProxy holds
 * a native handle and forwards every abstract method to a matching external function, passing
 * nativeRef and isRef. For asynchronous reads, readComplete() returns a ReadCompleteEvent, and
 * ReadCompleteCallback subscribers on it receive a ReadResult<TruancyDto> in onEvent. Every proxy
 * frees its native object at most once, either through an explicit destroy() or through
 * finalize().
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Abstract API for reading and updating truancy records; CppProxy below is the implementation
 * shown, and it delegates every call to native code.
 */
@Keep
abstract class TruancyController 
{
        // Event for async operation 
        @Keep
        abstract class ReadCompleteEvent
        {
            // Subscription 
            abstract fun subscribe(cb: ReadCompleteCallback?): Subscription
            // Subscription for objects which owned by callback instead of caller 
            abstract fun subscribeUnmanaged(cb: ReadCompleteCallback?)
            // Check existing subscriptions, logical is true if at least one subscription exists 
            abstract fun hasSubscriptions(): Boolean

            // Wraps a native event handle; each override only reports the call to Instrumentator
            // and then returns whatever its native counterpart produces.
            class CppProxy (
                private var nativeRef: Long,
                private var isRef: Boolean
            ) : ReadCompleteEvent()
            {
                init
                {
                    // A zero handle is rejected at construction, so every later native call
                    // receives a nonzero nativeRef.
                    if (nativeRef==0L) throw RuntimeException("nativeRef is zero")
                }
                /**
                 * This one flag is shared by destroy and finalize, so the native destructor runs
                 * at most once per proxy.
                 */
                private val destroyed : AtomicBoolean = AtomicBoolean(false)
                // Destructor 
                private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
                // Destructor 
                fun destroy() {
                    // getAndSet reads the old value and sets the new one in one atomic step. The
                    // first caller sees false and frees the native object; any concurrent or later
                    // call, including the one from finalize, sees true and skips nativeDestroy.
                    val destroyed = this.destroyed.getAndSet(true)
                    if(!destroyed) nativeDestroy(this.nativeRef, isRef!!)
                }
                /**
                 * Lets the garbage collector release the native object if destroy was never
                 * called; after an explicit destroy this call has no further effect.
                 */
                fun finalize() {
                    destroy()
                }
                // Check existing subscriptions, logical is true if at least one subscription exists 
                private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
                // Check existing subscriptions, logical is true if at least one subscription exists 
                override fun hasSubscriptions(): Boolean {
                    // Reports the method's fully qualified Java signature, with $ marking nested
                    // classes, to Instrumentator.invokeSteps before the native call is made.
                    Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TruancyController\$ReadCompleteEvent\$CppProxy.hasSubscriptions()")
                    val destroyed = this.destroyed.get()
                    val _result = native_hasSubscriptions(this.nativeRef, isRef!!)
                    return _result
                }
                // Subscription 
                private external fun native_subscribe(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: ReadCompleteCallback?
                ): Subscription
                // Subscription 
                override fun subscribe(cb: ru.gardetra.sbis.wtm_doc.generated.TruancyController.ReadCompleteCallback?): Subscription {
                    // Unlike subscribeUnmanaged, this returns a Subscription object to the caller;
                    // the native side creates that object and it is handed back unchanged.
                    Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TruancyController\$ReadCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.TruancyController\$ReadCompleteCallback)")
                    val destroyed = this.destroyed.get()
                    val _result = native_subscribe(this.nativeRef, isRef!!, cb)
                    return _result
                }
                // Subscription for objects which owned by callback instead of caller 
                private external fun native_subscribeUnmanaged(
                    nativeRef: Long,
                    isRef: Boolean,
                    cb: ReadCompleteCallback?
                )
                // Subscription for objects which owned by callback instead of caller 
                override fun subscribeUnmanaged(cb: ru.gardetra.sbis.wtm_doc.generated.TruancyController.ReadCompleteCallback?) {
                    Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TruancyController\$ReadCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.TruancyController\$ReadCompleteCallback)")
                    val destroyed = this.destroyed.get()
                    native_subscribeUnmanaged(this.nativeRef, isRef!!, cb)
                }
            }
        }
        // Callback for async operation 
        @Keep
        abstract class ReadCompleteCallback(
            name: String = ""
        )
        {
            /**
             * name defaults to an empty string and is exposed both as a property and through the
             * name() method, which return the same value.
             */
            val name: String = name
            fun name(): String {
                return name
            }
            // Callback for async operation 
            abstract fun onEvent(truancy: ReadResult<TruancyDto>)
        }
        // Because instance is a JVM static external function, Java callers reach it as
        // TruancyController.instance() and the object comes from the native side.
        companion object 
        {
            // Returns the native controller instance 
            @JvmStatic
            external fun instance(): TruancyController
        }
        abstract fun docflowApiProvider(): DocflowApiProvider
        // Get truancy 
        abstract fun read(docUuid: UUID): TruancyDto?

        // Get truancy by filter 
        abstract fun read(readFilter: ReadFilter): TruancyDto?

        abstract fun readComplete(): ReadCompleteEvent
        // Update truancy 
        abstract fun update(filter: TruancyUpdateFilter)
        // Controller proxy that follows the same pattern as ReadCompleteEvent.CppProxy: it rejects
        // a zero handle, keeps its own destroy flag, and reports each call to Instrumentator
        // before forwarding it to a native function.
        class CppProxy (
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : TruancyController()
        {
            init
            {
                if (nativeRef==0L) throw RuntimeException("nativeRef is zero")
            }
            private val destroyed : AtomicBoolean = AtomicBoolean(false)
            // Destructor 
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            // Destructor 
            fun destroy() {
                // This flag belongs to the controller proxy alone, and destroy here never calls
                // destroy on an event proxy obtained from readComplete; each proxy frees only its
                // own handle.
                val destroyed = this.destroyed.getAndSet(true)
                if(!destroyed) nativeDestroy(this.nativeRef, isRef!!)
            }
            fun finalize() {
                destroy()
            }
            private external fun native_docflowApiProvider(
                nativeRef: Long,
                isRef: Boolean
            ): DocflowApiProvider
            override fun docflowApiProvider(): DocflowApiProvider {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TruancyController\$CppProxy.docflowApiProvider()")
                val destroyed = this.destroyed.get()
                val _result = native_docflowApiProvider(this.nativeRef, isRef!!)
                return _result
            }
            // Get truancy 
            private external fun native_read(
                nativeRef: Long,
                isRef: Boolean,
                docUuid: UUID
            ): TruancyDto?
            // Get truancy 
            override fun read(docUuid: UUID): TruancyDto? {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TruancyController\$CppProxy.read(java.util.UUID)")
                val destroyed = this.destroyed.get()
                // The nullable TruancyDto is returned exactly as the native side gives it, so
                // callers must handle null.
                val _result = native_read(this.nativeRef, isRef!!, docUuid)
                return _result
            }

            // Get truancy by filter 
            private external fun native_read(
                nativeRef: Long,
                isRef: Boolean,
                readFilter: ReadFilter
            ): TruancyDto?

            // Get truancy by filter 
            override fun read(readFilter: ReadFilter): TruancyDto? {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TruancyController\$CppProxy.read(ru.gardetra.sbis.wtm_doc.generated.ReadFilter)")
                val destroyed = this.destroyed.get()
                val _result = native_read(this.nativeRef, isRef!!, readFilter)
                return _result
            }

            private external fun native_readComplete(
                nativeRef: Long,
                isRef: Boolean
            ): ReadCompleteEvent
            // Returns the event for asynchronous reads; subscribing a ReadCompleteCallback to it
            // delivers a ReadResult<TruancyDto> to that callback's onEvent.
            override fun readComplete(): ReadCompleteEvent {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TruancyController\$CppProxy.readComplete()")
                val destroyed = this.destroyed.get()
                val _result = native_readComplete(this.nativeRef, isRef!!)
                return _result
            }
            // Update truancy 
            private external fun native_update(nativeRef: Long, isRef: Boolean, filter: TruancyUpdateFilter)
            // Update truancy 
            override fun update(filter: TruancyUpdateFilter) {
                // update returns nothing; the filter object is passed to the native side as given.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TruancyController\$CppProxy.update(ru.gardetra.sbis.wtm_doc.generated.TruancyUpdateFilter)")
                val destroyed = this.destroyed.get()
                native_update(this.nativeRef, isRef!!, filter)
            }
        }
}
