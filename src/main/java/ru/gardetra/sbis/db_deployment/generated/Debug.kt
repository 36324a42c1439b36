/*
 * Offers a static native call, markDatabaseAsCorrupted, that flags a database by name, plus a
 * CppProxy that only owns a native handle and releases it once.
 */
package ru.gardetra.sbis.db_deployment.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class Debug {
  companion object {
    @JvmStatic
    external fun markDatabaseAsCorrupted(dbName: String): Unit
  }

  class CppProxy: Debug {
    private var nativeRef : Long

    private var isRef : Boolean

    private var destroyed : AtomicBoolean = AtomicBoolean(false)

    constructor(nativeRef: Long, isRef: Boolean) {
      this.nativeRef = nativeRef
      this.isRef = isRef
      if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    fun destroy() {
      // The atomic flag stops finalize() from freeing the handle again after an explicit
      // destroy().
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef, this.isRef)
      }
    }

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    fun finalize() {
      destroy()
    }

  }
}
