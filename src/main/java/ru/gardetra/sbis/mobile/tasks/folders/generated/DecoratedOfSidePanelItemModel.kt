package ru.gardetra.sbis.mobile.tasks.folders.generated
