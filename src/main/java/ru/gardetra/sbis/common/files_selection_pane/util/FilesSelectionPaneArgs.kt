/*
 * Keeps the panel's arguments and saved state under shared keys: the Bundle setters write fragment
 * arguments, and the SavedStateHandle getters read the same keys back, because the view model's
 * state is filled from those arguments. Getters return defaults when a key is absent:
 * DEFAULT_LIMIT for the mode, an empty list of files and an empty set of sources. The pending
 * item, pending permission source and preview-permission flag are kept only in the saved state,
 * through paired get and set accessors.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import java.util.EnumSet
import ru.gardetra.sbis.common.files_selection_pane.data.SelectionLimitMode
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SelectionDataProvider

/*
 * Аргументы панели выбора файлов и её сохраняемое состояние. Состояние модели представления
 * заполняется из аргументов фрагмента, поэтому ключи у них общие.
 */

private const val SELECTION_LIMIT_MODE_KEY = "FILES_SELECTION_PANE_SELECTION_LIMIT_MODE"
/**
 * Written as an ArrayList of parcelables and read back as a plain List.
 */
private const val SELECTED_FILES_KEY = "FILES_SELECTION_PANE_SELECTED_FILES"
/**
 * Written as an EnumSet and read back as a Set.
 */
private const val DISABLED_SOURCES_KEY = "FILES_SELECTION_PANE_DISABLED_SOURCES"
private const val FEATURE_KEY_KEY = "FILES_SELECTION_PANE_FEATURE_KEY"
/**
 * This key and the next two are used only with SavedStateHandle, never in the Bundle.
 */
private const val ITEM_WAITING_FOR_RESULT_KEY = "FILES_SELECTION_PANE_ITEM_WAITING_FOR_RESULT"
private const val WAITING_FOR_PERMISSION_ITEM_ID_KEY = "FILES_SELECTION_PANE_WAITING_FOR_PERMISSION_ITEM_ID"
private const val WAITING_FOR_PREVIEW_PERMISSIONS_KEY = "FILES_SELECTION_PANE_WAITING_FOR_PREVIEW_PERMISSIONS"

internal fun Bundle.setSelectionLimitMode(mode: SelectionLimitMode) = putSerializable(SELECTION_LIMIT_MODE_KEY, mode)

/**
 * putParcelableArrayList needs an ArrayList, so the files are copied into a new one and later
 * changes to the caller's list do not reach the bundle.
 */
internal fun Bundle.setSelectedFiles(files: List<SbisFile>) = putParcelableArrayList(SELECTED_FILES_KEY, ArrayList(files))

internal fun Bundle.setDisabledSources(sources: EnumSet<FilesSelectionSource>) = putSerializable(DISABLED_SOURCES_KEY, sources)

/**
 * A null key is accepted, so getFeatureKey returns null both for a stored null and for a missing
 * key.
 */
internal fun Bundle.setFeatureKey(key: String?) = putString(FEATURE_KEY_KEY, key)

internal fun Bundle.getFeatureKey(): String? = getString(FEATURE_KEY_KEY)

internal fun SavedStateHandle.getSelectionLimitMode(): SelectionLimitMode =
    get<SelectionLimitMode>(SELECTION_LIMIT_MODE_KEY) ?: SelectionLimitMode.DEFAULT_LIMIT

internal fun SavedStateHandle.getSelectedFiles(): List<SbisFile> =
    get<List<SbisFile>>(SELECTED_FILES_KEY).orEmpty()

internal fun SavedStateHandle.getDisabledSources(): Set<FilesSelectionSource> =
    get<Set<FilesSelectionSource>>(DISABLED_SOURCES_KEY).orEmpty()

/**
 * Storing null through the setter clears the pending item, so this returns null again.
 */
internal fun SavedStateHandle.getItemWaitingForResult(): SelectionDataProvider? = get(ITEM_WAITING_FOR_RESULT_KEY)

internal fun SavedStateHandle.setItemWaitingForResult(item: SelectionDataProvider?) = set(ITEM_WAITING_FOR_RESULT_KEY, item)

internal fun SavedStateHandle.getWaitingForPermissionItemId(): FilesSelectionSource? = get(WAITING_FOR_PERMISSION_ITEM_ID_KEY)

internal fun SavedStateHandle.setWaitingForPermissionItemId(id: FilesSelectionSource?) = set(WAITING_FOR_PERMISSION_ITEM_ID_KEY, id)

/**
 * An absent flag reads as false, so the panel does not wait for preview permissions by default.
 */
internal fun SavedStateHandle.isWaitingForPreviewPermissions(): Boolean = get(WAITING_FOR_PREVIEW_PERMISSIONS_KEY) ?: false

internal fun SavedStateHandle.setWaitingForPreviewPermissions(isWaiting: Boolean) = set(WAITING_FOR_PREVIEW_PERMISSIONS_KEY, isWaiting)
