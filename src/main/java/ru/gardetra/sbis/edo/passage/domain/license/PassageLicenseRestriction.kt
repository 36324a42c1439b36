package ru.gardetra.sbis.edo.passage.domain.license

import ru.gardetra.sbis.licensing_restriction_decl.LicensingComponentModel

/**
 * Параметры лицензионного ограничения, уже разобранные из native-исключения Passage.
 *
 * @property componentModel выбранный native payload для licensing handler.
 * @property licenseParameterExt legacy fallback для payload'ов без component IDs.
 */
data class PassageLicenseRestriction(
    val componentModel: LicensingComponentModel,
    val licenseParameterExt: String?,
)
