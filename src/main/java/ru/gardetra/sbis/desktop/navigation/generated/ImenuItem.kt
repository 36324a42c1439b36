/*
 * Models a node of a native menu tree: from any ImenuItem a caller can move down through
 * children(), up through parent(), and read its MenuData through data(). CppProxy implements each
 * of these by forwarding its reference and ownership flag to a native function. Nodes reached
 * through children() or parent() are typed as ImenuItem?, so their entries may be null. As in the
 * other proxies, one atomic flag guarantees the native object is destroyed once.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class ImenuItem {
    abstract fun children(): ArrayList<ImenuItem?>

    abstract fun data(): MenuData

    abstract fun parent(): ImenuItem?

    class CppProxy(nativeRef: Long, isRef: Boolean): ImenuItem() {
        private var nativeRef: Long = nativeRef

        private var isRef: Boolean = isRef

        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        // Throws RuntimeException for a zero reference, so a proxy never exists without a native
        // object behind it.
        init {
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // The list is fetched from native code on each call; elements are typed nullable, so
        // callers walking the tree must handle null entries.
        override fun children(): ArrayList<ImenuItem?> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.ImenuItem\$CppProxy.children()");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_children(this.nativeRef, this.isRef)
        }

        // Returns MenuData non-null as declared, produced fresh by native code on every call.
        override fun data(): MenuData {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.ImenuItem\$CppProxy.data()");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_data(this.nativeRef, this.isRef)
        }

        fun destroy() {
            // getAndSet(true) lets only the first destroy, explicit or from finalize, reach
            // nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        // Finalization reuses destroy, so an item already destroyed explicitly is not released a
        // second time.
        fun finalize() {
            this.destroy()
        }

        // Keeps the declared ImenuItem?; a top-level item has no parent and yields null.
        override fun parent(): ImenuItem? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.ImenuItem\$CppProxy.parent()");
            // With JVM assertions enabled this throws AssertionError on a destroyed item, as in
            // children() and data().
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_parent(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, is_owning: Boolean)
        private external fun native_children(nativeRef: Long, is_owning: Boolean): ArrayList<ImenuItem?>
        private external fun native_data(nativeRef: Long, is_owning: Boolean): MenuData
        private external fun native_parent(nativeRef: Long, is_owning: Boolean): ImenuItem?;
    }
}
