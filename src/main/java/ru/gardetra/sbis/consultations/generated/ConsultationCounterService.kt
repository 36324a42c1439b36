/*
 * Defines a consultation counter data source and a proxy that forwards each call to native code
 * through a stored handle. CppProxy keeps nativeRef and isRef and passes both to every external
 * method. An atomic flag records whether the proxy has been destroyed. list and refresh take a
 * ConsultationCounterFilter and return a ListResult of counters with string maps. The companion's
 * native instance() supplies the service, and a proxy should not be used after destroy, which
 * releases the native side once.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
public abstract class ConsultationCounterService() : DataSource<ConsultationCounter,
    ConsultationCounterFilter, HashMap<String, String>, Unit, DataRefreshedEvent> {
  public abstract fun summaryConsultationCounters(): ConsultationCounter

  public abstract fun onSummaryConsultationCountersChange():
      OnSummaryConsultationCountersChangeEvent

  /**
   * A zero handle is rejected in init, so a constructed proxy always holds a nonzero nativeRef.
   */
  public class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : ConsultationCounterService() {
    init {
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    /**
     * Starts false and becomes true on the first destroy; each override asserts it is still false
     * before calling native code.
     */
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    public fun destroy() {
      // getAndSet returns the prior value, so only the first caller, explicit or from finalize,
      // reaches nativeDestroy; repeated or concurrent calls do nothing.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
    }

    /**
     * Called by the garbage collector, so a proxy never destroyed explicitly still releases its
     * native side; after an explicit destroy this is a no-op.
     */
    protected fun finalize() {
      destroy()
    }

    public override fun summaryConsultationCounters(): ConsultationCounter {
      // Passes this method's fully qualified signature to Instrumentator before the native call;
      // list and refresh include the parameter type in theirs.
      Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationCounterService\$CppProxy.summaryConsultationCounters()")
      // Evaluated only when JVM assertions are enabled; without them the call proceeds regardless
      // of the flag.
      assert(!this.destroyed.get())
      return native_summaryConsultationCounters(this.nativeRef, this.isRef)
    }

    private external fun native_summaryConsultationCounters(nativeRef: Long, isRef: Boolean):
        ConsultationCounter

    public override fun onSummaryConsultationCountersChange():
        OnSummaryConsultationCountersChangeEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationCounterService\$CppProxy.onSummaryConsultationCountersChange()")
      assert(!this.destroyed.get())
      return native_onSummaryConsultationCountersChange(this.nativeRef, this.isRef)
    }

    private external
        fun native_onSummaryConsultationCountersChange(nativeRef: Long, isRef: Boolean):
        OnSummaryConsultationCountersChangeEvent

    override fun dataRefreshed(): DataRefreshedEvent {
      assert(!this.destroyed.get())
      return native_dataRefreshed(this.nativeRef, this.isRef)
    }

    private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedEvent

    /**
     * Declared to throw SbisException so Java callers must handle it; the filter reaches
     * native_list unchanged.
     */
    @Throws(SbisException::class)
    override fun list(f: ConsultationCounterFilter): ListResult<ConsultationCounter,
        HashMap<String, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationCounterService\$CppProxy.list(ru.gardetra.sbis.consultations.generated.ConsultationCounterFilter)")
      assert(!this.destroyed.get())
      return native_list(this.nativeRef, this.isRef, f)
    }

    private external
        fun native_list(nativeRef: Long, isRef: Boolean, f: ConsultationCounterFilter):
        ListResult<ConsultationCounter, HashMap<String, String>>

    /**
     * Same arguments and result type as list, but routed to native_refresh.
     */
    @Throws(SbisException::class)
    override fun refresh(f: ConsultationCounterFilter): ListResult<ConsultationCounter,
        HashMap<String, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationCounterService\$CppProxy.refresh(ru.gardetra.sbis.consultations.generated.ConsultationCounterFilter)")
      assert(!this.destroyed.get())
      return native_refresh(this.nativeRef, this.isRef, f)
    }

    private external
        fun native_refresh(nativeRef: Long, isRef: Boolean, f: ConsultationCounterFilter):
        ListResult<ConsultationCounter, HashMap<String, String>>

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }

  public companion object {
    /**
     * JvmStatic exposes the natively implemented instance() as a static method to Java callers.
     */
    @JvmStatic
    public external fun instance(): ConsultationCounterService
  }
}
