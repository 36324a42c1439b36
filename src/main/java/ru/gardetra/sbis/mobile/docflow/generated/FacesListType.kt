/*
 * Four list modes for faces; the filter above defaults to DEFAULT.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
enum class FacesListType {
    DEFAULT, FOR_PASSAGE, FOR_SETTING_EXECUTORS, FOR_SETTING_CONTRACTORS;

}
