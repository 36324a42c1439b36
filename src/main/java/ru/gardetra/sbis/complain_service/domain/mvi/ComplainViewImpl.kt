/*
 * Implements the complaint screen's MVI view over a view binding. The layout's list gets a linear
 * layout manager and this view's adapter, and every rendered model passes its content items to
 * that adapter.
 */
package ru.gardetra.sbis.complain_service.domain.mvi

import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.complain_service.databinding.ComplainFragementBinding

/**
 * Класс для работы с видом.
 */
internal class ComplainViewImpl(
        binding: ComplainFragementBinding,
) : BaseMviView<ComplainView.Model, ComplainView.Event>(), ComplainView {
  override val renderer: ViewRenderer<ComplainView.Model> = diff {
      // Список перезагружается только при изменении элементов
      diff(get = ComplainView.Model::contentItems, set = { adapter.reload(it) })
    }
  private val adapter = ComplainAdapter()

  init {
    with(binding.complainList) {
      layoutManager = LinearLayoutManager(context)
      // The qualified name is needed because inside with(), a plain adapter would mean the
      // RecyclerView's own property.
      adapter = this@ComplainViewImpl.adapter
    }
  }
}
