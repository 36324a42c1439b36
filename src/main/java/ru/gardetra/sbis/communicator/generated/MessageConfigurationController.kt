/*
 * Edits a message configuration through native code and reports the outcome as a CommandStatus.
 * instance() supplies the implementation. CppProxy forwards each edit with its native handle and
 * isRef flag. As with the storage provider, the handle is released once, either by destroy or by
 * finalize.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus

@Keep
abstract class MessageConfigurationController {
  companion object {
      @JvmStatic
      external fun instance() : MessageConfigurationController
  }

  /**
   * Holds a non-zero native handle for its whole life, and each call forwards that handle.
   */
  class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : MessageConfigurationController() {
    private val destroyed = AtomicBoolean(false)

    init {
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    fun destroy() {
      // Only allow destroy to run once
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef, this.isRef)
      }
    }
    override fun editConfiguration(configuration : MessageConfiguration) : CommandStatus {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageConfigurationController\$CppProxy.editConfiguration(ru.gardetra.sbis.communicator.generated.MessageConfiguration)")
      // Enforced only when assertions are enabled, so calling this after destroy must be avoided.
      assert(!this.destroyed.get()) { "Trying to use a destroyed object" }
      return native_editConfiguration(this.nativeRef, this.isRef, configuration)
    }
    /**
     * The guarded destroy lets garbage collection release a handle that was never destroyed
     * explicitly, without releasing it twice.
     */
    @Throws(Throwable::class)
    protected fun finalize() {
      destroy()
    }
    private external fun native_editConfiguration(_nativeRef: Long, _isRef: Boolean, configuration : MessageConfiguration) : CommandStatus
  }
  /**
   * Takes the whole configuration, including its id, and returns the command's status.
   */
  abstract fun editConfiguration(configuration : MessageConfiguration) : CommandStatus
}
