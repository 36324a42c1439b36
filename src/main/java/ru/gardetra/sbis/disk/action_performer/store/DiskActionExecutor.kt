package ru.gardetra.sbis.disk.action_performer.store
