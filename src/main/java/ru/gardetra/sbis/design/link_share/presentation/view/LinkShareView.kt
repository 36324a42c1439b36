package ru.gardetra.sbis.design.link_share.presentation.view

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareStore

/**
 * Вью экрана "Поделиться ссылкой": отображает состояние стора и отправляет в него намерения.
 */
interface LinkShareView : MviView<LinkShareStore.State, LinkShareStore.Intent>
