package ru.gardetra.sbis.video_monitoring_common.ui.item

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.video_monitoring_decl.model.CameraContract
import ru.gardetra.sbis.video_monitoring_decl.model.CameraStatus
import ru.gardetra.sbis.video_monitoring_common.R as VideoMonitoringR

/**
 * Класс управления отображением контейнера с preview камеры
 * в режиме плитки и списка избранных камер
 *
 * @param uuid идентификатор камеры
 * @param modelType тип модели камеры
 * @param deviceTag тег устройства
 * @param workplaceId идентификатор рабочего места
 * @param departmentId идентификатор отдела
 * @param roomId идентификатор помещения
 * @param companyId идентификатор организации
 * @param cameraName название камеры
 * @param workplaceName название рабочего места
 * @param roomName название помещения
 * @param companyName название организации
 * @param isActive флаг что камера активна и находится в работе
 * @param isAccessGranted флаг что камера доступна устройству
 * @param isShared флаг что камера расшарена
 * @param previewUrl ссылка на изображение с превью камеры
 * @param clickAction коллбек действия при нажатии на камеру
 * @param breadCrumbAction коллбек действия при нажатии на "хлебную крошку"
 * @param breadCrumbsPath путь до камеры в виде коллекции "хлебных крошек"
 * @param isEditable камера отображается в режиме наличия меню опций редактирования
 * @param searchHighlights подсветка найденного элемента по поисковой строке
 * @param favoriteState настройки отображения значка избранного
 * @param autolinkCode код для автопривязки камеры
 */
