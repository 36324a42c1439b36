package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Полная модель экрана звонка для отображения в UI.
 *
 * Содержит заголовок, раскладки (основную, портретную, ландшафтную),
 * панель действий и содержимое для компактного режима.
 *
 * Метод [layoutFor] выбирает раскладку в зависимости от ориентации экрана,
 * используя fallback на основную раскладку, если портретная/ландшафтная пустая.
 *
 * @property title заголовок. По умолчанию пустой.
 * @property layout основная раскладка участников
 * @property portraitLayout раскладка для портретной ориентации (fallback на [layout])
 * @property landscapeLayout раскладка для ландшафтной ориентации (fallback на [layout])
 * @property actionsPanel панель управления звонком
 * @property compactView содержимое для компактного режима
 * @property pipContent содержимое Picture-in-Picture, null если отсутствует
 */
data class CallScreenModel(
    val title: CallScreenTitle = CallScreenTitle(),
    val layout: CallScreenLayout = CallScreenLayout(),
    val portraitLayout: CallScreenLayout = CallScreenLayout(),
    val landscapeLayout: CallScreenLayout = CallScreenLayout(),
    val actionsPanel: CallScreenActionsPanel = CallScreenActionsPanel(),
    val compactView: CallScreenCompactView = CallScreenCompactView(),
    val pipContent: CallPipContent? = null
) {
    /**
     * Получить раскладку в зависимости от ориентации экрана.
     * Если специфичная раскладка пустая — fallback на основную.
     */
    fun layoutFor(isLandscape: Boolean): CallScreenLayout {
        // Only the orientation-specific layout is chosen here; the common layout is used as the
        // fallback below.
        val specific = if (isLandscape) landscapeLayout else portraitLayout
        // An orientation layout with zero items falls back to layout, even when layout is empty
        // too. Example: landscape has 0 items and layout has 2, so the 2-item layout is returned.
        return specific.takeIf { it.items.isNotEmpty() } ?: layout
    }
}
