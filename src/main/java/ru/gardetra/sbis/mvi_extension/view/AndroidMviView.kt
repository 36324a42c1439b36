package ru.gardetra.sbis.mvi_extension.view

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * [MviView], которая кроме модели [Model] отрисовывает одноразовые эффекты [Effect].
 */
interface AndroidMviView<in Model : Any, out Event : Any, in Effect> :
    MviView<Model, Event>,
    ViewEffectRenderer<Effect>
