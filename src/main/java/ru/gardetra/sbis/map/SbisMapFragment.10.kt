package ru.gardetra.sbis.map

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import java.util.UUID
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapMainRouteDrawingParams

class SbisMapFragment : Fragment(), SbisMapModuleInput, SbisMapModuleRecipient {

    companion object {

        /**
         * Создает фрагмент с картой
         * @param useTexturedView - признак режима текстуры, передается в аргументах фрагмента
         */
        @JvmStatic
        fun newInstance(useTexturedView: Boolean = false): SbisMapFragment = SbisMapFragment().apply {
            // Passed through arguments rather than the constructor, since the system restores
            // arguments when it recreates the fragment.
            arguments = Bundle().apply {
                // The flag is keyed as "texture_mode"; whatever reads it back must use this exact
                // key.
                putSerializable("texture_mode", useTexturedView)
            }
        }

    }

    /**
     * Класс для хранения данных о маршруте
     */
    data class MainRouteData(
        val startsFromCurrentLocation: Boolean = true,
        val destinationPoints: List<SbisMapCoordinate> = emptyList(),
        val params: SbisMapMainRouteDrawingParams = SbisMapMainRouteDrawingParams(),
        val objectUUID: UUID? = null
    )

    data class ZoomInfo(val minZoom: Double, val maxZoom: Double, val currentZoom: Double)

    /**
     * The three zoom values start with no value, so observers get nothing until one is set.
     */
    private val minZoom = MutableLiveData<Double>()
    private val maxZoom = MutableLiveData<Double>()
    private val currentZoom = MutableLiveData<Double>()
}
