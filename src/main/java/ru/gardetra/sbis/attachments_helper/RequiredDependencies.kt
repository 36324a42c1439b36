/*
 * Supplies the module's dependencies by delegating the viewer slider factory to the provider,
 * which it fetches at construction.
 */
package ru.gardetra.sbis.attachments_helper

import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

class RequiredDependencies : AttachmentsHelperDependencies,
    ViewerSliderIntentFactory by AttachmentsHelperPlugin.viewerSliderIntentFactoryProvider.get()
