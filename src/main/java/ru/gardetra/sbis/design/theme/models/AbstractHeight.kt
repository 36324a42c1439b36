package ru.gardetra.sbis.design.theme.models

import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Абстракция от разновидности конкретной высоты.
 */
interface AbstractHeight : AbstractHeightModel, SbisDimen
