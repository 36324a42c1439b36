/*
 * Sets BaseSelectionViewModel as the model this MVI view renders and BaseSelectionViewEvent as the
 * events it sends.
 */
package ru.gardetra.sbis.disk.base_selection.ui

import com.arkivanov.mvikotlin.core.view.MviView

internal interface BaseSelectionMviView : MviView<BaseSelectionViewModel, BaseSelectionViewEvent>
