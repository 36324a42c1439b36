package ru.gardetra.sbis.pdf_viewer.impl

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин просмотрщика PDF.
 * Модуль содержит только контейнер веб-представления [PdfViewerWebViewContainer]: фич он не
 * предоставляет и ни от чего не зависит.
 */
object PdfViewerPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit = Unit
}
