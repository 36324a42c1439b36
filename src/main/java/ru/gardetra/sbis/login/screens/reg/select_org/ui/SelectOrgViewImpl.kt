/*
 * Draws the organization-selection model into the fragment binding. The diff renderer compares
 * each model with the previously rendered one and calls the list or stub handler only for a field
 * that changed.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.login.databinding.AuthSelectOrgFragmentBinding

internal class SelectOrgViewImpl(
    private val binding: AuthSelectOrgFragmentBinding
) : BaseMviView<SelectOrgView.Model, Unit>(), SelectOrgView {

    override val renderer: ViewRenderer<SelectOrgView.Model> = diff {
        diff(get = { it.organizations }, set = { processList(it) })
        diff(get = { it.stub }, set = { processStub(it) })
    }

    private fun processList(data: ListData) {
        binding.authOrgsList.setListData(data)
        // An empty list is hidden, so the stub can take its place.
        binding.authOrgsList.isVisible = data.items.isNotEmpty()
    }

    private fun processStub(content: StubViewContent?) = with(binding.authStub) {
        // A null stub leaves the last content in place and only hides the view.
        if (content != null) this.content = content
        isVisible = content != null
    }
}
