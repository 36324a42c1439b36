/*
 * Gives staff-document controller subscribers a CppProxy that holds a native handle and forwards
 * hasSubscriptions, subscribe and subscribeUnmanaged to JNI functions, passing that handle and
 * isRef each time. Before each native call, the method reports its signature to
 * Instrumentator.invokeSteps. destroy and finalize share an atomic flag, so nativeDestroy runs no
 * more than once per proxy. The constructor refuses a zero handle.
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
abstract class SyncResultStaffDocumentControllerEvent
{
   abstract fun hasSubscriptions(): Boolean
   abstract fun subscribe(cb: SyncResultStaffDocumentControllerCallback?): Subscription
   abstract fun subscribeUnmanaged(cb: SyncResultStaffDocumentControllerCallback?)
   /**
    * Событие о возможных изменениях в модели документов.
    * Здесь могут храниться несколько подписавшихся и каждого об этом оповестить.
    */
   class CppProxy(private var nativeRef: Long, private var isRef : Boolean): SyncResultStaffDocumentControllerEvent()
   {
       // Records whether the native handle has already been released. Only destroy sets it, and it
       // is never reset.
       private val destroyed = AtomicBoolean(false)

       private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
       // The first caller gets false from getAndSet and releases the handle. Every later or
       // concurrent caller gets true and does nothing.
       fun destroy() {
           if (!destroyed.getAndSet(true))
               nativeDestroy(this.nativeRef, isRef)
       }
       // Garbage-collection fallback for a proxy that was never destroyed directly. It is a no-op
       // once destroy has run.
       fun finalize() {
           destroy()
       }
       // Fails construction on a zero handle. For example, CppProxy(0L, true) throws
       // RuntimeException, so no method can reach native code with it.
       init {
           if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
       }
       private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
       override fun hasSubscriptions(): Boolean
       {
           Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.SyncResultStaffDocumentControllerEvent\$CppProxy.hasSubscriptions()")
           destroyed.get()
           return native_hasSubscriptions(nativeRef, isRef)
       }
       private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: SyncResultStaffDocumentControllerCallback?): Subscription
       // Returns the Subscription made by native code. A null callback is allowed by the type and
       // is forwarded as is.
       override fun subscribe(cb: SyncResultStaffDocumentControllerCallback?): Subscription
       {
           Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.SyncResultStaffDocumentControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.staffdoc.generated.SyncResultStaffDocumentControllerCallback)")
           destroyed.get()
           return native_subscribe(nativeRef, isRef, cb)
       }
       private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: SyncResultStaffDocumentControllerCallback?)
       // Registers through native code but, unlike subscribe, returns no Subscription to the
       // caller.
       override fun subscribeUnmanaged(cb: SyncResultStaffDocumentControllerCallback?)
       {
           Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.SyncResultStaffDocumentControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.staffdoc.generated.SyncResultStaffDocumentControllerCallback)")
           destroyed.get()
           return native_subscribeUnmanaged(nativeRef, isRef, cb)
       }
   }
}
