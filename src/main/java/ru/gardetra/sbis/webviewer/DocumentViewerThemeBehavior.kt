/*
 * Makes the document viewer activity use the feature's default light theme.
 */
package ru.gardetra.sbis.webviewer

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Поведение, задающее активити просмотра документа тему фичи по умолчанию.
 */
internal class DocumentViewerThemeBehavior : ActivityBehaviour<AppCompatActivity> {

    /**
     * With force set to true, applyStyle overwrites attributes the activity theme already defines.
     */
    override fun onPreCreate(activity: AppCompatActivity) {
        activity.theme.applyStyle(R.style.FeatureDefaultLightTheme, true)
    }
}
