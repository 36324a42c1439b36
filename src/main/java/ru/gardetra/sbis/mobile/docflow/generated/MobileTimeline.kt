/*
 * Exposes a timeline data source that lives in native code: the abstract class offers the
 * DataSource list, refresh and dataRefreshed calls over DocPhase items with TimelineMetadata, plus
 * two provider properties and a messagesRefreshed event. CppProxy implements each member by
 * reporting its signature to Instrumentator.invokeSteps and forwarding to a private external
 * function with its nativeRef and isRef pair. Instances come from the static external
 * instance(dbName), and destroy() or the finalizer releases the native object at most once.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class MobileTimeline : DataSource<DocPhase, TimelineFilter, TimelineMetadata, DataRefreshedTimelineEventPayload, DataRefreshedMobileTimelineEvent> {
  companion object {
    @JvmStatic
    external fun instance(dbName: String): MobileTimeline
  }

  /**
   * Declared as properties, but CppProxy backs them with getters that call native code, not stored
   * fields.
   */
  abstract val collectionProvider: TlStateProvider

  abstract val tlStatePhase: TlStatePhaseApi

  abstract fun messagesRefreshed(): MessagesRefreshedEvent

  /**
   * nativeRef and isRef are passed back unchanged to every native call and to nativeDestroy.
   */
  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean,
  ) : MobileTimeline() {
    // Set once the native object has been released
    private var destroyed = AtomicBoolean(false)

    init {
      // A zero handle is rejected at construction, so no proxy ever holds a zero nativeRef.
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    private external fun native_getCollectionProvider(_nativeRef: Long, _isRef: Boolean): TlStateProvider

    /**
     * Nothing is cached: each read of the property makes a fresh native call and returns whatever
     * object it yields.
     */
    override val collectionProvider: TlStateProvider
      get() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline\$CppProxy.getCollectionProvider()")
        destroyed.get()
        return native_getCollectionProvider(nativeRef, isRef)
      }

    private external fun native_messagesRefreshed(_nativeRef: Long, _isRef: Boolean): MessagesRefreshedEvent

    override fun messagesRefreshed(): MessagesRefreshedEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline\$CppProxy.messagesRefreshed()")
      destroyed.get()
      return native_messagesRefreshed(nativeRef, isRef)
    }

    private external fun native_getTlStatePhase(_nativeRef: Long, _isRef: Boolean): TlStatePhaseApi

    override val tlStatePhase: TlStatePhaseApi
      get() {
        // The signature uses the JVM getter name getTlStatePhase that Kotlin derives for the
        // tlStatePhase property.
        Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline\$CppProxy.getTlStatePhase()")
        destroyed.get()
        return native_getTlStatePhase(nativeRef, isRef)
      }

    private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedMobileTimelineEvent

    override fun dataRefreshed(): DataRefreshedMobileTimelineEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline\$CppProxy.dataRefreshed()")
      destroyed.get()
      return native_dataRefreshed(nativeRef, isRef)
    }

    private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: TimelineFilter): ListResult<DocPhase, TimelineMetadata>

    @Throws(SbisException::class)
    override fun list(f: TimelineFilter): ListResult<DocPhase, TimelineMetadata> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline\$CppProxy.list(ru.gardetra.sbis.mobile.docflow.generated.TimelineFilter)")
      destroyed.get()
      return native_list(nativeRef, isRef, f)
    }

    private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: TimelineFilter): ListResult<DocPhase, TimelineMetadata>

    /**
     * Same filter and result types as list; only the native function called differs.
     */
    @Throws(SbisException::class)
    override fun refresh(f: TimelineFilter): ListResult<DocPhase, TimelineMetadata> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline\$CppProxy.refresh(ru.gardetra.sbis.mobile.docflow.generated.TimelineFilter)")
      destroyed.get()
      return native_refresh(nativeRef, isRef, f)
    }

    /**
     * Kotlin treats a plain finalize() as the JVM finalizer, so collection releases the native
     * object if destroy() was never called.
     */
    fun finalize() {
      destroy()
    }

    fun destroy() {
      // Only the first caller sees false from getAndSet, so nativeDestroy runs once even when
      // destroy() and finalize() both run.
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(nativeRef, isRef)
      }
    }
  }
}
