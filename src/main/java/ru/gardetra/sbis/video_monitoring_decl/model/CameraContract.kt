package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Контракт, описывающий информацию о камере.
 */
interface CameraContract : Parcelable {
    /**
     * Id камеры.
     */
    val id: Long

    /**
     * Свойство-идентификатор, позволяющее объединить несколько камер.
     */
    val deviceTag: UUID?

    /**
     * Уникальное значение идентификатора.
     */
    val uuid: UUID?

    /**
     * Наименование.
     */
    val name: String

    /**
     * Флаг "общая".
     */
    val isShared: Boolean

    /** Составной идентификатор камеры. */
    val compositeId: String?

    /**
     * Данные об экземпляре камеры для экрана просмотра видео.
     *
     * @property id                 - идентификатор камеры
     * @property uuid               - уникальный идентификатор.
     * @property deviceTag          - тэг для объединения камер (возможно null).
     * @property name               - название камеры
     * @property isShared           - флаг "общей" камеры
     * @property compositeId        - составной идентификатор (возможно null).
     * @property modelType          - тип модели.
     * @property workplaceId        - идентификатор рабочего места.
     * @property workplaceName      - название рабочего места.
     * @property departmentId       - идентификатор подразделения.
     * @property roomId             - идентификатор помещения.
     * @property roomName           - название помещения.
     * @property companyId          - идентификатор организации.
     * @property companyName        - название организации.
     * @property isActive           - признак что камера активна
     * @property isFavorite         - признак что камера добавлена в избранные
     * @property isAccessGranted    - признак наличия доступа к камере
     * @property workingStatus      - рабочий статус камеры
     * @property preview            - url для получения картинки для предпросмотра
     * @property autolinkCode       - код автопривязки (возможно null).
     */
    @Parcelize
    data class CameraData(
        override val id: Long,
        override val uuid: UUID = UUIDUtils.NIL_UUID,
        override val deviceTag: UUID? = null,
        override val name: String = "",
        override val isShared: Boolean = false,
        override val compositeId: String? = null,
        val modelType: UUID,
        val workplaceId: Int,
        val departmentId: Int,
        val roomId: Int,
        val companyId: Int,
        val workplaceName: String,
        val roomName: String,
        val companyName: String,
        val isActive: Boolean,
        val isFavorite: Boolean,
        val isAccessGranted: Boolean,
        val workingStatus: CameraStatus,
        val preview: String,
        val autolinkCode: String? = null
    ) : CameraContract {
        // Builds a camera from partial data where ids may be absent: each null id becomes 0, so 0
        // here cannot be told apart from a real zero id. For example, deviceId = null, workplaceId
        // = 12, departmentId = null gives id 0, workplaceId 12 and departmentId 0. Fields with no
        // parameter get fixed values: uuid is UUIDUtils.NIL_UUID, names are empty, companyId is 0,
        // isShared, isFavorite and isAccessGranted are false, and workingStatus is ONLINE. Because
        // preview is always empty here, previewUrl stays empty even when active is true and the
        // status is ONLINE. Equality is defined only by the primary constructor fields, so two
        // cameras built here with the same arguments are equal.
        constructor(
            deviceId: Long?,
            name: String,
            autolinkCode: String?,
            type: UUID,
            workplaceId: Int?,
            departmentId: Int?,
            roomId: Int?,
            active: Boolean,
        ) : this(
            id = deviceId ?: 0L,
            uuid = UUIDUtils.NIL_UUID,
            deviceTag = null,
            name = name,
            isShared = false,
            compositeId = null,
            modelType = type,
            workplaceId = workplaceId ?: 0,
            departmentId = departmentId ?: 0,
            roomId = roomId ?: 0,
            companyId = 0,
            workplaceName = "",
            roomName = "",
            companyName = "",
            isActive = active,
            isFavorite = false,
            isAccessGranted = false,
            workingStatus = CameraStatus.ONLINE,
            preview = "",
            autolinkCode = autolinkCode
        )

        /** Url предпросмотра; пустой, если камера неактивна или не в сети. */
        val previewUrl: String
            get() = if (isActive && workingStatus == CameraStatus.ONLINE) preview else ""
    }

    /**
     * Данные об экземпляре камеры в рамках видеоэпизода.
     *
     * @property id                 - идентификатор камеры
     * @property uuid               - уникальный идентификатор (возможно null).
     * @property deviceTag          - тэг для объединения камер (возможно null).
     * @property name               - название камеры
     * @property isShared           - флаг "общей" камеры
     * @property compositeId        - составной идентификатор (возможно null).
     * @property startTimestamp     - время начала эпизода (возможно null).
     */
    @Parcelize
    data class CameraInfo(
        override val id: Long,
        override val uuid: UUID? = null,
        override val deviceTag: UUID? = null,
        override val name: String = "",
        override val isShared: Boolean = false,
        override val compositeId: String? = null,
        val startTimestamp: Long? = null
    ) : CameraContract
}
