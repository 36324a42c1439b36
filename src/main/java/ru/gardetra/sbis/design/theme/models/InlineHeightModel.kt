package ru.gardetra.sbis.design.theme.models

import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

/**
 * Данная модель является базовой для всех стандартный размеров высоты в строке.
 */
interface InlineHeightModel : BaseModel<InlineHeight>
