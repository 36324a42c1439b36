/*
 * MVI view for the profile host that renders no model and only publishes events; the controller
 * builds it through Factory from the fragment's root view.
 */
package ru.gardetra.sbis.my_profile.features.host.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.my_profile.databinding.MyProfileHostFragmentBinding

/**
 * Контракт View хоста профиля сотрудника.
 */
internal class MyProfileHostView(
    private val binding: MyProfileHostFragmentBinding,
) : BaseMviView<Unit, MyProfileHostView.Event>() {

    init {
        // The delegate ignores the view argument and wraps the incoming insets in
        // WindowInsetsResult.
        binding.root.setViewInsetsDelegate { _, insets -> WindowInsetsResult(insets) }
    }

    /** @SelfDocumented фабрика для [MyProfileHostView] */
    interface Factory : (View) -> MyProfileHostView

    /**
     * Sealed, so the controller's event-to-intent mapping must cover every subtype.
     */
    sealed interface Event {

        /** @SelfDocumented */
        object OnBackPressed : Event
    }
}
