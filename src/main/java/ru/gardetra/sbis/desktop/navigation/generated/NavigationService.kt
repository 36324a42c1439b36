/*
 * Exposes the native navigation service to Kotlin. instance() obtains the service object from
 * native code. Its methods read frame bodies, pages, app info and the root menu item, or return
 * event objects that accept change callbacks. CppProxy is the concrete class: it holds a nonzero
 * native handle and forwards each call to a matching external function, passing the handle and the
 * isRef flag. Each call is preceded by an Instrumentator.invokeSteps call that names the method.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class NavigationService {
    /**
     * The four event accessors return objects whose subscribe methods register callbacks for app
     * info, dashboard, navigation and page changes.
     */
    abstract fun appInfoChanged(): AppInfoChangedEvent

    abstract fun dashboardChanged(): DashboardChangedEvent

    /**
     * Returns the body text for a frame UUID, or null, while frameBodyByPage takes a page id
     * instead; getPage and getCurrentInfo may likewise return null.
     */
    abstract fun frameBody(id: UUID): String?

    abstract fun frameBodyByPage(pageId: String): String?

    abstract fun getCurrentInfo(): AppInfo?

    abstract fun getPage(pageId: String): PageData?

    abstract fun navigationChanged(): NavigationChangedEvent

    abstract fun pageChanged(): PageChangedEvent

    @Throws(NavError::class, SbisException::class)
    abstract fun root(): ImenuItem?

    abstract fun getCurrentInfo(userId: UUID): AppInfo?

    companion object {
        // Static external function, so Kotlin obtains the service object from native code rather
        // than constructing one here.
        @JvmStatic
        external fun instance(): NavigationService
    }

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : NavigationService() {
        private val destroyed = AtomicBoolean(false)

        init {
            // Throws for a zero handle, so a proxy never exists without a native object behind it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun appInfoChanged(): AppInfoChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationService\$CppProxy.appInfoChanged()")
            destroyed.get()
            return native_appInfoChanged(nativeRef, isRef)
        }

        override fun dashboardChanged(): DashboardChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationService\$CppProxy.dashboardChanged()")
            destroyed.get()
            return native_dashboardChanged(nativeRef, isRef)
        }

        fun destroy() {
            // Example: an explicit destroy flips the flag from false to true and calls
            // nativeDestroy; the later finalize reads true and skips, so the native object is
            // freed once.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Fallback release when the proxy is collected without an explicit destroy call.
         */
        fun finalize() {
            destroy()
        }

        override fun frameBody(id: UUID): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationService\$CppProxy.frameBody(java.util.UUID)")
            destroyed.get()
            return native_frameBody(nativeRef, isRef, id)
        }

        override fun frameBodyByPage(pageId: String): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationService\$CppProxy.frameBodyByPage(java.lang.String)")
            destroyed.get()
            return native_frameBodyByPage(nativeRef, isRef, pageId)
        }

        override fun getCurrentInfo(): AppInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationService\$CppProxy.getCurrentInfo()")
            destroyed.get()
            return native_getCurrentInfo(nativeRef, isRef)
        }

        override fun getPage(pageId: String): PageData? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationService\$CppProxy.getPage(java.lang.String)")
            destroyed.get()
            return native_getPage(nativeRef, isRef, pageId)
        }

        override fun navigationChanged(): NavigationChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationService\$CppProxy.navigationChanged()")
            destroyed.get()
            return native_navigationChanged(nativeRef, isRef)
        }

        override fun pageChanged(): PageChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationService\$CppProxy.pageChanged()")
            destroyed.get()
            return native_pageChanged(nativeRef, isRef)
        }

        /**
         * The override declares a non-null ImenuItem, which narrows the nullable result of the
         * abstract root().
         */
        @Throws(NavError::class, SbisException::class)
        override fun root(): ImenuItem {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationService\$CppProxy.root()")
            destroyed.get()
            return native_root(nativeRef, isRef)
        }

        /**
         * This overload passes a user UUID to its own native function; the no-argument form goes
         * to the other native_getCurrentInfo.
         */
        override fun getCurrentInfo(userId: UUID): AppInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationService\$CppProxy.getCurrentInfo(java.util.UUID)")
            destroyed.get()
            return native_getCurrentInfo(nativeRef, isRef, userId)
        }

        /**
         * There is one external function per method, and each takes the handle and isRef first;
         * the two native_getCurrentInfo overloads differ only by the extra UUID parameter.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_appInfoChanged(_nativeRef: Long, _isRef: Boolean): AppInfoChangedEvent
        private external fun native_dashboardChanged(_nativeRef: Long, _isRef: Boolean): DashboardChangedEvent
        private external fun native_frameBody(_nativeRef: Long, _isRef: Boolean, id: UUID): String?
        private external fun native_frameBodyByPage(_nativeRef: Long, _isRef: Boolean, pageId: String): String?
        private external fun native_getCurrentInfo(_nativeRef: Long, _isRef: Boolean): AppInfo?
        private external fun native_getPage(_nativeRef: Long, _isRef: Boolean, pageId: String): PageData?
        private external fun native_navigationChanged(_nativeRef: Long, _isRef: Boolean): NavigationChangedEvent
        private external fun native_pageChanged(_nativeRef: Long, _isRef: Boolean): PageChangedEvent
        private external fun native_root(_nativeRef: Long, _isRef: Boolean): ImenuItem
        private external fun native_getCurrentInfo(_nativeRef: Long, _isRef: Boolean, userId: UUID): AppInfo?
    }
}
