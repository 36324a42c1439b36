package ru.gardetra.sbis.employee.employee_register.utils

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.custom_view_tools.styles.CanvasStylesProvider

/**
 * Собственный экземпляр [CanvasStylesProvider] для реестра.
 */
@ExcludeFromCoverageGenerated
internal object RegisterCanvasStylesProvider : CanvasStylesProvider()
