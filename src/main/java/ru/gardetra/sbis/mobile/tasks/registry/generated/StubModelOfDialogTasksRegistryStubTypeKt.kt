package ru.gardetra.sbis.mobile.tasks.registry.generated
