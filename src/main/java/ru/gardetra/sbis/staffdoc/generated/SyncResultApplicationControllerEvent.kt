/*
 * Exposes a subscribable event through CppProxy, which keeps a native handle and passes it, with
 * the isRef flag, to a JNI function on every call. Each overriding method first gives its own
 * signature string to Instrumentator.invokeSteps and only then enters native code. destroy and
 * finalize share the destroyed flag, so the native release runs at most once, whether it is called
 * directly or during garbage collection. A proxy cannot be built with a zero handle.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие о возможных изменениях в модели документов.
 * Здесь могут храниться несколько подписавшихся и каждого об этом оповестить.
 */
@Keep
abstract class SyncResultApplicationControllerEvent
{
   abstract fun hasSubscriptions(): Boolean
   abstract fun subscribe(cb: SyncResultApplicationControllerCallback?): Subscription
   abstract fun subscribeUnmanaged(cb: SyncResultApplicationControllerCallback?)
   /**
    * Событие о возможных изменениях в модели документов.
    * Здесь могут храниться несколько подписавшихся и каждого об этом оповестить.
    */
   class CppProxy(private var nativeRef: Long, private var isRef : Boolean): SyncResultApplicationControllerEvent()
   {
       // Starts false and becomes true on the first destroy. Later calls see true and skip the
       // native release.
       private val destroyed = AtomicBoolean(false)

       private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
       // getAndSet checks and marks in one atomic step, so two threads calling destroy at the same
       // time release the handle only once.
       fun destroy() {
           if (!destroyed.getAndSet(true))
               nativeDestroy(this.nativeRef, isRef)
       }
       // Releases the handle for proxies that were never destroyed directly. After an explicit
       // destroy this call does nothing because of the flag.
       fun finalize() {
           destroy()
       }
       // Rejects a zero handle at construction. For example, CppProxy(0L, false) throws
       // RuntimeException before any native call.
       init {
           if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
       }
       private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
       override fun hasSubscriptions(): Boolean
       {
           Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.SyncResultApplicationControllerEvent\$CppProxy.hasSubscriptions()")
           destroyed.get()
           return native_hasSubscriptions(nativeRef, isRef)
       }
       private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: SyncResultApplicationControllerCallback?): Subscription
       // Returns the Subscription built by native code. The callback may be null as typed and is
       // passed on unchanged.
       override fun subscribe(cb: SyncResultApplicationControllerCallback?): Subscription
       {
           Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.SyncResultApplicationControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.staffdoc.generated.SyncResultApplicationControllerCallback)")
           destroyed.get()
           return native_subscribe(nativeRef, isRef, cb)
       }
       private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: SyncResultApplicationControllerCallback?)
       // Unlike subscribe, this hands nothing back to the caller.
       override fun subscribeUnmanaged(cb: SyncResultApplicationControllerCallback?)
       {
           Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.SyncResultApplicationControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.staffdoc.generated.SyncResultApplicationControllerCallback)")
           destroyed.get()
           return native_subscribeUnmanaged(nativeRef, isRef, cb)
       }
   }
}
