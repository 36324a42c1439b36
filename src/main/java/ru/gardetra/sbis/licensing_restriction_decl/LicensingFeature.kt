package ru.gardetra.sbis.licensing_restriction_decl

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * needShowPanel has a default body built on checkNeedShowPanel. Any failure becomes false, so an
 * error looks the same as "no panel needed".
 */
interface LicensingFeature : Feature {

    /**
     * Проверка на отображение панели обновления лицензии с результатом, который может содержать ошибку
     */
    suspend fun checkNeedShowPanel(componentModel: LicensingComponentModel): Result<Boolean>

    /**
     * Метод проверки на отображение панели обновления лицензии.
     * Возвращает false если ошибка.
     * @componentModel - Параметры модели компонента для которого происходит проверка
     */
    suspend fun needShowPanel(componentModel: LicensingComponentModel): Boolean =
        checkNeedShowPanel(componentModel).getOrDefault(false)

    /**
     * Открыть лицензионную панель для переданной конфигурации
     * @componentModel - Параметры модели компонента
     */
    fun showPanel(fragmentManager: FragmentManager, componentModel: LicensingComponentModel)

    /**
     * Emits a NewLicensePayload for each license change. Its licenseParams and changedParams
     * strings may be null.
     */
    fun onLicenseChanged(): Flow<NewLicensePayload>
}
