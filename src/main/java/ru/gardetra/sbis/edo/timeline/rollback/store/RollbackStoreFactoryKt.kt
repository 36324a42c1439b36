package ru.gardetra.sbis.edo.timeline.rollback.store
