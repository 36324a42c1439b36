/*
 * Kotlin side of a native event service that exposes three event channels: attachments changed,
 * document posted, and document sync needed. Each channel accessor returns an event object;
 * subscribing to it registers a callback whose onEvent receives that channel's payload type. Every
 * CppProxy wraps a native handle and forwards each call to a private external function, passing
 * the handle and isRef along. A shared AtomicBoolean lets destroy release the handle once, whether
 * destroy is called directly or by finalize. All other calls are meant to happen before destroy.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Сервис событий
 */
@Keep
abstract class DocflowServiceEvent {
    /**
     * Callback handed to AttachmentsChangedEvent.subscribe or subscribeUnmanaged; implementers
     * override onEvent to receive an AttachmentsChangedEventPayload, and name() returns the name
     * given at construction.
     */
    @Keep
    abstract class AttachmentsChangedCallback(val name: String="") {
        abstract fun onEvent(payload: AttachmentsChangedEventPayload)

        fun name(): String {
          return name
        }
    }
    /**
     * Each accessor returns the event object for one channel; in CppProxy the object comes from
     * native code and is not cached on the Kotlin side.
     */
    abstract fun attachmentsChanged(): AttachmentsChangedEvent
    abstract fun documentPosted(): DocumentPostedEvent
    abstract fun needDocumentSync(): NeedDocumentSyncEvent

    /**
     * Wraps the native service object: nativeRef is the handle and isRef is passed unchanged to
     * every native call, including nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DocflowServiceEvent() {
        /**
         * Read by every forwarding method and set by destroy; being atomic makes the check-and-set
         * in destroy a single step across threads.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejects a zero handle at construction, so every native call below receives a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and releases
            // the handle. For example, destroy() followed later by finalize() calls nativeDestroy
            // exactly once.
            val wasDestroyed: Boolean = this.destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Run by the JVM garbage collector before the object is reclaimed, so a proxy that was
         * never explicitly destroyed still frees its native handle; after an explicit destroy this
         * is a no-op.
         */
        fun finalize() {
            this.destroy()
        }

        override fun attachmentsChanged(): AttachmentsChangedEvent {
            // The fully qualified method signature is passed to Instrumentator.invokeSteps before
            // the destroyed check and the native call, so it runs even on a destroyed proxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$CppProxy.attachmentsChanged()")
            // Kotlin's assert is evaluated only when JVM assertions are enabled, so callers
            // themselves must not call this after destroy; with assertions on, such a call throws
            // AssertionError.
            assert(!(this.destroyed.get())) { "trying to use a destroyed object"}
            // The native side resolves the event object from the handle; the returned value
            // already has the declared type, so the cast below always succeeds.
            val __result: AttachmentsChangedEvent = this.native_attachmentsChanged(
                this.nativeRef,
                this.isRef)
            @Suppress("UNCHECKED_CAST")
                return __result as AttachmentsChangedEvent
        }

