/*
 * Wraps a native singleton that serves pages of the articles table. The companion's instance()
 * returns it, and CppProxy forwards each get call, with its filter and pagination, to native code
 * through the held handle. A shared atomic flag makes sure the native object is released only
 * once. Calls to get must happen before destroy.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Провайдер коллекции таблицы статей.
 */
@Keep
abstract class ArticlesTableViewCollectionProvider: SingletonCollectionProvider<ArticlesTableViewViewModel, ArticlesTableViewFilter, ArticlesTableViewAnchor> {

	companion object {
		/**
		 * Получить экземпляр singleton-а библиотеки.
		 * @return New C++ proxy object for Kotlin class.
		 */
		@JvmStatic
		external fun instance(): ArticlesTableViewCollectionProvider
	}

	/**
	 * Holds a handle to a native object that must be nonzero; isRef is passed unchanged to both
	 * native calls.
	 */
	class CppProxy(private var nativeRef: Long, private var isRef : Boolean) : ArticlesTableViewCollectionProvider() {
		private val destroyed = AtomicBoolean(false)
		init {
			if (nativeRef == 0L) throw RuntimeException("nativeRef is zero");
		}

		/**
		 * Уничтожить экземпляр C++ объекта и освободить нативные ресурсы.
		 */
		fun destroy() {
			// getAndSet returns the previous value, so only the first call of destroy or finalize
			// reaches nativeDestroy.
			if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
		}
		
		fun finalize() {
			// Destroy is already guarded, so collecting an explicitly destroyed proxy frees
			// nothing a second time.
			destroy()
		}

		override fun get(f: ArticlesTableViewFilter, p: Pagination<ArticlesTableViewAnchor>): Collection<ArticlesTableViewViewModel> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticlesTableViewCollectionProvider${'$'}CppProxy.get(ru.gardetra.sbis.wiki.generated.ArticlesTableViewFilter,ru.gardetra.sbis.service.generated.Pagination)")
			// This check runs only when JVM assertions are enabled.
			assert(!destroyed.get())
			return native_get(this.nativeRef, this.isRef, f, p)
		}
		private external fun native_get(_nativeRef: Long,_isRef: Boolean, f: ArticlesTableViewFilter, p: Pagination<ArticlesTableViewAnchor>): Collection<ArticlesTableViewViewModel>

		/**
		 * Уничтожить экземпляр C++ объекта и освободить нативные ресурсы.
		 */
		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
	}
}
