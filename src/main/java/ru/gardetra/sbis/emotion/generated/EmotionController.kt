/*
 * Exposes emotion data for an object and entity type through an abstract API: small and big
 * pickers, changing the user's own emotion, emoji search and update subscriptions. CppProxy
 * implements every method by forwarding to a private external function, with its native handle and
 * isRef flag put before the caller's arguments. Each forwarding method first passes its own
 * JVM-style signature string to Instrumentator.invokeSteps and reads the destroyed flag, then
 * makes the native call. destroy and finalize share one AtomicBoolean, so nativeDestroy runs at
 * most once per proxy.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Предоставляет данные об эмоциях.
 */
@Keep
abstract class EmotionController {
    abstract fun getSmallPicker(objectId: UUID, type: EntityType): EmotionSmallPicker

    abstract fun getBigPicker(objectId: UUID, type: EntityType): EmotionBigPicker

    @Throws(SbisException::class)
    abstract fun changeMyEmotion(objectId: UUID, myEmotion: String, type: EntityType)

    abstract fun search(objectId: UUID, searchQuery: String, type: EntityType): ArrayList<EmojiDescriptorGroup>

    /**
     * Enable and disable take the same (entityType, groupId) pair; nothing on the Kotlin side
     * records active subscriptions, so pairing the calls is left to the caller.
     */
    abstract fun enableSubscribeOnUpdate(entityType: EntityType, groupId: UUID)

    abstract fun disableSubscribeOnUpdate(entityType: EntityType, groupId: UUID)

    companion object {
        // With @JvmStatic on an external function, the native side binds it as a static method of
        // EmotionController rather than of the Companion class.
        @JvmStatic
        external fun instance(): EmotionController
    }

    /**
     * Wraps one native object identified by nativeRef; isRef is never read in Kotlin and is handed
     * unchanged to every native call, including nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : EmotionController() {
        /**
         * Starts false and is set to true only by destroy; finalize reaches it through destroy.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means every native call below gets a non-zero
            // nativeRef, since nothing in the class reassigns it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public override fun getSmallPicker(objectId: UUID, type: EntityType): EmotionSmallPicker {
            // The string names the method in JVM form, with the nested class written as
            // EmotionController$CppProxy; keep it in step with the method if the signature
            // changes.
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.EmotionController\$CppProxy.getSmallPicker(java.util.UUID,ru.gardetra.sbis.emotion.generated.EntityType)")
            destroyed.get()
            // Handle and flag go first, then the arguments in declared order; the external
            // declaration's parameter list must match the native implementation's JNI signature.
            return native_getSmallPicker(this.nativeRef, this.isRef, objectId, type)
        }

        external
        private fun native_getSmallPicker(thisRef: Long, isRef: Boolean, objectId: UUID, type: EntityType): EmotionSmallPicker

        public override fun getBigPicker(objectId: UUID, type: EntityType): EmotionBigPicker {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.EmotionController\$CppProxy.getBigPicker(java.util.UUID,ru.gardetra.sbis.emotion.generated.EntityType)")
            destroyed.get()
            return native_getBigPicker(this.nativeRef, this.isRef, objectId, type)
        }

        external
        private fun native_getBigPicker(thisRef: Long, isRef: Boolean, objectId: UUID, type: EntityType): EmotionBigPicker

        @Throws(SbisException::class)
        public override fun changeMyEmotion(objectId: UUID, myEmotion: String, type: EntityType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.EmotionController\$CppProxy.changeMyEmotion(java.util.UUID,java.lang.String,ru.gardetra.sbis.emotion.generated.EntityType)")
            destroyed.get()
            native_changeMyEmotion(this.nativeRef, this.isRef, objectId, myEmotion, type)
        }

        external
        private fun native_changeMyEmotion(thisRef: Long, isRef: Boolean, objectId: UUID, myEmotion: String, type: EntityType)

        public override fun search(objectId: UUID, searchQuery: String, type: EntityType): ArrayList<EmojiDescriptorGroup> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.EmotionController\$CppProxy.search(java.util.UUID,java.lang.String,ru.gardetra.sbis.emotion.generated.EntityType)")
            destroyed.get()
            return native_search(this.nativeRef, this.isRef, objectId, searchQuery, type)
        }

        external
        private fun native_search(thisRef: Long, isRef: Boolean, objectId: UUID, searchQuery: String, type: EntityType): ArrayList<EmojiDescriptorGroup>

        public override fun enableSubscribeOnUpdate(entityType: EntityType, groupId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.EmotionController\$CppProxy.enableSubscribeOnUpdate(ru.gardetra.sbis.emotion.generated.EntityType,java.util.UUID)")
            destroyed.get()
            native_enableSubscribeOnUpdate(this.nativeRef, this.isRef, entityType, groupId)
        }

        external
        private fun native_enableSubscribeOnUpdate(thisRef: Long, isRef: Boolean, entityType: EntityType, groupId: UUID)

        public override fun disableSubscribeOnUpdate(entityType: EntityType, groupId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.EmotionController\$CppProxy.disableSubscribeOnUpdate(ru.gardetra.sbis.emotion.generated.EntityType,java.util.UUID)")
            destroyed.get()
            native_disableSubscribeOnUpdate(this.nativeRef, this.isRef, entityType, groupId)
        }

        external
        private fun native_disableSubscribeOnUpdate(thisRef: Long, isRef: Boolean, entityType: EntityType, groupId: UUID)

        /**
         * native call corresponding to [destroy]
         *
         * @param thisRef pointer to native object
         * @param isRef   cpp proxy is referred
         */
        external
        private fun nativeDestroy(thisRef: Long, isRef: Boolean)

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and calls
            // nativeDestroy; after an explicit destroy(), a later finalize() finds true and does
            // nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Runs when the garbage collector finalizes the proxy, which releases the native side for
         * a proxy whose owner never called destroy.
         */
        fun finalize() {
            destroy()
        }
    }
}
