package ru.gardetra.sbis.tasks.milestones.selection.list
