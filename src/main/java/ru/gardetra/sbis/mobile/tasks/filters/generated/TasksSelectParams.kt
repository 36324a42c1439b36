package ru.gardetra.sbis.mobile.tasks.filters.generated
