package ru.gardetra.sbis.client_details.ui.requisites

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.clients_decl.data.RequisitesModel

/**
 * С этим идентификатором `Fragment` посылает результат.
 */
internal const val REQUISITES_FRAGMENT_REQUEST = "REQUISITES_FRAGMENT_REQUEST"
/**
 * Ключ параметров для передачи результата выбора.
 */
internal const val REQUISITES_FRAGMENT_RESULT = "REQUISITES_FRAGMENT_RESULT"

/**
 * Отправка результата экрана реквизитов.
 */
internal fun FragmentManager.send(model: RequisitesModel) {
    // The listener for REQUISITES_FRAGMENT_REQUEST reads the model under
    // REQUISITES_FRAGMENT_RESULT. A newer undelivered result replaces the older one.
    setFragmentResult(REQUISITES_FRAGMENT_REQUEST, Bundle().apply { putParcelable(REQUISITES_FRAGMENT_RESULT, model) })
}
