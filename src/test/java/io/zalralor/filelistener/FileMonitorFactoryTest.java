/*
 * Checks factory-built monitors against a JSON file in a per-test temporary folder: first reading
 * and caching, reading again after a change or deletion, a caller's own reader, a default value,
 * and malformed input.
 */
package io.zalralor.filelistener;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileMonitorFactoryTest {

	public static class Conf {
		public int port;
	}

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private File file() {
		return new File(dir.getRoot(), "f.json");
	}

	private void write(final String text, final long time) throws IOException {
		Files.writeString(file().toPath(), text);
		// Setting distinct times keeps two quick writes from sharing a timestamp, which the
		// monitor could take as no change and so keep the stale value.
		file().setLastModified(time);
	}

	@Test
	public void watchesJsonFile() throws IOException {
		final FileMonitor<Conf> monitor = FileMonitorFactory.createFileMonitor(file(), Conf.class);
		assertNull(monitor.get());
		write("{\"port\":1}", 1000);
		assertEquals(1, monitor.get().port);
		// The same instance comes back both times because the timestamp is unchanged, so the value
		// is cached rather than parsed again.
		assertSame(monitor.get(), monitor.get());
		write("{\"port\":2}", 2000);
		assertEquals(2, monitor.get().port);
		// After deletion, lastModified reports 0 instead of 2000, so the monitor reads again and
		// gets null.
		file().delete();
		assertNull(monitor.get());
	}

	@Test
	public void usesOwnReader() throws IOException {
		write("text", 1000);
		assertEquals("text", FileMonitorFactory.createFileMonitor(file(), f -> Files.readString(f.toPath())).get());
	}

	@Test
	public void givesDefaultValueForMissingFile() throws IOException {
		final Conf conf = new Conf();
		final FileMonitor<Conf> monitor = FileMonitorFactory.createFileMonitorWithDefaultValue(file(), conf, Conf.class);
		assertSame(conf, monitor.get());
		write("{\"port\":1}", 1000);
		assertEquals(1, monitor.get().port);
	}

	@Test(expected = UncheckedIOException.class)
	public void throwsOnMalformedJson() throws IOException {
		write("{", 1000);
		FileMonitorFactory.createFileMonitor(file(), Conf.class).get();
	}

}
