/*
 * Views the disk picker tab can show: progress, main screen, or a disk's folder tree.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.disk

enum class PickerDiskContentState {
    LOADING,
    MAIN,
    MY_DISK,
    COMPANY_DISK
}
