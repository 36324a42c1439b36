/*
 * Declares an abstract interface for loading, refreshing and tracking the status of certificate
 * service petitions, whose global instance is supplied by native code through instance(). CppProxy
 * implements it by holding a native handle and the isRef flag, and forwards each call to a
 * matching private external function, passing both along with the call's own arguments. Before
 * forwarding, each method passes its full signature string to Instrumentator.invokeSteps and
 * asserts that the proxy is not destroyed. Construct a proxy with a nonzero handle, call methods,
 * then release it once with destroy() or let finalize do so.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.renewal_request.generated.StatusInfo

@Keep
abstract class PetitionNotificationApi {
    /**
     * Загрузить информацию по запросам о новых сертификатах
     * @return Количество новых запросов
     */
    abstract fun list(): Int

    /**
     * Обновить информацию по запросам.
     * Может потребоваться после редактирования запросов, в процессе обработки.
     * @return Количество обновленных запросов
     */
    abstract fun refresh(): Int

    /**
     * Получить локальные статусы для списка запросов.
     * @param thumbprints Список отпечатков запросов
     * @return Записи с парами запросов и их статусов
     */
    abstract fun getMobileCertificatesPetitionStatuses(thumbprints: ArrayList<String>): ArrayList<StatusInfo>

    /**
     * Подписаться на обновления статусов от сервиса
     */
    abstract fun subscribeOnPetitionStatusChanged(enableStomp: Boolean)

    /**
     * Обновить список статусов от сервиса
     */
    abstract fun updatePetitionStatuses(statusInfo: ArrayList<StatusInfo>)

    /**
     * Returns the petition notification sync event object; in CppProxy it comes straight from the
     * native side.
     */
    abstract fun petitionNotificationSyncEvent(): PetitionNotificationSyncEventEvent
    /**
     * Получить глобальный интерфейс работы с запросами на обслуживании сертификатов
     */
    companion object {
        @JvmStatic
        external fun instance(): PetitionNotificationApi
    }

    class CppProxy (
        private var nativeRef: Long, isRef: Boolean
    ) : PetitionNotificationApi() {
        /**
         * Kept as a field because the constructor parameter is not a property; it is passed
         * unchanged to every native call.
         */
        private var isRef: Boolean

        init {
            // A zero handle is rejected here with RuntimeException, so no native method is ever
            // called with a zero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.isRef = isRef
        }

        /**
         * getAndSet in destroy makes nativeDestroy run at most once, even if destroy is called
         * twice, raced by threads, or followed by finalize.
         */
        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            if (!destroyed.getAndSet(true))
            {
               nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Runs when the garbage collector finalizes the proxy; after an explicit destroy this call
         * does nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun list(): Int {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.PetitionNotificationApi\$CppProxy.list()")
            // Kotlin assert is checked only when JVM assertions are enabled; otherwise the call
            // goes to native code even after destroy.
            assert(!destroyed.get())
            return native_list(nativeRef, isRef)
        }

        override fun refresh(): Int {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.PetitionNotificationApi\$CppProxy.refresh()")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef)
        }

        override fun getMobileCertificatesPetitionStatuses(thumbprints: ArrayList<String>): ArrayList<StatusInfo> {
            // The two string pieces join into a single signature that names the parameter by its
            // JVM type, java.util.ArrayList.
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.PetitionNotificationApi\$CppProxy.getMobileCertificatesPetitionStatuses(java" +
                ".util.ArrayList)")
            assert(!destroyed.get())
            return native_getMobileCertificatesPetitionStatuses(nativeRef, isRef, thumbprints)
        }

        override fun subscribeOnPetitionStatusChanged(enableStomp: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.PetitionNotificationApi\$CppProxy.subscribeOnPetitionStatusChanged(boolean" +
                ")")
            assert(!destroyed.get())
            native_subscribeOnPetitionStatusChanged(nativeRef, isRef, enableStomp)
        }

        override fun updatePetitionStatuses(statusInfo: ArrayList<StatusInfo>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.PetitionNotificationApi\$CppProxy.updatePetitionStatuses(java.util.ArrayList" +
                ")")
            assert(!destroyed.get())
            native_updatePetitionStatuses(nativeRef, isRef, statusInfo)
        }

        override fun petitionNotificationSyncEvent(): PetitionNotificationSyncEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.PetitionNotificationApi\$CppProxy.petitionNotificationSyncEvent()")
            assert(!destroyed.get())
            return native_petitionNotificationSyncEvent(nativeRef, isRef)
        }

        /**
         * These names are bound to native implementations, so renaming one breaks that lookup;
         * each takes the handle and isRef before its own arguments.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_list(nativeRef: Long, isRef: Boolean): Int
        private external fun native_refresh(nativeRef: Long, isRef: Boolean): Int
        private external fun native_getMobileCertificatesPetitionStatuses(nativeRef: Long, isRef: Boolean, thumbprints: ArrayList<String>): ArrayList<StatusInfo>
        private external fun native_subscribeOnPetitionStatusChanged(nativeRef: Long, isRef: Boolean, enableStomp: Boolean)
        private external fun native_updatePetitionStatuses(nativeRef: Long, isRef: Boolean, statusInfo: ArrayList<StatusInfo>)
        private external fun native_petitionNotificationSyncEvent(nativeRef: Long, isRef: Boolean): PetitionNotificationSyncEventEvent
    }
}
