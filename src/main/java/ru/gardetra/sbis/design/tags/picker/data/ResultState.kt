package ru.gardetra.sbis.design.tags.picker.data

/** Статус результата работы пикера */
enum class ResultState {
    /**
     * TagsPickerResult defaults to this, so a result built without a state counts as canceled.
     */
    CANCELED,
    SUCCESS,
}
