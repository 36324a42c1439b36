package ru.gardetra.sbis.add_fields.impl.selection

private const val CLIENTS_LIST_FRAGMENT_TAG = "clients_list_fragment_tag"
private const val DESC_MOVABLE_PANEL_TAG = "DESC_MOVABLE_PANEL_TAG"
private const val MAX_SYMBOL_COUNT = 200
