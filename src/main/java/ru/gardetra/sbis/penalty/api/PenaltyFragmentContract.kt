package ru.gardetra.sbis.penalty.api

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.penalty.impl.host.PenaltyWithMapCardFragment
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Вспомогательный класс для создания фрагмента, открывающего карту штрафов
 */
object PenaltyFragmentContract {

    const val DOC_TYPE = "DocFine"

    /**
     * Создать фрагмент, открывающий карту штрафов
     */
    fun createPenaltyFragment(inputParams: PenaltyInputParams): Fragment {
        // Hands both fields to the overload below so both entry points build the fragment the same
        // way. A null coordinate is passed on unchanged.
        return createPenaltyMapCardFragment(inputParams.docId, inputParams.coordinate)
    }

    /**
     * Создать фрагмент, открывающий карту штрафов
     *
     * @param docUuid идентификатор документа штрафа
     * @param coordinate координаты для перехода на конкретное место на карте
     */
    fun createPenaltyMapCardFragment(
        docUuid: UUID,
        coordinate: SabyMapGeoPoint? = null
    ): Fragment = PenaltyWithMapCardFragment.newInstance(docUuid, coordinate)
}
