/*
 * Entry point to a native dashboard service. instance() obtains it from native code, and its
 * methods return WidgetBuilder objects for a dashboard id or a page at a given WidgetSize, plus
 * the DashboardChangedEvent used to subscribe to changes. CppProxy is the concrete form: each
 * method first passes its full JVM signature to Instrumentator.invokeSteps, then asserts the proxy
 * is not destroyed, then hands its native handle and isRef flag to a matching external function.
 * Native failures are declared as SbisException, and destroying the proxy releases the handle
 * once.
 */
package ru.gardetra.sbis.dashboard_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.widget_player.generated.WidgetBuilder
import ru.gardetra.sbis.widget_player.generated.WidgetRenderer
import ru.gardetra.sbis.widget_player.generated.WidgetSize

@Keep
abstract class DashboardService {
    @Throws(SbisException::class)
    abstract fun getDashboardBuilder(
        dashboardId: String,
        dashboardSize: WidgetSize
    ): WidgetBuilder

    /**
     * The renderer overloads are deprecated. Their message points to the overloads without a
     * renderer, which take only the id and the size.
     */
    @Deprecated("Метод устарел, перейдите на метод без renderer")
    @Throws(SbisException::class)
    abstract fun getDashboardBuilder(
        dashboardId: String,
        renderer: WidgetRenderer?,
        dashboardSize: WidgetSize
    ): WidgetBuilder

    /**
     * The return type is nullable, so callers holding the abstract type must handle null, even
     * though CppProxy narrows the return type to non-null.
     */
    @Throws(SbisException::class)
    abstract fun getDashboardBuilderForPage(
        page: String,
        dashboardSize: WidgetSize
    ): WidgetBuilder?

    @Deprecated("Метод устарел, перейдите на метод без renderer")
    @Throws(SbisException::class)
    abstract fun getDashboardBuilderForPage(
        page: String,
        renderer: WidgetRenderer?,
        dashboardSize: WidgetSize
    ): WidgetBuilder?

    abstract fun dashboardChanged(): DashboardChangedEvent

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
        DashboardService() {
        /**
         * Flipped to true by the first destroy. The asserts in every method read it, and they run
         * only when JVM assertions are enabled.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        @Deprecated("Метод устарел, перейдите на метод без renderer")
        @Throws(SbisException::class)
        public override fun getDashboardBuilder(
            dashboardId: String,
            renderer: WidgetRenderer?,
            dashboardSize: WidgetSize
        ): WidgetBuilder {
            // invokeSteps gets the exact JVM signature of this overload, including the
            // WidgetRenderer parameter, so each overload passes a distinct string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.dashboard_service.generated.DashboardService\$CppProxy.getDashboardBuilder(java.lang.String,ru.gardetra.sbis.widget_player.generated.WidgetRenderer,ru.gardetra.sbis.widget_player.generated.WidgetSize)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDashboardBuilder(
                this.nativeRef,
                this.isRef,
                dashboardId,
                renderer,
                dashboardSize
            )
        }

        /**
         * Two private externals share this name and differ only in their parameter lists. The
         * renderer may be null and is passed to native code as given.
         */
        private external fun native_getDashboardBuilder(
            _nativeRef: Long,
            _isRef: Boolean,
            dashboardId: String,
            renderer: WidgetRenderer?,
            dashboardSize: WidgetSize
        ): WidgetBuilder

        @Throws(SbisException::class)
        public override fun getDashboardBuilder(
            dashboardId: String,
            dashboardSize: WidgetSize
        ): WidgetBuilder {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dashboard_service.generated.DashboardService\$CppProxy.getDashboardBuilder(java.lang.String,ru.gardetra.sbis.widget_player.generated.WidgetSize)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDashboardBuilder(this.nativeRef, this.isRef, dashboardId, dashboardSize)
        }

        private external fun native_getDashboardBuilder(
            _nativeRef: Long,
            _isRef: Boolean,
            dashboardId: String,
            dashboardSize: WidgetSize
        ): WidgetBuilder

        /**
         * This override returns non-null WidgetBuilder, a subtype of the declared WidgetBuilder?,
         * so code holding a CppProxy gets a non-null type.
         */
        @Throws(SbisException::class)
        public override fun getDashboardBuilderForPage(
            page: String,
            dashboardSize: WidgetSize
        ): WidgetBuilder {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dashboard_service.generated.DashboardService\$CppProxy.getDashboardBuilderForPage(java.lang.String,ru.gardetra.sbis.widget_player.generated.WidgetSize)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDashboardBuilderForPage(this.nativeRef, this.isRef, page, dashboardSize)
        }

        private external fun native_getDashboardBuilderForPage(
            _nativeRef: Long,
            _isRef: Boolean,
            page: String,
            dashboardSize: WidgetSize
        ): WidgetBuilder

        @Deprecated("Метод устарел, перейдите на метод без renderer")
        @Throws(SbisException::class)
        public override fun getDashboardBuilderForPage(
            page: String,
            renderer: WidgetRenderer?,
            dashboardSize: WidgetSize
        ): WidgetBuilder {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dashboard_service.generated.DashboardService\$CppProxy.getDashboardBuilderForPage(java.lang.String,ru.gardetra.sbis.widget_player.generated.WidgetRenderer,ru.gardetra.sbis.widget_player.generated.WidgetSize)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDashboardBuilderForPage(
                this.nativeRef,
                this.isRef,
                page,
                renderer,
                dashboardSize
            )
        }

        private external fun native_getDashboardBuilderForPage(
            _nativeRef: Long,
            _isRef: Boolean,
            page: String,
            renderer: WidgetRenderer?,
            dashboardSize: WidgetSize
        ): WidgetBuilder

        /**
         * The returned event is a separate object with its own destroyed flag and destroy method.
         * Destroying this service proxy does not destroy the event on the Kotlin side.
         */
        public override fun dashboardChanged(): DashboardChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dashboard_service.generated.DashboardService\$CppProxy.dashboardChanged()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dashboardChanged(this.nativeRef, this.isRef)
        }

        private external fun native_dashboardChanged(
            _nativeRef: Long,
            _isRef: Boolean
        ): DashboardChangedEvent

        /**
         * Only the first call reaches nativeDestroy; later calls, including the one from finalize,
         * do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Runs when the garbage collector finalizes the proxy, so the handle is released then even
         * if destroy was never called explicitly.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        /**
         * This is a static native call, so Java code can call DashboardService.instance()
         * directly; the returned object comes from native code.
         */
        @JvmStatic
        external fun instance(): DashboardService
    }
}
