/*
 * Makes a DiffBuilder usable as a ViewRenderer, passing each rendered model to all binders
 * registered through diff.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.auth_settings.password.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Рендерер модели, передающий её всем зарегистрированным биндерам.
 */
internal class ChangeCredsViewDiff : DiffBuilder<ChangeCredsView.Model>(), ViewRenderer<ChangeCredsView.Model> {
    /**
     * The cast together with the file-level suppression gives access to the builder's binders
     * list.
     */
    override fun render(model: ChangeCredsView.Model) {
        (this as DiffBuilder<ChangeCredsView.Model>).binders.forEach { it.render(model) }
    }
}
