/*
 * Declares a source of expense-item collections whose concrete object comes from native code
 * through instance(). CppProxy wraps a native handle: get passes the filter and pagination to
 * native_get with that handle, and destroy releases the handle, whether it is called directly or
 * from finalize.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class ExpenseItemCollectionProvider {
  abstract fun get(f: ExpenseItemFilter, p: PaginationOfFakeExpenseItemAnchor): CollectionOfExpenseItemDto;

  companion object {
    @JvmStatic
    external fun instance(): ExpenseItemCollectionProvider;
  }
  class CppProxy(private var nativeRef: Long) : ExpenseItemCollectionProvider() {
    private var destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      // A zero handle is rejected at construction, so every proxy starts with a nonzero native
      // reference.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }

    fun finalize() {
      destroy()
    }

    fun destroy() {
      // getAndSet flips the flag atomically, so only the first call from destroy or finalize
      // reaches nativeDestroy.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(nativeRef)
    }

    override fun get(f: ExpenseItemFilter, p: PaginationOfFakeExpenseItemAnchor): CollectionOfExpenseItemDto {
      destroyed.get()
      return native_get(nativeRef, f, p)
    }

    private external fun nativeDestroy(nativeRef: Long)

    private external fun native_get(nativeRef: Long, f: ExpenseItemFilter, p: PaginationOfFakeExpenseItemAnchor): CollectionOfExpenseItemDto
  }
}
