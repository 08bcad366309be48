package io.zalralor.filelistener.impl;

import io.zalralor.filelistener.FileMonitor;
import io.zalralor.filelistener.FileReader;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public class FileMonitorImpl<T> implements FileMonitor<T> {

	private final File file;
	private final FileReader<T> reader;
	// null until the first read.
	private Long lastModified;
	private T value;

	public FileMonitorImpl(final File file, final FileReader<T> reader) {
		this.file = file;
		this.reader = reader;
	}

	/**
	 * Reads the file again only when it changed since the last read.
	 */
	@Override
	public T get() {
		final long modified = file.lastModified();
		if (lastModified == null || lastModified != modified) {
			try {
				value = reader.read(file);
			} catch (final IOException e) {
				throw new UncheckedIOException(e);
			}
			lastModified = modified;
		}
		return value;
	}

}
