/*
 * Turns a file into a typed value and lets I/O failures propagate.
 */
package io.zalralor.filelistener;

import java.io.File;
import java.io.IOException;

public interface FileReader<T> {

	T read(File file) throws IOException;

}
