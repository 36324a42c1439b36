/*
 * Builds the rich-text Configuration for document content: links render as decorated and wrapped
 * images are drawn, and decorated links go through a DocumentLinkConfiguration holding a
 * DocumentDecoratedLinkOpener. Each call creates fresh instances of all of these objects.
 */
package ru.gardetra.sbis.document.impl

import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

internal object DocumentRichTextFactory {

    fun createConfiguration(
        dependency: DecoratedLinkOpenDependency,
        serviceRepository: LinkDecoratorServiceRepository
    ): Configuration = Configuration.Builder(
        renderOptions = RenderOptions()
            .drawLinkAsDecorated(true)
            .drawWrappedImages(true)
    )
        .decoratedLinkConfiguration(
            DocumentLinkConfiguration(
                decoratedLinkOpener = DocumentDecoratedLinkOpener(dependency),
                serviceRepository = serviceRepository
            )
        )
        .build()
}
