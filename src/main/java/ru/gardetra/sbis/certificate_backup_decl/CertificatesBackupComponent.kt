package ru.gardetra.sbis.certificate_backup_decl

import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фич для создания ui элемента ответсвенного за бэкап сертификатов.
 * Внутри себя создает кнокпу бэкапа, диалог с деталями работы кнопки, диалог с запросом разрешений и прочее.
 */
interface CertificatesBackupComponent {

    /**
     * Shows the backup UI. If the factory got isListenerRequired = true, the button press only
     * asks for write permission, and the answer comes through permissionEvent.
     */
    fun show()

    //Синхронное запуск бэкапа.
    suspend fun synchronizeCertificates()

    /**
     * Подписка на событие получения разрешения на запись. При получении метод вернет true, если пользователь
     * предоставил разрешение или false в противном случае.
     * Метод потребуется только в том случае, если вы используете этот компонент вместе с copying компонентом.
     */
    val permissionEvent: SharedFlow<Boolean>

    /**
     * Поток событий бэкапа: [BackupResult], [BackupError] или [BackupInProgress].
     */
    val backupEvents: SharedFlow<BackupEvent>

    /**
     * Закрывает ui бэкапа.
     */
    fun close()

    /**
     * Фича фабрика. Для создания экзмепляров фич компонента.
     */
    interface Factory: Feature {

        /**
         * Создание экземпляра фичи компонента.
         *
         * @param storeOwner владелец стора для получения view модели.
         * @param isListenerRequired параметр, который определяет, нужно ли подписываться на [CertificatesBackupComponent.permissionEvent],
         * использовать который можно при работе с copying cертификатов, что бы узнать, получено ли разрешение на запись данных.
         * Если в проекте компонент не используется вместе с copying компонентом, то надо передать false. Дефолтное значение false.
         * Если передано true, то нажатие на кнопку сделает только запрос разрешения на запись.
         *
         * @return компонент категории сертификата.
         */
        fun getCertificatesBackupComponent(storeOwner: ViewModelStoreOwner, isListenerRequired: Boolean = false): CertificatesBackupComponent
    }

    /**
     * Обновляет данные текущего компонента. Используется для обработки deepLink.
     */
    fun update(thumbprint: String, containerName: String)
}
