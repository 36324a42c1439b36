/*
 * Decides whether an attachment viewer can open a set of viewer args and builds what it needs to
 * show. evaluateArgs accepts only AttachmentViewerArgs and wraps them in an inner Contract. The
 * Contract uses the outer themedContext and previewContentBuilder to build a thumbnail. That
 * thumbnail is either a single icon chosen from the attachment's flags, or a name-based icon plus
 * an optional image/video preview. Contract.createViewer calls back into the outer create, so the
 * viewer fragment is built in one place.
 */
package ru.gardetra.sbis.attachments.viewer

import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerFragmentFactory
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerFragment
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailViewModel

/**
 * Фасад просмотрщика вложений, создающий [Fragment] просмотрщика.
 */
internal class AttachmentViewerFacade(
    private val themedContext: SbisThemedContext,
    private val previewContentBuilder: AttachmentPreviewContentBuilder
) : ViewerFacade, AttachmentViewerFragmentFactory {

    /**
     * @see [AttachmentViewerFragmentFactory.create]
     */
    override fun create(viewerArgs: AttachmentViewerArgs<*>): Fragment {
        // Both the factory interface and Contract.createViewer end up here. Every attachment
        // viewer fragment therefore comes from AttachmentViewerFragment.newInstance, which
        // receives the args exactly as they were passed in.
        return AttachmentViewerFragment.newInstance(viewerArgs)
    }

    /**
     * @see [ViewerFacade.evaluateArgs]
     */
    override fun evaluateArgs(args: ViewerArgs): ViewerContract? {
        // Any ViewerArgs that are not AttachmentViewerArgs give null, which tells the caller this
        // facade does not handle them. Matching args get a new Contract on every call.
        val attachmentArgs = args as? AttachmentViewerArgs<*> ?: return null
        return Contract(attachmentArgs)
    }

    /**
     * Контракт на открытие просмотрщика вложений посредством [Fragment].
     */
    inner class Contract(private val viewerArgs: AttachmentViewerArgs<*>) : ViewerContract {

        /**
         * Создает иконку для плейсхолдера содержимого по флагам вложения.
         */
        private fun createFlagIcon(displayParams: ThumbnailDisplayParams): Drawable? =
            DocumentIconParamsBuilder.create(themedContext).let { iconBuilderStep ->
                val flagsProvider = viewerArgs.flagsProvider
                // Without a flags provider no flag icon is possible, so execution falls through to
                // null and the caller uses the name icon with a preview instead.
                if (flagsProvider != null) {
                    // Branches are checked top to bottom and the first true flag wins. An
                    // attachment that is both deleted and encrypted gets the delete icon, not the
                    // lock. Each branch returns from createFlagIcon itself, not just from the let
                    // block.
                    when {
                        flagsProvider.isDeleted -> {
                            return iconBuilderStep
                                .fromIcon(SabyIcon.Icon.delete)
                                .colorAttr(R.attr.readonlyIconColor)
                                .sizePx(displayParams.placeholderSize)
                                .buildIconDrawable()
                        }

                        flagsProvider.isAccessDenied -> {
                            return iconBuilderStep
                                .fromIcon(SabyIcon.Icon.hide)
                                .colorAttr(R.attr.readonlyIconColor)
                                .sizePx(displayParams.placeholderSize)
                                .buildIconDrawable()
                        }

                        flagsProvider.isEncrypted -> {
                            return iconBuilderStep
                                .fromIcon(SabyIcon.Icon.lock)
                                .colorAttr(R.attr.readonlyIconColor)
                                .sizePx(displayParams.placeholderSize)
                                .buildIconDrawable()
                        }

                        // Malware is the only flag drawn with the danger colour; every other flag
                        // uses the readonly colour.
                        flagsProvider.isMalware -> {
                            return iconBuilderStep
                                .fromIcon(SabyIcon.Icon.bug)
                                .colorAttr(R.attr.dangerIconColor)
                                .sizePx(displayParams.placeholderSize)
                                .buildIconDrawable()
                        }

                        flagsProvider.isFolder -> {
                            return iconBuilderStep
                                .fromIcon(SabyIcon.Icon.tFFolder)
                                .colorAttr(R.attr.readonlyIconColor)
                                .sizePx(displayParams.placeholderSize)
                                .buildIconDrawable()
                        }
                    }
                }
                // Reached when the provider is null or none of the five flags is set.
                null
            }

        /**
         * Создает иконку по названию вложения.
         */
        private fun createNameIcon(displayParams: ThumbnailDisplayParams): Drawable =
            DocumentIconParamsBuilder.create(themedContext)
                .fromName(viewerArgs.title.orEmpty())
                .sizePx(displayParams.placeholderSize)
                .buildIconDrawable()

        /**
         * Возвращает тип файла
         */
        private fun getFileType(): FileUtil.FileType {
            // A file type given in attachmentParams wins. Otherwise the type is detected from the
            // title, and a null title is passed on as an empty name.
            return viewerArgs.attachmentParams.fileType
                ?: FileUtil.detectFileType(viewerArgs.title.orEmpty())
        }

        /**
         * @see [ViewerContract.createThumbnailParams]
         */
        override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ViewerThumbnailViewModel {
            // A flag icon replaces the preview entirely: the thumbnail then holds only that icon,
            // so a deleted image shows no picture.
            val flagIcon = createFlagIcon(displayParams)
            return if (flagIcon != null) {
                ViewerThumbnailViewModel(flagIcon)
            } else {
                val previewInfo = viewerArgs.previewInfo
                // The preview part may be null, either because the type is not image or video or
                // because nothing could be built from previewInfo. In that case only the name icon
                // is shown.
                ViewerThumbnailViewModel(
                    createNameIcon(displayParams),
                    buildViewerThumbnailPreview(previewInfo, getFileType(), previewContentBuilder)
                )
            }
        }

        /**
         * @see [ViewerContract.createViewer]
         */
        override fun createViewer(): Fragment = create(viewerArgs)
    }
}