data class CameraPreviewVm(
    val uuid: UUID = UUIDUtils.NIL_UUID,
    val deviceId: Long = 0,
    var compositeId: String? = null,
    val modelType: UUID = UUIDUtils.NIL_UUID,
    val deviceTag: UUID? = null,
    val workplaceId: Int?,
    val departmentId: Int?,
    val roomId: Int?,
    val companyId: Int?,
    val cameraName: String,
    var workplaceName: String,
    var roomName: String,
    var companyName: String,
    val isActive: Boolean,
    val isAccessGranted: Boolean,
    val previewUrl: String?,
    val workingStatus: CameraStatus,
    val isEditable: Boolean = !favoriteState.useForFavorite,
    val autolinkCode: String? = null,
    var isShared: Boolean = false,
    val breadCrumbsHeader: String = "",
    val breadCrumbsPath: List<BreadCrumb> = emptyList(),

    // Подсветка найденного текста при поиске
    val searchHighlights: List<IntRange> = emptyList(),

    // Состояние избранного для описываемой камеры
    val favoriteState: FavoriteState = FavoriteState(
        isInitiallyFavorite = false,
        isMutable = !isShared
    ),
    @Transient val clickAction: (CameraEvent) -> Unit,
    @Transient val breadCrumbAction: ((BreadCrumb) -> Unit)? = null,
    @Transient val breadCrumbHomeAction: (() -> Unit)? = null
) : BaseObservable(), Serializable, ComparableItem<CameraPreviewVm> {

    /**
     * The secondary constructor sets isMutable to false for shared cameras.
     */
    data class FavoriteState(
        val isInitiallyFavorite: Boolean = false,
        val isMutable: Boolean = false,
        val useForFavorite: Boolean = false,
        val useFromFavorites: Boolean = false
    ) {
        /**
         * This is computed once per instance. A copy with other flags recomputes it.
         */
        val isInFavoritesList: Boolean = useForFavorite || useFromFavorites

        /**
         * The default is the initial state, not the current isFavorite of the camera.
         */
        fun getFavoriteIcon(isSelected: Boolean = isInitiallyFavorite): SabyIcon.Icon {
            return if (isSelected) {
                SabyIcon.Icon.favorite
            } else {
                SabyIcon.Icon.unfavorite
            }
        }
    }

    // Состояние избранного для иконки избранного
    var isFavorite: Boolean = favoriteState.isInitiallyFavorite
        /**
         * Only updateFavoriteStatus changes this value. It lives outside the primary constructor,
         * so it is not part of equals, hashCode or copy, and a copy starts again from
         * isInitiallyFavorite.
         */
        private set

    // Иконка для отображения состояния избранного
    val favoriteIcon: ObservableField<SabyIcon.Icon> =
        ObservableField(favoriteState.getFavoriteIcon())

    // Размер иконки избранного в зависимости от места отображения камеры
    @AttrRes
    val favoriteIconSize = if (favoriteState.useForFavorite) {
        // Favorites mode uses the smaller icon size attribute and the tile uses the medium one.
        R.attr.iconSize_s
    } else {
        R.attr.iconSize_m
    }

    /**
     * Признак, что камера в сети
     */
    val isOnline: Boolean = workingStatus == CameraStatus.ONLINE

    /**
     * Признак, что камера не в сети
     */
    val isOffline: Boolean = !isOnline

    /**
     * Получает ссылку на изображение с превью камеры
     * в случае проблем с камерой возвращает пустую строку
     */
    val onlinePreviewUrl: String
        get() {
            // The URL is returned only for an active camera whose status is ONLINE. Otherwise, or
            // when previewUrl is null, an empty string is returned, never null.
            return previewUrl?.takeUnless {
                (!isActive || workingStatus != CameraStatus.ONLINE)
            }.orEmpty()
        }

    /**
     * Состояние разрешений на пользование камерой. true если все необходимые разрешения есть и false в обратном случае
     */
    var permissionState: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Идентификатор для строки с сообщением, что камера не работает
     */
    @StringRes
    val cameraOfflineText: Int = when {
        // Order matters here. Favorites mode always shows the no-preview text, and an explicit
        // status wins over isActive. For example, an inactive camera with NOT_WORKING shows the
        // offline caption, while an inactive camera with any unlisted status shows "is off".
        favoriteState.useForFavorite -> VideoMonitoringR.string.video_monitoring_camera_no_preview
        (workingStatus == CameraStatus.INACTIVE) -> VideoMonitoringR.string.video_monitoring_camera_is_off
        (workingStatus == CameraStatus.NOT_WORKING) -> VideoMonitoringR.string.video_monitoring_camera_offline_caption
        (workingStatus == CameraStatus.LICENSE_EXPIRED) -> VideoMonitoringR.string.video_monitoring_camera_license_is_expired
        !isActive -> VideoMonitoringR.string.video_monitoring_camera_is_off
        else -> VideoMonitoringR.string.video_monitoring_camera_offline_caption
    }

    /**
     * Размер шрифта названия камеры
     */
    val cameraTextSize: FontSize = when {
        // Favorites mode shows a smaller name font with a larger bottom offset and a small offline
        // style.
        favoriteState.useForFavorite -> FontSize.XS
        else -> FontSize.S
    }

    /**
     * Отступ снизу для названия камеры
     */
    val cameraNameBottomPadding: Offset = when {
        favoriteState.useForFavorite -> Offset.S
        else -> Offset.XS
    }

    /**
     * Стиль для надписи, что камера недоступна
     */
    val cameraOfflineTextCaps: Int = when {
        favoriteState.useForFavorite -> VideoMonitoringR.style.VideoMonitoringCameraSmallPreviewOffline
        else -> VideoMonitoringR.style.VideoMonitoringCameraPreviewOffline
    }

    /**
     * Вторичный конструктор из контракта модуля Видеомониторинга
     */
    constructor(
        data: CameraContract.CameraData,
        clickAction: (CameraEvent) -> Unit = { }
    ) : this(
        deviceId = data.id,
        compositeId = data.compositeId,
        modelType = data.modelType,
        workplaceId = data.workplaceId,
        departmentId = data.departmentId,
        roomId = data.roomId,
        companyId = data.companyId,
        cameraName = data.name,
        workplaceName = data.workplaceName,
        roomName = data.roomName,
        companyName = data.companyName,
        isActive = data.isActive,
        isAccessGranted = data.isAccessGranted,
        previewUrl = data.preview?.takeIf { it.isNotBlank() },
        workingStatus = data.workingStatus,
        isShared = data.isShared,
        favoriteState = FavoriteState(
            isInitiallyFavorite = data.isFavorite,
            isMutable = !data.isShared
        ),
        clickAction = clickAction
    )

    /**
     * Обновляет состояние иконки избранного у плитки камеры при нажатии на иконку
     */
    fun updateFavoriteStatus(selected: Boolean) {
        // isFavorite is set before the observable field notifies, so observers that read
        // isFavorite see the new value. The selected value is passed on explicitly because the
        // default argument would give the initial state.
        isFavorite = selected
        favoriteIcon.set(favoriteState.getFavoriteIcon(selected))
    }

    /**
     * Identity rests on deviceId alone. The secondary constructor leaves uuid as NIL_UUID, and
     * items built with the default deviceId of 0 all match each other.
     */
    override fun areTheSame(otherItem: CameraPreviewVm): Boolean =
        deviceId == otherItem.deviceId

    /**
     * Only the presence of a non-blank preview URL is compared, so a changed URL alone does not
     * count as changed content. isFavorite is compared instead of favoriteState, so a toggled icon
     * counts as a change. isShared, searchHighlights, breadCrumbsPath, uuid and compositeId are
     * not compared.
     */
    override fun hasTheSameContent(otherItem: CameraPreviewVm): Boolean =
        modelType == otherItem.modelType &&
                workplaceId == otherItem.workplaceId &&
                departmentId == otherItem.departmentId &&
                roomId == otherItem.roomId &&
                companyId == otherItem.companyId &&
                cameraName == otherItem.cameraName &&
                workplaceName == otherItem.workplaceName &&
                roomName == otherItem.roomName &&
                companyName == otherItem.companyName &&
                isActive == otherItem.isActive &&
                isFavorite == otherItem.isFavorite &&
                breadCrumbsHeader == otherItem.breadCrumbsHeader &&
                isAccessGranted == otherItem.isAccessGranted &&
                previewUrl.isNullOrBlank().not() == otherItem.previewUrl.isNullOrBlank().not() &&
                workingStatus == otherItem.workingStatus &&
                isEditable == otherItem.isEditable
}
