/*
 * Gives the support-chat registry mode, for the main registry or for one source, as a
 * SupportRegistryData produced by native code. instance in the companion returns the service for a
 * given SupportChatsType. CppProxy forwards both getRegistryMode overloads to separate native
 * functions, passing its handle and isRef flag. Its destroyed flag is shared by both calls and by
 * finalize.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Сервис чатов поддержки. The working implementation is CppProxy.
 */
@Keep
public abstract class SupportChatsService() {
  /** Режим основного реестра. */
  public abstract fun getRegistryMode(): SupportRegistryData

  /** Режим реестра указанного источника. */
  public abstract fun getRegistryMode(sourceId: UUID): SupportRegistryData

  public class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : SupportChatsService() {
    init {
      // A zero handle fails construction, so an instance only exists with a nonzero handle.
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    public fun destroy() {
      val destroyed = this.destroyed.getAndSet(true)
      // The flag is swapped before the native release, so a second destroy or a later finalize
      // skips it.
      if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
    }

    protected fun finalize() {
      destroy()
    }

    public override fun getRegistryMode(): SupportRegistryData {
      Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.SupportChatsService\$CppProxy.getRegistryMode()")
      // Calls after destroy fail here only when assertions are enabled; otherwise the released
      // handle is still passed on.
      assert(!this.destroyed.get())
      return native_getRegistryMode(this.nativeRef, this.isRef)
    }

    private external fun native_getRegistryMode(nativeRef: Long, isRef: Boolean): SupportRegistryData

    public override fun getRegistryMode(sourceId: UUID): SupportRegistryData {
      Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.SupportChatsService\$CppProxy.getRegistryMode(java.util.UUID)")
      assert(!this.destroyed.get())
      // The overload that takes a source maps to native_getRegistryMode1, so the two overloads
      // keep distinct native names.
      return native_getRegistryMode1(this.nativeRef, this.isRef, sourceId)
    }

    private external fun native_getRegistryMode1(nativeRef: Long, isRef: Boolean, sourceId: UUID): SupportRegistryData

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }

  /** Сервис чатов поддержки типа [type]; его отдаёт нативная часть. */
  public companion object {
    @JvmStatic
    public external fun instance(type: SupportChatsType): SupportChatsService
  }
}
