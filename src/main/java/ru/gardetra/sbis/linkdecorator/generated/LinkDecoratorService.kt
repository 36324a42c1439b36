/*
 * Provides link enrichment (a LinkPreview per URL or per set of URLs, internal-link checks, JSON
 * serialization of text) and a refresh event to subscribe to; the shown implementation sends every
 * API call to native code through JNI. The abstract classes define the API. Each nested CppProxy
 * holds a native handle and an isRef flag, and every API call reports its full signature to
 * Instrumentator and asserts the proxy is not destroyed before calling the matching external
 * function. The companion instance() returns the service, and dataRefreshed() returns the event
 * object that DataRefreshedCallback implementations subscribe to. A proxy's handle is released at
 * most once, by destroy() or by finalize().
 */
package ru.gardetra.sbis.linkdecorator.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.Throws

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class LinkDecoratorService {
    /** Получить обогащение по url */
    @Throws(SbisException::class)
    abstract fun getDecoratedLink(url: String, size: String = "m"): LinkPreview?

    /** Получить обогащение по url с детекцией */
    @Throws(SbisException::class)
    abstract fun getDecoratedLinkWithDetection(url: String, size: String = "m"): LinkPreview?

    /** Получить обогащение по url без детекции */
    @Throws(SbisException::class)
    abstract fun getDecoratedLinkWithoutDetection(url: String, size: String = "m"): LinkPreview?

    /** Обогатить набор ссылок без детекции */
    @Throws(SbisException::class)
    abstract fun getDecoratedLinksWithoutDetection(urls: HashSet<String>, size: String = "m"): ArrayList<LinkPreview>

    /** Проверка, является ли ссылка внутренней */
    @Throws(SbisException::class)
    abstract fun isInternalLink(url: String): Boolean

    /** Сериализация текста в JSON */
    @Throws(SbisException::class)
    abstract fun toJson(text: String): String

    /** Подписка на получение обогащений */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * Subclasses implement onEvent and are passed to subscribe or subscribeUnmanaged; name
     * defaults to an empty string when no name is given.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        /**
         * Returns the constructor value unchanged, so name() and the name property always agree.
         */
        fun name(): String = name

        abstract fun onEvent(data: LinkPreview)
    }

    /**
     * Subscription side of the refresh event; the only instance obtained in this code comes from
     * dataRefreshed().
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun hasSubscriptions(): Boolean
        /**
         * Unlike subscribeUnmanaged, this returns a Subscription to the caller; both accept a null
         * callback at the Kotlin level.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * Wraps a native event handle; it has the same lifecycle as the service proxy below: check
         * at construction, assert on use, release once.
         */
        class CppProxy(
                private var nativeRef: Long,
                private var isRef: Boolean
        ) : DataRefreshedEvent() {
            // Shared by every method and by destroy(); atomic so concurrent destroy calls cannot
            // both pass the check.
            private var destroyed = AtomicBoolean(false)

            init {
                // Rejects a zero handle at construction, so a live proxy never forwards a zero
                // nativeRef to native code.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                // Kotlin assert runs only when JVM assertions are enabled; when they are enabled,
                // any call after destroy() throws AssertionError with this message.
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService\$DataRefreshedCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService\$DataRefreshedCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)

            fun destroy() {
                // getAndSet returns the previous value, so only the first caller sees false and
                // calls nativeDestroy; a second destroy() or a later finalize() does nothing.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            // Runs when the garbage collector finalizes the proxy; destroy()'s guard means an
            // explicit earlier destroy() is not repeated.
            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Service proxy over a native handle; instances of it are returned by native code, such as
     * instance(), rather than built in Kotlin code shown here.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : LinkDecoratorService() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Overrides cannot redeclare default arguments, so a call through this class still gets
         * size "m" from the abstract declaration when size is omitted.
         */
        @Throws(SbisException::class)
        override fun getDecoratedLink(url: String, size: String): LinkPreview? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService\$CppProxy.getDecoratedLink(java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDecoratedLink(nativeRef, isRef, url, size)
        }

        private external fun native_getDecoratedLink(_nativeRef: Long, _isRef: Boolean, url: String, size: String): LinkPreview?

        @Throws(SbisException::class)
        override fun getDecoratedLinkWithDetection(url: String, size: String): LinkPreview? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService\$CppProxy.getDecoratedLinkWithDetection(java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDecoratedLinkWithDetection(nativeRef, isRef, url, size)
        }

        private external fun native_getDecoratedLinkWithDetection(_nativeRef: Long, _isRef: Boolean, url: String, size: String): LinkPreview?

        @Throws(SbisException::class)
        override fun getDecoratedLinkWithoutDetection(url: String, size: String): LinkPreview? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService\$CppProxy.getDecoratedLinkWithoutDetection(java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDecoratedLinkWithoutDetection(nativeRef, isRef, url, size)
        }

        private external fun native_getDecoratedLinkWithoutDetection(_nativeRef: Long, _isRef: Boolean, url: String, size: String): LinkPreview?

        @Throws(SbisException::class)
        override fun getDecoratedLinksWithoutDetection(urls: HashSet<String>, size: String): ArrayList<LinkPreview> {
            // The input is a HashSet, so duplicate URLs are merged before they reach native code;
            // the result list comes straight from native_getDecoratedLinksWithoutDetection.
            Instrumentator.invokeSteps("ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService\$CppProxy.getDecoratedLinksWithoutDetection(java.util.HashSet,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDecoratedLinksWithoutDetection(nativeRef, isRef, urls, size)
        }

        private external fun native_getDecoratedLinksWithoutDetection(_nativeRef: Long, _isRef: Boolean, urls: HashSet<String>, size: String): ArrayList<LinkPreview>

        /**
         * All SbisException-annotated methods declare the exception for Java callers; Kotlin
         * callers are not forced to catch it.
         */
        @Throws(SbisException::class)
        override fun isInternalLink(url: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService\$CppProxy.isInternalLink(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isInternalLink(nativeRef, isRef, url)
        }

        private external fun native_isInternalLink(_nativeRef: Long, _isRef: Boolean, url: String): Boolean

        @Throws(SbisException::class)
        override fun toJson(text: String): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService\$CppProxy.toJson(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_toJson(nativeRef, isRef, text)
        }

        private external fun native_toJson(_nativeRef: Long, _isRef: Boolean, text: String): String

        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService\$CppProxy.dataRefreshed()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent

        /**
         * Explicit release of the native handle; after it returns, every other method on this
         * proxy fails the destroyed assertion.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): LinkDecoratorService
    }
}
