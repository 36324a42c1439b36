/*
 * Declares the rating service used by the UI as an abstract class, with its shared object obtained
 * from the native instance() call, and a CppProxy subclass that wraps a native handle. Each
 * overridden method on CppProxy reports its own signature string to Instrumentator.invokeSteps. It
 * then passes nativeRef, isRef and its arguments to a matching private external function and
 * returns that function's result. The proxy's only state is the destroyed flag, which lets
 * nativeDestroy run at most once, whether destroy is called directly or from finalize.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Единственный сервис, которой служит для взаимодействия с UI
 */
@Keep
abstract class RatingController {
    /**
     * Возвращает текущий рейтинг выбранного сотрудника
     */
    abstract fun getRatingHeader(personUuid: UUID, ratingId: Long): RatingHeaderViewModel

    /**
     * Возвращает ссылку для загрузки изображения по заданному идентификатору
     */
    abstract fun getRatingHeaderImageUrl(ratingId: Long, height: Long, width: Long): String

    abstract fun ratingUpdated(): RatingUpdatedEvent

    companion object{
        @JvmStatic
        external fun instance(): RatingController

    }
    /**
     * nativeRef and isRef are set once and passed unchanged to every native call and to
     * nativeDestroy.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : RatingController()
    {
        private var nativeRef   : Long
        private var isRef       : Boolean
        private var destroyed   : AtomicBoolean = AtomicBoolean(false)
        init {
            this.nativeRef   = nativeRef
            this.isRef       = isRef
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero nativeRef.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }


        /**
         * getAndSet(true) returns the previous value atomically. If destroy and finalize race, or
         * destroy is called twice, only the first caller sees false and calls nativeDestroy, and
         * later calls do nothing.
         */
        fun destroy() {
            val destroyedReference = destroyed.getAndSet(true)
            if (!destroyedReference) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        private external  fun nativeDestroy(nativeRef : Long, isRef: Boolean)
        override fun getRatingHeader(personUuid: UUID, ratingId: Long):RatingHeaderViewModel{
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.RatingController\$CppProxy.getRatingHeader(java.util.UUID,long)")
            destroyed.get()
            return native_getRatingHeader(nativeRef, isRef, personUuid, ratingId)
        }
        private external  fun native_getRatingHeader(nativeRef : Long, isRef: Boolean,  personUuid: UUID, ratingId: Long):RatingHeaderViewModel
        override fun getRatingHeaderImageUrl(ratingId: Long, height: Long, width: Long):String{
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.RatingController\$CppProxy.getRatingHeaderImageUrl(long,long,long)")
            destroyed.get()
            return native_getRatingHeaderImageUrl(nativeRef, isRef, ratingId, height, width)
        }
        private external  fun native_getRatingHeaderImageUrl(nativeRef : Long, isRef: Boolean,  ratingId: Long, height: Long, width: Long):String
        override fun ratingUpdated():RatingUpdatedEvent{
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.RatingController\$CppProxy.ratingUpdated()")
            destroyed.get()
            return native_ratingUpdated(nativeRef, isRef)
        }
        private external  fun native_ratingUpdated(nativeRef : Long, isRef: Boolean):RatingUpdatedEvent
    }
}
