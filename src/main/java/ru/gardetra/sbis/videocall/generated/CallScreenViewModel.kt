package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Модель экрана звонка/конференции
 * [Направляемый протокол: CallScreenViewModel]
 *
 * [title] заголовок экрана
 * [layout] текущее состояние лейаута
 * [portraitLayout] состояние лейаута в портретной ориентации
 * [landscapeLayout] состояние лейаута в альбомной ориентации
 * [actionsPanel] панель действий с кнопками
 * [compactView] компактный вид экрана
 * [pipContentModel] содержимое режима «картинка в картинке», если есть
 */
@Keep
data class CallScreenViewModel(
    var title: CallScreenTitleModel = CallScreenTitleModel(),
    var layout: CallScreenLayoutModel = CallScreenLayoutModel(),
    var portraitLayout: CallScreenLayoutModel = CallScreenLayoutModel(),
    var landscapeLayout: CallScreenLayoutModel = CallScreenLayoutModel(),
    var actionsPanel: CallScreenActionsPanelModel = CallScreenActionsPanelModel(),
    var compactView: CallScreenCompactViewModel = CallScreenCompactViewModel(),
    var pipContentModel: CallPipContentModel? = null
)
