/*
 * Replaces a null result from the parent reader's read with a value fixed at construction.
 */
package io.zalralor.filelistener.impl;

import java.io.File;
import java.io.IOException;

public class DefaultFileReaderWithDefaultValue<T> extends DefaultFileReader<T> {

	private final T defaultValue;

	public DefaultFileReaderWithDefaultValue(final T defaultValue, final Class<T> clazz) {
		super(clazz);
		// Not checked for null; a null default leaves null results as they are.
		this.defaultValue = defaultValue;
	}

	/**
	 * Gives defaultValue where the JSON reading gives null.
	 */
	@Override
	public T read(final File file) throws IOException {
		final T value = super.read(file);
		return value == null ? defaultValue : value;
	}

}
