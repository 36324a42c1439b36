package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие об ошибке загрузки документов */
@Keep
public abstract class DocsUploadErrorEvent() {
  /**
   * возвращает true, если на событие существуют подписчики,
   * false в противном случае
   */
  public abstract fun hasSubscriptions(): Boolean

  /**
                          * Подписка на события.
                          * @param cb - Сообщение об ошибке
                          * @return Подписка.
                          *
                          * @кодогенерация_api
                          */
  public abstract fun subscribe(cb: DocsUploadErrorCallback?): Subscription

  /**
                          * Подписка на события.
                          * Вернет void. Важно понимать, что объект, который возвращает функция, нельзя более
                          * использовать. Это может привести к нежелательному завершению работы
                          * @param cb - Сообщение об ошибке
                          *
                          * @кодогенерация_api
                          */
  public abstract fun subscribeUnmanaged(cb: DocsUploadErrorCallback?): Unit

  /**
   * Kotlin face of a native event object. Every call forwards nativeRef and isRef unchanged to the
   * matching external function.
   */
  public class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean,
  ) : DocsUploadErrorEvent() {
    /**
     * Set once by destroy(), so the native object is released at most once, whichever of destroy()
     * or finalize() runs first.
     */
    private var destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    /**
         * возвращает true, если на событие существуют подписчики,
         * false в противном случае
         */
    public override fun hasSubscriptions(): Boolean {
      // The key spells out the class and parameter type, so renaming either leaves it stale unless
      // the string is edited too.
      Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.DocsUploadErrorEvent\$CppProxy.hasSubscriptions()")
      destroyed.get()
      // The answer comes from the native side on each call, and nothing is cached on this object.
      return native_hasSubscriptions(nativeRef,
          isRef)
    }

    /**
                          * Подписка на события.
                          * @param cb - Сообщение об ошибке
                          * @return Подписка.
                          *
                          * @кодогенерация_api
                          */
    public override fun subscribe(cb: DocsUploadErrorCallback?): Subscription {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.DocsUploadErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.mydoc.generated.DocsUploadErrorCallback)")
      destroyed.get()
      // cb goes to the native side as is, null included. No check happens here.
      return native_subscribe(nativeRef,
          isRef, cb)
    }

    /**
                          * Подписка на события.
                          * Вернет void. Важно понимать, что объект, который возвращает функция, нельзя более
                          * использовать. Это может привести к нежелательному завершению работы
                          * @param cb - Сообщение об ошибке
                          *
                          * @кодогенерация_api
                          */
    public override fun subscribeUnmanaged(cb: DocsUploadErrorCallback?): Unit {
      Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.DocsUploadErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mydoc.generated.DocsUploadErrorCallback)")
      destroyed.get()
      // Unlike subscribe(), this returns no Subscription handle to cancel the subscription with.
      native_subscribeUnmanaged(nativeRef,
          isRef, cb)
    }

    /**
                          * Вызывает нативную функцию переданной ссылки при очистке java ссылки в случае
                          * уничтожения.
                          *
                          * @кодогенерация_api
                          */
    public fun finalize() {
      // Runs on garbage collection. If destroy() was already called, this does nothing.
      this.destroy()
    }

    /**
                          * Вызывает нативную функцию переданной ссылки при очистке java ссылки в случае
                          * уничтожения.
                          *
                          * @param nativeRef Ссылка на нативную функцию.
                          * @param isRef Флаг, означающий пустоту нативной ссылки.
                          *
                          * @кодогенерация_api
                          */
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

    /**
                          * @param _nativeRef Ссылка на нативную функцию.
                          * @param _isRef Флаг, означающий пустоту нативной ссылки.
                          * @return Правда, если есть подписчики.
                          *
                          * @кодогенерация_api
                          */
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

    /**
                          * @param _nativeRef Ссылка на нативную функцию.
                          * @param _isRef Флаг, означающий пустоту нативной ссылки.
                          * @param cb - Сообщение об ошибке
                          * @return Подписка.
                          *
                          * @кодогенерация_api
                          */
    private external fun native_subscribe(
      _nativeRef: Long,
      _isRef: Boolean,
      cb: DocsUploadErrorCallback?,
    ): Subscription

    /**
                          * @param _nativeRef Ссылка на нативную функцию.
                          * @param _isRef Флаг, означающий пустоту нативной ссылки.
                          * @param cb - Сообщение об ошибке
                          * @return void.
                          *
                          * @кодогенерация_api
                          */
    private external fun native_subscribeUnmanaged(
      _nativeRef: Long,
      _isRef: Boolean,
      cb: DocsUploadErrorCallback?,
    ): Unit

    public fun destroy() {
      // getAndSet reads and sets in one atomic step, so two threads calling at once still release
      // the native object only once.
      val destroyed: Boolean = this.destroyed.getAndSet(true)
      // A second destroy() call sees true here and skips the native release.
      if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
    }
  }
}
