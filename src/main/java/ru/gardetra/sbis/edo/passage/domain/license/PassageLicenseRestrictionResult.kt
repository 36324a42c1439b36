package ru.gardetra.sbis.edo.passage.domain.license

import ru.gardetra.sbis.licensing_restriction_decl.LicensingFeature

/**
 * Результат преобразования raw native исключения Passage в доменном виде.
 *
 * @property PassageLicenseRestrictionResult.ShowPanel успешно разобранное лицензионное ограничение.
 * @property PassageLicenseRestrictionResult.ShowFallbackError ошибка прохождения или parsing без panel-payload —
 *           наружу уходит только user message.
 */
sealed class PassageLicenseRestrictionResult {

    /**
     * Доменно нормализованное лицензионное ограничение + активная лицензионная фича для handler'а.
     *
     * @property restriction уже разобранное лицензионное ограничение.
     * @property licensingFeature активная лицензионная фича Passage на момент разбора.
     * @property fallbackErrorMessage user message для показа без панели.
     */
    class ShowPanel(
        val restriction: PassageLicenseRestriction,
        val licensingFeature: LicensingFeature,
        val fallbackErrorMessage: String,
    ) : PassageLicenseRestrictionResult()

    /**
     * Fallback: показываем только read-only user message, без панели.
     *
     * @property errorMessage готовый текст ошибки для UI.
     */
    class ShowFallbackError(
        val errorMessage: String,
    ) : PassageLicenseRestrictionResult()
}