        override fun documentPosted(): DocumentPostedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$CppProxy.documentPosted()")
            assert(!(this.destroyed.get())) { "trying to use a destroyed object"}
            val __result: DocumentPostedEvent = this.native_documentPosted(
                this.nativeRef,
                this.isRef)
            @Suppress("UNCHECKED_CAST")
                return __result as DocumentPostedEvent
        }

        override fun needDocumentSync(): NeedDocumentSyncEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$CppProxy.needDocumentSync()")
            assert(!(this.destroyed.get())) { "trying to use a destroyed object"}
            val __result: NeedDocumentSyncEvent = this.native_needDocumentSync(
                this.nativeRef,
                this.isRef)
            @Suppress("UNCHECKED_CAST")
                return __result as NeedDocumentSyncEvent
        }

        /**
         * JNI entry points implemented in the native library; they are private, so they are
         * reached only through the overrides above.
         */
        private external fun native_attachmentsChanged(_nativeRef: Long, _isRef: Boolean): AttachmentsChangedEvent

        private external fun native_documentPosted(_nativeRef: Long, _isRef: Boolean): DocumentPostedEvent

        private external fun native_needDocumentSync(_nativeRef: Long, _isRef: Boolean): NeedDocumentSyncEvent

        /**
         * Called only from destroy, behind the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    /**
     * One event channel: subscribe returns a Subscription for the registration, subscribeUnmanaged
     * registers without returning one, and hasSubscriptions reports whether any registration
     * exists.
     */
    @Keep
    abstract class AttachmentsChangedEvent {
        abstract fun subscribe(cb: AttachmentsChangedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: AttachmentsChangedCallback?)
        abstract fun hasSubscriptions(): Boolean

        /**
         * Same handle, destroy and finalize scheme as the service proxy above, applied to one
         * attachments-changed event object.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : AttachmentsChangedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            public fun destroy() {
                val wasDestroyed: Boolean = this.destroyed.getAndSet(true)
                if (!wasDestroyed) nativeDestroy(this.nativeRef, this.isRef)
            }

            fun finalize() {
                this.destroy()
            }

            /**
             * The callback, including null, is passed to native code unchanged; no null check
             * happens on the Kotlin side.
             */
            override fun subscribe(cb: AttachmentsChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$AttachmentsChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$AttachmentsChangedCallback)")
                assert(!(this.destroyed.get())) { "trying to use a destroyed object"}
                val __result: Subscription = this.native_subscribe(
                    this.nativeRef,
                    this.isRef,
                    cb)
                @Suppress("UNCHECKED_CAST")
                    return __result as Subscription
            }

            /**
             * Unlike subscribe, this returns nothing, so the caller gets no Subscription object
             * from this call.
             */
            override fun subscribeUnmanaged(cb: AttachmentsChangedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$AttachmentsChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$AttachmentsChangedCallback)")
                assert(!(this.destroyed.get())) { "trying to use a destroyed object"}
                this.native_subscribeUnmanaged(
                    this.nativeRef,
                    this.isRef,
                    cb)
            }

            /**
             * The answer comes straight from native code on each call; nothing is cached, so two
             * calls can differ if subscriptions change in between.
             */
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$AttachmentsChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!(this.destroyed.get())) { "trying to use a destroyed object"}
                val __result: Boolean = this.native_hasSubscriptions(
                    this.nativeRef,
                    this.isRef)
                @Suppress("UNCHECKED_CAST")
                    return __result as Boolean
            }

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: AttachmentsChangedCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: AttachmentsChangedCallback?)

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Callback for DocumentPostedEvent; onEvent receives a DocumentPostedEventPayload, and name()
     * returns the constructor-supplied name.
     */
    @Keep
    abstract class DocumentPostedCallback(val name: String="") {
        abstract fun onEvent(payload: DocumentPostedEventPayload)

        fun name(): String {
          return name
        }
    }

    /**
     * Document-posted channel with the same three operations as AttachmentsChangedEvent, typed to
     * DocumentPostedCallback.
     */
    @Keep
    abstract class DocumentPostedEvent {
        abstract fun subscribe(cb: DocumentPostedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DocumentPostedCallback?)
        abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed proxy for the document-posted channel; a zero handle is rejected in init,
         * and destroy frees the handle once.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : DocumentPostedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            public fun destroy() {
                val wasDestroyed: Boolean = this.destroyed.getAndSet(true)
                if (!wasDestroyed) nativeDestroy(this.nativeRef, this.isRef)
            }

            fun finalize() {
                this.destroy()
            }

            /**
             * Passes the DocumentPostedCallback, null included, straight to native registration
             * and returns the Subscription it produces.
             */
            override fun subscribe(cb: DocumentPostedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$DocumentPostedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$DocumentPostedCallback)")
                assert(!(this.destroyed.get())) { "trying to use a destroyed object"}
                val __result: Subscription = this.native_subscribe(
                    this.nativeRef,
                    this.isRef,
                    cb)
                @Suppress("UNCHECKED_CAST")
                    return __result as Subscription
            }

            override fun subscribeUnmanaged(cb: DocumentPostedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$DocumentPostedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$DocumentPostedCallback)")
                assert(!(this.destroyed.get())) { "trying to use a destroyed object"}
                this.native_subscribeUnmanaged(
                    this.nativeRef,
                    this.isRef,
                    cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$DocumentPostedEvent\$CppProxy.hasSubscriptions()")
                assert(!(this.destroyed.get())) { "trying to use a destroyed object"}
                val __result: Boolean = this.native_hasSubscriptions(
                    this.nativeRef,
                    this.isRef)
                @Suppress("UNCHECKED_CAST")
                    return __result as Boolean
            }

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DocumentPostedCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DocumentPostedCallback?)

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Callback for NeedDocumentSyncEvent; onEvent receives a NeedDocumentSyncEventPayload.
     */
    @Keep
    abstract class NeedDocumentSyncCallback(val name: String="") {
        abstract fun onEvent(payload: NeedDocumentSyncEventPayload)

        fun name(): String {
          return name
        }
    }

    /**
     * Sync-needed channel, typed to NeedDocumentSyncCallback, with the same subscribe,
     * subscribeUnmanaged and hasSubscriptions operations.
     */
    @Keep
    abstract class NeedDocumentSyncEvent {
        abstract fun subscribe(cb: NeedDocumentSyncCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: NeedDocumentSyncCallback?)
        abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed proxy for the sync-needed channel, following the same handle lifetime
         * rules as the other proxies.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : NeedDocumentSyncEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            public fun destroy() {
                val wasDestroyed: Boolean = this.destroyed.getAndSet(true)
                if (!wasDestroyed) nativeDestroy(this.nativeRef, this.isRef)
            }

            fun finalize() {
                this.destroy()
            }

            /**
             * Registration goes through native_subscribe with this proxy's handle; calling it
             * after destroy is outside the contract.
             */
            override fun subscribe(cb: NeedDocumentSyncCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$NeedDocumentSyncEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$NeedDocumentSyncCallback)")
                assert(!(this.destroyed.get())) { "trying to use a destroyed object"}
                val __result: Subscription = this.native_subscribe(
                    this.nativeRef,
                    this.isRef,
                    cb)
                @Suppress("UNCHECKED_CAST")
                    return __result as Subscription
            }

            override fun subscribeUnmanaged(cb: NeedDocumentSyncCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$NeedDocumentSyncEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$NeedDocumentSyncCallback)")
                assert(!(this.destroyed.get())) { "trying to use a destroyed object"}
                this.native_subscribeUnmanaged(
                    this.nativeRef,
                    this.isRef,
                    cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocflowServiceEvent\$NeedDocumentSyncEvent\$CppProxy.hasSubscriptions()")
                assert(!(this.destroyed.get())) { "trying to use a destroyed object"}
                val __result: Boolean = this.native_hasSubscriptions(
                    this.nativeRef,
                    this.isRef)
                @Suppress("UNCHECKED_CAST")
                    return __result as Boolean
            }

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: NeedDocumentSyncCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: NeedDocumentSyncCallback?)

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }
}
