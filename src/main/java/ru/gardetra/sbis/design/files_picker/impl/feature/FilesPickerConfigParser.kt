/*
 * Turns a FilesPickerConfig into the tab list and argument bundle for FilesPickerFragment.
 * parseToTabs picks a fixed set of tabs from the selection type and gives every tab the same
 * maxFiles and multi-select flag. parseToArgs puts those tabs ahead of the caller's pre-validated
 * applied tabs and packs them with the crop, camera and compression settings. The object holds no
 * state, so its methods can be called in any order.
 */
package ru.gardetra.sbis.design.files_picker.impl.feature

import ru.gardetra.sbis.design.files_picker.decl.CompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionMode
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionType
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionTypeWithoutDisk
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerStorageFilter
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.impl.ui.FilesPickerFragment

/**
 * Парсер [FilesPickerConfig]
 */
internal object FilesPickerConfigParser {

    /**
     * Преобразовать [FilesPickerConfig] в аргументы для [FilesPickerFragment]
     *
     * @param config          конфиг
     * @param appliedTabs     превалидированные табы галереи
     * @param compressStrategy стратегия компрессии
     * @param storeOwnerClass класс хранителя вью модели фичи
     * @param featureKey      ключ создаваемой фичи [FilesPickerFeature]
     * @param hasCamera       признак наличия камеры
     */
    fun parseToArgs(
        config: FilesPickerConfig,
        appliedTabs: List<SbisFilesPickerTab.Applied>,
        compressStrategy: CompressStrategy,
        featureKey: String?,
        storeOwnerClass: Class<out Any>,
        hasCamera: Boolean,
    ): FilesPickerFragment.Args {
        val selectionParams = config.selectionParams
        // The result is copied into a mutable list so applied tabs can be appended; config tabs
        // always come first. For example, All with a camera gives SystemGallery, Storage, Disk and
        // Scanner, then each applied tab in the order passed.
        val tabs = parseToTabs(config, hasCamera).toMutableList()
        tabs.addAll(appliedTabs)
        // cropParams is set only when the selection params are the Cropped variant; any other
        // variant leaves it null.
        return FilesPickerFragment.Args(
            featureKey = featureKey,
            featureStoreOwnerClass = storeOwnerClass,
            maxFiles = selectionParams.mode.maxFiles,
            cameraType = config.cameraType,
            compressStrategy = compressStrategy,
            cropParams = (selectionParams as? FilesPickerSelectionParams.Cropped)?.cropParams,
            tabs = tabs,
        )
    }

    /**
     * Преобразовать [FilesPickerConfig] в табы для галереи
     *
     * @param config    конфиг
     * @param hasCamera признак наличия камеры
     */
    fun parseToTabs(
        config: FilesPickerConfig,
        hasCamera: Boolean,
    ): List<SbisFilesPickerTab> {
        val selectionParams = config.selectionParams
        val maxFiles = selectionParams.mode.maxFiles
        val requestedType = selectionParams.type
        // True only for the Multiply mode; any other mode makes the Storage tab single-select,
        // while the gallery, Disk and Buffer tabs are bounded by maxFiles instead.
        val isMultiply = selectionParams.mode is FilesPickerSelectionMode.Multiply
        // The when is used as an expression, so it must cover every selection type. SystemGallery
        // and Storage are always the first two tabs, and the branches differ only in filters and
        // in which extra tabs follow.
        return when (requestedType) {
            is FilesPickerSelectionType.OnlyImages -> {
                // Images only: the same extension filter goes to both the gallery and Storage, and
                // the gallery gets no video extensions. No Scanner tab is added, even when a
                // camera exists.
                mutableListOf(
                    SbisFilesPickerTab.SystemGallery(
                        maxFiles = maxFiles,
                        onlyImages = true,
                        imageFilterExtensions = requestedType.filterExtensions,
                        videoFilterExtensions = emptyList(),
                    ),
                    SbisFilesPickerTab.Storage(
                        multiply = isMultiply,
                        filter = FilesPickerStorageFilter.OnlyImages(requestedType.filterExtensions),
                    ),
                )
            }

            is FilesPickerSelectionType.OnlyMedia -> {
                // Media: the image and video filters are passed to both the gallery and Storage;
                // like OnlyImages, this branch never adds a Scanner.
                mutableListOf(
                    SbisFilesPickerTab.SystemGallery(
                        maxFiles = maxFiles,
                        onlyImages = false,
                        imageFilterExtensions = requestedType.imageFilterExtensions,
                        videoFilterExtensions = requestedType.videoFilterExtensions,
                    ),
                    SbisFilesPickerTab.Storage(
                        multiply = isMultiply,
                        filter = FilesPickerStorageFilter.OnlyMedia(
                            imageFilterExtensions = requestedType.imageFilterExtensions,
                            videoFilterExtensions = requestedType.videoFilterExtensions,
                        ),
                    ),
                )
            }

            is FilesPickerSelectionType.OnlyLocal -> {
                // Local only: the gallery and Storage have no filters, and there is no Disk or
                // Buffer tab. The Scanner is appended last only when hasCamera is true.
                mutableListOf(
                    SbisFilesPickerTab.SystemGallery(
                        maxFiles = maxFiles,
                        onlyImages = false,
                        imageFilterExtensions = emptyList(),
                        videoFilterExtensions = emptyList(),
                    ),
                    SbisFilesPickerTab.Storage(
                        multiply = isMultiply,
                        filter = null,
                    ),
                ).apply { if (hasCamera) add(SbisFilesPickerTab.Scanner()) }
            }

            is FilesPickerSelectionType.All -> {
                // All: an unfiltered gallery and Storage, plus a Disk tab limited by the same
                // maxFiles. hasCamera = false yields exactly three tabs, and true yields four with
                // Scanner last.
                mutableListOf(
                    SbisFilesPickerTab.SystemGallery(
                        maxFiles = maxFiles,
                        onlyImages = false,
                        imageFilterExtensions = emptyList(),
                        videoFilterExtensions = emptyList(),
                    ),
                    SbisFilesPickerTab.Storage(
                        multiply = isMultiply,
                        filter = null,
                    ),
                    SbisFilesPickerTab.Disk(
                        maxFiles = maxFiles,
                    ),
                ).apply { if (hasCamera) add(SbisFilesPickerTab.Scanner()) }
            }

            is FilesPickerSelectionTypeWithoutDisk -> {
                // Same as All, but with a Buffer tab in place of Disk; the Scanner again depends
                // on hasCamera.
                mutableListOf(
                    SbisFilesPickerTab.SystemGallery(
                        maxFiles = maxFiles,
                        onlyImages = false,
                        imageFilterExtensions = emptyList(),
                        videoFilterExtensions = emptyList(),
                    ),
                    SbisFilesPickerTab.Storage(
                        multiply = isMultiply,
                        filter = null,
                    ),
                    SbisFilesPickerTab.Buffer(
                        maxFiles = maxFiles,
                    )
                ).apply { if (hasCamera) add(SbisFilesPickerTab.Scanner()) }
            }
        }
    }
}
