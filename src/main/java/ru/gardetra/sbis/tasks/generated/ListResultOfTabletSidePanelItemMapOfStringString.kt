package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * Результат списка [TabletSidePanelItem] с метаданными строка-строка.
 */
typealias ListResultOfTabletSidePanelItemMapOfStringString = ListResult<TabletSidePanelItem?, HashMap<String?, String?>>
