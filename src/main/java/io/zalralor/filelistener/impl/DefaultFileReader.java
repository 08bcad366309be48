/*
 * Reads a file as JSON into a fixed class using Jackson, and treats a missing file as having no
 * value.
 */
package io.zalralor.filelistener.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import io.zalralor.filelistener.FileReader;

import java.io.File;
import java.io.IOException;

public class DefaultFileReader<T> implements FileReader<T> {

	private ObjectReader reader;

	public DefaultFileReader(final Class<T> clazz) {
		this.reader = new ObjectMapper().readerFor(clazz);
	}

	@Override
	public T read(final File file) throws IOException {
		// A missing file yields null rather than an exception.
		if (!file.exists()) {
			return null;
		}
		return reader.readValue(file);
	}

}
