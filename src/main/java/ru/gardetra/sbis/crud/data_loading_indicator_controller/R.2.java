package ru.gardetra.sbis.crud.data_loading_indicator_controller;

public final class R {
	private R() {}
}
