package ru.gardetra.sbis.common.media_selection_pane

/**
 * Элемент списка панели выбора медиаконтента: опция [OptionItem] или блок вложений [AttachmentsItem].
 */
sealed class MediaPaneItem
