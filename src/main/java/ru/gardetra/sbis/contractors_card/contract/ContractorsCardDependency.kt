package ru.gardetra.sbis.contractors_card.contract

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorFavoriteFeature
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.webviewer_decl.api.SbisWebViewFactory

/**
 * Зависимости для работы функционала.
 */
interface ContractorsCardDependency {

    /**
     * SbisWebViewFactory.
     */
    val sbisWebViewFactory: SbisWebViewFactory

    /**
     * Feature разрешений.
     */
    val permissionFeature: PermissionFeature

    /**
     * Фича добавления/удаления контрагента из избранного.
     */
    val contractorFavoriteFeature: ContractorFavoriteFeature?

    /**
     * Фича запуска диалогов видеозвонков.
     */
    val callActivityProvider: CallActivityProvider?

    /**
     * Фича запуска отзывов.
     */
    val reviewFeature: ReviewFeature?
}
