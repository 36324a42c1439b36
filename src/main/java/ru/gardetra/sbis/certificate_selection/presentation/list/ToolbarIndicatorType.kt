/*
 * Being sealed, a when over these three states can be exhaustive without an else branch.
 */
package ru.gardetra.sbis.certificate_selection.presentation.list

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingError

/**
 * Тип индикатора в тулбаре.
 */
sealed class ToolbarIndicatorType {

    object Empty : ToolbarIndicatorType()

    /**
     * The only state that carries data, so each error gets its own instance rather than a
     * singleton.
     */
    class Error(val error: CertificatesLoadingError) : ToolbarIndicatorType()

    object Loading : ToolbarIndicatorType()
}
