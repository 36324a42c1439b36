package ru.gardetra.sbis.video_monitoring_decl.setup

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.video_monitoring_decl.model.CameraAffiliation
import ru.gardetra.sbis.video_monitoring_decl.model.CameraContract

/**
 * Интерфейс фичи для инициализации фрагментов настройки камер.
 */
interface CameraSetupFragmentProvider : Feature {

    /**
     * Создание фрагмента настройки добавляемой камеры.
     *
     * @param affiliation [CameraAffiliation] принадлежность камеры.
     *
     * @return          [Fragment] настройки камеры.
     */
    fun createCameraCreateFragment(affiliation: CameraAffiliation): Fragment

    /**
     * Создание фрагмента настройки редактируемой камеры.
     *
     * @param camera [CameraContract] камеры.
     *
     * @return          [Fragment] настройки камеры.
     */
    fun createCameraEditFragment(camera: CameraContract.CameraData): Fragment

    /**
     * Adding and lookup must use this exact string. The FragmentManager restores tags after
     * recreation, so a changed value no longer matches fragments restored under the old one.
     */
    companion object {
        /**
         * Тэг для [FragmentManager] для фрагмента [CameraSetupFragment]
         */
        const val CAMERA_SETUP_FRAGMENT = "CameraSetupFragment"
    }
}
