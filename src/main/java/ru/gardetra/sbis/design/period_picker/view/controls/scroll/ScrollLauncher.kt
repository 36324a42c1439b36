package ru.gardetra.sbis.design.period_picker.view.controls.scroll

/** Запускальщик задач прокрутки [RecyclerViewScrollTask] */
internal interface ScrollLauncher {
    /**
     * Each implementation decides when run is called and whether a false result is retried.
     */
    fun launch(task: RecyclerViewScrollTask)
}
