/*
 * Assembles a JSON rich-text converter for documents. The render options draw links as decorated
 * and draw wrapped images. The link configuration pairs a DocumentDecoratedLinkOpener built from
 * the given dependency with the service repository.
 */
package ru.gardetra.sbis.document.card.details

import android.content.Context

import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Создаёт `JsonRichTextConverter`.
 */
fun createJsonRichTextConverter(
    context: Context,
    dependency: DecoratedLinkOpenDependency,
    serviceRepository: LinkDecoratorServiceRepository,
): JsonRichTextConverter {
    // Each call builds a new opener, link configuration and converter, so no converters share
    // these objects.
    return JsonRichTextConverter(
        context,
        Configuration.Builder(RenderOptions().drawLinkAsDecorated(true).drawWrappedImages(true))
            .decoratedLinkConfiguration(
                DocumentLinkConfiguration(
                    DocumentDecoratedLinkOpener(dependency),
                    serviceRepository
                )
            )
            .build()
    )
}
