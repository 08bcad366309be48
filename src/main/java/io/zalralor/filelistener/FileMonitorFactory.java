/*
 * Builds FileMonitor instances by pairing a file with a FileReader, either one the caller supplies
 * or one built from a target class.
 */
package io.zalralor.filelistener;

import io.zalralor.filelistener.impl.DefaultFileReader;
import io.zalralor.filelistener.impl.DefaultFileReaderWithDefaultValue;
import io.zalralor.filelistener.impl.FileMonitorImpl;

import java.io.File;

public class FileMonitorFactory {

    public static <T> FileMonitor<T> createFileMonitor(final File file,
                                                       final Class<T> clazz) {
        // The class becomes a Jackson-backed reader that returns null when the file is missing.
        return new FileMonitorImpl<>(file, new DefaultFileReader<>(clazz));
    }


    public static <T> FileMonitor<T> createFileMonitor(final File file,
                                                       final FileReader<T> reader) {
        return new FileMonitorImpl<>(file, reader);
    }


    /**
     * This is the same pairing, but the reader also gets the default value.
     */
    public static <T> FileMonitor<T> createFileMonitorWithDefaultValue(
            final File file, final T defaultValue, final Class<T> clazz) {
        return new FileMonitorImpl<>(file,
                new DefaultFileReaderWithDefaultValue<>(defaultValue, clazz));
    }

}
